/*
 * Lets a download be read while it reports progress: contentType and contentLength pass straight
 * through, and source() wraps the underlying source once in a counting ForwardingSource, buffers
 * it and caches the result.
 */
package com.cybevel.toolkit.data.net.apk_download.response;

import com.cybevel.toolkit.data.net.apk_download.ApkDownloadProgressListener;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;

/**
 * Wraps a download body and reports the bytes read so far to the listener on every read, on the
 * thread that reads the body.
 */
public class DownloadProgressResponse extends ResponseBody {

    private final ResponseBody responseBody;
    private final ApkDownloadProgressListener progressListener;
    /**
     * Stays null until source() is first called; after that, every caller gets this same buffered
     * stream.
     */
    private BufferedSource bufferedSource;

    public DownloadProgressResponse(ResponseBody responseBody,
                                    ApkDownloadProgressListener progressListener) {
        this.responseBody = responseBody;
        this.progressListener = progressListener;
    }

    @Override
    public MediaType contentType() {
        return responseBody.contentType();
    }

    @Override
    public long contentLength() {
        return responseBody.contentLength();
    }

    @Override
    public BufferedSource source() {
        // The wrapper is built only once so there is a single running total; a second wrapper
        // would restart counting at zero.
        if (bufferedSource == null) {
            bufferedSource = Okio.buffer(source(responseBody.source()));
        }
        return bufferedSource;
    }

    private Source source(Source source) {
        return new ForwardingSource(source) {
            long totalBytesRead = 0L;

            @Override
            public long read(Buffer sink, long byteCount) throws IOException {
                long bytesRead = super.read(sink, byteCount);
                // read() returns -1 at the end of the body
                totalBytesRead += bytesRead != -1 ? bytesRead : 0;
                // For a 1000-byte body read as 600 and then 400 bytes, the listener sees (600,
                // 1000, false), then (1000, 1000, false) and, on the -1 read, (1000, 1000, true).
                progressListener.update(totalBytesRead, responseBody.contentLength(), bytesRead == -1);
                return bytesRead;
            }
        };
    }
}
