/*
 * Routes OkHttp logging lines to IfacLogger at debug level under the tag RetrofitLogger.
 */
package com.cybevel.toolkit.data.net;

import com.cybevel.toolkit.domain.util.log.IfacLogger;

import okhttp3.logging.HttpLoggingInterceptor;

public class RetrofitLogger implements HttpLoggingInterceptor.Logger {
    @Override
    public void log(String message) {
        IfacLogger.d("RetrofitLogger", message);
    }
}
