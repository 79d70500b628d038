/*
 * Exposes exporting the collected logs as a single zip archive, returned as a File.
 */
package com.cybevel.toolkit;

import java.io.File;

public interface LogZipExporter {
    File exportLogsToZip();
}
