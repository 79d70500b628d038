/*
 * Writes a firmware image to firmware.bin in the app cache directory, taking the bytes either from
 * a downloaded HTTP response body or from a raw Android resource. Both methods write to the same
 * path, so each call overwrites the file left by the previous one. The copy runs synchronously
 * when the method is called, not when the returned Observable is subscribed. The Observable only
 * carries the finished File or the error that stopped the copy.
 */
package com.cybevel.toolkit.data.repository.update_firmware.datasource;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import okio.BufferedSink;
import okio.BufferedSource;
import okio.Okio;

import retrofit2.Response;

import rx.Observable;

public class FirmwareCacheDataStore {

    private final Context context;

    @Inject public FirmwareCacheDataStore(Context context) {
        // Keeps the application context rather than the injected one, so this store does not hold
        // on to a shorter-lived context such as an Activity.
        this.context = context.getApplicationContext();
    }

    /**
     * Only an IOException becomes an Observable error here; a null body makes the source() call
     * throw a NullPointerException, which leaves the method instead.
     */
    public Observable<File> saveFirmwareFile(Response<ResponseBody> response) {
        BufferedSink sink = null;
        BufferedSource source;

        //create destination file
        File firmwareFile = new File(context.getCacheDir().getAbsolutePath() + "/firmware.bin");
        try  {
            sink = Okio.buffer(Okio.sink(firmwareFile));
            source = response.body().source();

            // Write the file on a cache folder
            sink.writeAll(source);
            // Closing here flushes the buffered sink, so the file is complete before the File is
            // emitted.
            sink.close();
        } catch (IOException e) {
            return Observable.error(e);
        } finally {
            try {
                if (sink != null) {
                    sink.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            // The response body is closed whether the copy succeeded or failed, which releases the
            // underlying HTTP connection.
            if (response.body() != null) {
                response.body().close();
            }
        }
        return Observable.just(firmwareFile);
    }

    /**
     * Unlike saveFirmwareFile, this catches every Exception, prints it and returns it as an
     * Observable error.
     */
    public Observable<File> saveFirmwareFileFromResource(int resource) {
        File firmwareFile = new File(context.getCacheDir().getAbsolutePath() + "/firmware.bin");
        InputStream inputStream = context.getResources().openRawResource(resource);
        OutputStream outputStream = null;
        try {
            outputStream = new FileOutputStream(firmwareFile);

            byte buffer[] = new byte[1024];
            int l;

            // Copies in 1024-byte chunks until read returns -1 at end of stream. For example, a
            // 2500-byte resource is written as 1024, 1024 and then 452 bytes.
            while ((l = inputStream.read(buffer)) > 0) {
                outputStream.write(buffer, 0, l);
            }

        } catch (Exception e) {
            e.printStackTrace();
            return Observable.error(e);
        } finally {
            try {
                if (outputStream != null) {
                    outputStream.close();
                }
                inputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }

        }
        return Observable.just(firmwareFile);
    }
}
