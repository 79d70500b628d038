/*
 * Immutable download-progress snapshot with Lombok getters only, since every field is final.
 */
package com.cybevel.toolkit.domain.event;

import lombok.Data;

@Data
public class DownloadProgressEvent {

    final int progress;
    final long contentLength;
    final long bytesRead;
    final boolean done;

    public DownloadProgressEvent(long contentLength, long bytesRead,
                          boolean done) {
        this.contentLength = contentLength;
        this.bytesRead = bytesRead;
        // Converts bytes to a whole percent, with the fraction truncated. For example, 500 of 2000
        // gives 500/20.0 = 25. A length of zero or below cannot be divided, so the value falls
        // back to 100 when done and 0 otherwise.
        this.progress = contentLength > 0 ? (int)(bytesRead/(contentLength/100f)) : (done ? 100 : 0);
        this.done = done;
    }

    /**
     * Takes a ready-made percentage and leaves both byte counts at zero.
     */
    public DownloadProgressEvent(int progress, boolean done) {
        this.contentLength = 0;
        this.bytesRead = 0;
        this.progress = progress;
        this.done = done;
    }
}
