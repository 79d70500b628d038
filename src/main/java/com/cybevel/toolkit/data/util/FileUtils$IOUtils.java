package com.cybevel.toolkit.data.util;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FileUtils$IOUtils {
    private static final int BUFFER_SIZE = 4096;

    /**
     * Copies until end of stream and closes neither stream. The count is a long, so streams over 2
     * GB do not overflow it.
     */
    static long copy(InputStream input, OutputStream output) throws IOException {
        byte[] buffer = new byte[BUFFER_SIZE];
        long count = 0L;
        while (true) {
            int read = input.read(buffer);
            if (-1 == read) {
                return count;
            }
            output.write(buffer, 0, read);
            count += (long) read;
        }
    }

    static void closeQuietly(Closeable closeable) {
        try {
            if(closeable != null) {
                closeable.close();
            }
        } catch (IOException e) {
            // Close errors are printed and swallowed, so callers never see them.
            e.printStackTrace();
        }

    }
}
