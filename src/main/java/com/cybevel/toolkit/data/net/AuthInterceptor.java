/*
 * Adds the stored session token to outgoing OkHttp requests as an Authorization header of the form
 * "bearer <token>". When the session store reports no token, the request passes through unchanged.
 */
package com.cybevel.toolkit.data.net;

import com.cybevel.toolkit.data.repository.user_session.datasource.UserSessionPrefsDataStore;

import java.io.IOException;

import javax.inject.Inject;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class AuthInterceptor implements Interceptor {

    private final UserSessionPrefsDataStore userSessionPrefsDataStore;

    @Inject
    public AuthInterceptor(UserSessionPrefsDataStore userSessionPrefsDataStore) {
        this.userSessionPrefsDataStore = userSessionPrefsDataStore;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {

        Request original = chain.request();

        if (userSessionPrefsDataStore.hasToken()) {
            Request.Builder builder = original.newBuilder()
                    .addHeader("Authorization",
                            "bearer " + userSessionPrefsDataStore.getToken());

            // Requests are immutable, so the rebuilt copy replaces original. The header is added
            // rather than set, so any existing Authorization header stays.
            original = builder.build();
        }

        return chain.proceed(original);
    }
}
