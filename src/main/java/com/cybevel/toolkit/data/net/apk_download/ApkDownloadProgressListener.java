/*
 * Callback that receives download progress, including byte counts and completion.
 */
package com.cybevel.toolkit.data.net.apk_download;

public interface ApkDownloadProgressListener {
    void update(long bytesRead, long contentLength, boolean done);
}
