/*
 * Implements the Logger interface by forwarding debug and error messages to Timber under the given
 * tag, and hands log zipping to the LogZipExporter passed to the constructor.
 */
package com.cybevel.toolkit.util;

import com.cybevel.toolkit.LogZipExporter;
import com.cybevel.toolkit.domain.util.log.Logger;

import java.io.File;

import timber.log.Timber;

public class TimberLoggerImpl implements Logger {

    private LogZipExporter logZipExporter;

    public TimberLoggerImpl(LogZipExporter logZipExporter) {
        this.logZipExporter = logZipExporter;
    }

    @Override
    public void d(String tag, String message) {
        Timber.tag(tag).d(message);
    }

    @Override
    public void d(String tag, String message, Throwable throwable) {
        // Timber takes the throwable first and the message second.
        Timber.tag(tag).d(throwable, message);
    }

    @Override
    public void e(String tag, String message) {
        Timber.tag(tag).e(message);
    }

    @Override
    public void e(String tag, String message, Throwable throwable) {
        Timber.tag(tag).e(throwable, message);
    }

    @Override
    public File zipLogs() {
        // Returns whatever file the exporter produces; nothing is logged here.
        return logZipExporter.exportLogsToZip();
    }
}
