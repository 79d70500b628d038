/*
 * Joins files by appending them to a destination. joinFiles opens the destination in append mode,
 * so its existing content is kept, and streams each source into it in order through IOUtils.copy,
 * 4096 bytes at a time. Input streams, and the output after a failure, are closed quietly: a close
 * error is printed, not thrown.
 */
package com.cybevel.toolkit.data.util;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FileUtils {

    public static class IOCopier {

        public static void  joinFiles(File destination, File[] sources) throws IOException {
            BufferedOutputStream output = null;
            try {
                output = createAppendableStream(destination);
                // Sources go in array order. An empty array writes nothing, but the stream opened
                // above still creates the destination if it was absent.
                for (File source : sources) {
                    appendFile(output, source);
                }
                output.close();
                output = null;
            } finally {
                // Closing also flushes the buffer. On success it is closed above so a flush failure
                // reaches the caller; here it is only closed quietly after an earlier failure.
                IOUtils.closeQuietly(output);
            }

        }

        public static BufferedOutputStream createAppendableStream(File destination) throws FileNotFoundException {
            return new BufferedOutputStream(new FileOutputStream(destination, true));
        }

        public static void appendFile(OutputStream output, File source) throws IOException {
            BufferedInputStream input = null;

            try {
                input = new BufferedInputStream(new FileInputStream(source));
                // The caller keeps ownership of output, so only the input is closed here.
                IOUtils.copy(input, output);
            } finally {
                IOUtils.closeQuietly(input);
            }

        }
    }

    public static class IOUtils {
        private static final int BUFFER_SIZE = 4096;

        /**
         * The count is a long so files over 2 GB do not overflow it. For example, a 10000-byte
         * file may read 4096, 4096 and 1808 bytes, then -1, and 10000 is returned.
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
                // Null is accepted for a stream that was never opened or was already closed and
                // set to null.
                if(closeable != null) {
                    closeable.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }

        }
    }
}
