package com.cybevel.toolkit.data.util;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class FileUtils$IOCopier {

    /**
     * Sources are appended in array order after whatever the destination already holds; it is
     * never truncated. If one source fails, the earlier sources stay written and the output is
     * still closed.
     */
    public static void  joinFiles(File destination, File[] sources) throws IOException {
        BufferedOutputStream output = null;
        try {
            output = createAppendableStream(destination);
            for (File source : sources) {
                appendFile(output, source);
            }
        } finally {
            // Closing also flushes the buffer. A failure at this point is only printed, so the
            // last buffered bytes can be lost without an exception reaching the caller.
            FileUtils$IOUtils.closeQuietly(output);
        }

    }

    public static BufferedOutputStream createAppendableStream(File destination) throws FileNotFoundException {
        // The true flag opens the file in append mode. Existing content is preserved.
        return new BufferedOutputStream(new FileOutputStream(destination, true));
    }

    public static void appendFile(OutputStream output, File source) throws IOException {
        BufferedInputStream input = null;

        try {
            input = new BufferedInputStream(new FileInputStream(source));
            FileUtils$IOUtils.copy(input, output);
        } finally {
            FileUtils$IOUtils.closeQuietly(input);
        }

    }
}
