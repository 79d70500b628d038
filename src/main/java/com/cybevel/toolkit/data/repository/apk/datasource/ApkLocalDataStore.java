package com.cybevel.toolkit.data.repository.apk.datasource;

import android.content.Context;

import java.io.File;
import java.io.IOException;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import okio.BufferedSink;
import okio.Okio;

import retrofit2.HttpException;
import retrofit2.Response;

import rx.Observable;

/**
 * Writes the downloaded APK to toolkit.apk in the app cache directory, which the app's
 * FileProvider serves to the package installer. Each download replaces the previous file.
 */
public class ApkLocalDataStore {

    @Inject
    Context context;

    @Inject
    public ApkLocalDataStore() {
    }

    /**
     * The whole body is written and the sink closed before the Observable is built. A reply that
     * is not 2xx or an IOException is emitted as an error instead of the file.
     */
    public Observable<File> saveToolkitApkFile(Response<ResponseBody> response) {
        if (!response.isSuccessful()) {
            return Observable.error(new HttpException(response));
        }

        File apkFile = new File(context.getCacheDir(), "toolkit.apk");
        BufferedSink sink = null;
        try {
            sink = Okio.buffer(Okio.sink(apkFile));
            sink.writeAll(response.body().source());
            sink.close();
        } catch (IOException e) {
            return Observable.error(e);
        } finally {
            response.body().close();
            if (sink != null) {
                try {
                    sink.close();
                } catch (IOException ignored) {
                }
            }
        }
        return Observable.just(apkFile);
    }
}
