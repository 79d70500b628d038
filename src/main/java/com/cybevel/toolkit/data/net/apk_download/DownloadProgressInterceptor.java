/*
 * Wraps network responses so that binary downloads report their progress on the event bus. The
 * interceptor first lets the request run through the rest of the chain. It then rebuilds the
 * response and, for octet-stream content only, swaps in a DownloadProgressResponse whose listener
 * turns each progress update into a DownloadProgressEvent. The eventDispatcher field must be
 * injected before the first intercepted call.
 */
package com.cybevel.toolkit.data.net.apk_download;

import com.cybevel.toolkit.data.bus.EventDispatcher;
import com.cybevel.toolkit.data.net.apk_download.response.DownloadProgressResponse;
import com.cybevel.toolkit.domain.event.DownloadProgressEvent;

import java.io.IOException;

import javax.inject.Inject;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class DownloadProgressInterceptor implements Interceptor {

    @Inject EventDispatcher eventDispatcher;

    @Inject
    public DownloadProgressInterceptor() {}

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // The response is obtained before any wrapping, so the progress reporting covers only the
        // body read, not the request.
        Response originalResponse = chain.proceed(request);

        Response.Builder builder = originalResponse.newBuilder();

        // The empty-string default keeps the equals check below from facing a null when the header
        // is absent.
        String contentType = originalResponse.header("content-type", "");

        // Only binary downloads are wrapped to report their progress
        if (contentType.equals("application/octet-stream")) {
            builder.body(new DownloadProgressResponse(originalResponse.body(),
                    new ApkDownloadProgressListener() {
                        @Override
                        public void update(long bytesRead, long contentLength, boolean done) {
                            // The event takes contentLength first and bytesRead second, the
                            // reverse of the listener's argument order.
                            DownloadProgressEvent downloadProgressEvent =
                                    new DownloadProgressEvent(contentLength, bytesRead, done);
                            eventDispatcher.send(downloadProgressEvent);
                        }
                    }));
        } else {
            // Non-binary bodies are reattached unchanged, so the caller still gets a rebuilt but
            // equivalent response.
            builder.body(originalResponse.body());
        }

        return builder.build();
    }
}
