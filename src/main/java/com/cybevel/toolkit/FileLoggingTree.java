/*
 * Writes each Timber log call as a line appended to a per-day file in the app's files/logs
 * directory. Files are named dd_MM_yyyy.log. On construction it deletes .log files whose name date
 * is more than seven days back, and removes toolkit zip archives left in the files directory.
 * exportLogsToZip packs every current .log file into one dated zip in the files directory and
 * returns it. It returns null when there is nothing to pack or the write fails.
 */
package com.cybevel.toolkit;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import timber.log.Timber;

public class FileLoggingTree extends Timber.Tree implements LogZipExporter {

    /**
     * This format also parses file names in cleanOldLogs, so the name pattern used for writing and
     * the one used for parsing cannot drift apart.
     */
    private final SimpleDateFormat fileDateFormat = new SimpleDateFormat("dd_MM_yyyy", Locale.getDefault());
    private final SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss:SSS", Locale.getDefault());
    private final Context context;

    public FileLoggingTree(Context context) {
        this.context = context.getApplicationContext();
        cleanOldLogs();
        deleteAllToolkitZips();
    }

    @Override
    protected void log(int priority, String tag, String message, Throwable t) {
        String fileDate;
        String timestamp;
        // SimpleDateFormat keeps mutable state, so concurrent log calls format under this lock.
        // The file write below happens outside it.
        synchronized (this) {
            fileDate = fileDateFormat.format(new Date());
            timestamp = timeFormat.format(new Date());
        }

        File logDirectory = new File(context.getFilesDir(), "logs");
        if (!logDirectory.exists()) {
            logDirectory.mkdirs();
        }

        File logFile = new File(logDirectory, fileDate + ".log");

        // Each line looks like "14:02:07:031 | Main | started". A null tag is written as NoTag.
        String logMessage = timestamp + " | " +
                (tag != null ? tag : "NoTag") + " | " +
                message + "\n";

        // The file is opened in append mode and closed on every call, so each entry lands on disk
        // at once. A write failure is only reported to logcat and never reaches the caller.
        try (Writer fileWriter = new FileWriter(logFile, true)) {
            fileWriter.append(logMessage);

            if (t != null) {
                fileWriter.append(Log.getStackTraceString(t)).append("\n");
            }

        } catch (IOException e) {
            Log.e("FileLoggingTree", "Error writing log to file", e);
        }
    }

    private void cleanOldLogs() {
        File logDirectory = new File(context.getFilesDir(), "logs");
        if (!logDirectory.exists() || !logDirectory.isDirectory()) {
            return;
        }

        File[] files = logDirectory.listFiles();
        if (files == null) {
            return;
        }

        long now = System.currentTimeMillis();

        for (File file : files) {
            String name = file.getName();

            // Skips anything without a .log suffix, which also leaves the toolkit zips alone.
            if (!name.endsWith(".log")) continue;

            try {
                // Extraer fecha del nombre tipo dd_MM_yyyy.log
                String datePart = name.replace(".log", "");
                Date fileDate = fileDateFormat.parse(datePart);

                if (fileDate != null) {
                    // Parsing yields local midnight of the file's day. A file dated seven days
                    // before today therefore gives a difference of seven days plus the time since
                    // midnight, which is over the limit, so it is deleted. A file from six days
                    // back is kept.
                    long diffInMillis = now - fileDate.getTime();
                    long oneWeekInMillis = TimeUnit.DAYS.toMillis(7);

                    if (diffInMillis > oneWeekInMillis) {
                        //noinspection ResultOfMethodCallIgnored
                        file.delete(); // Borra si tiene más de 7 días
                    }
                }
            } catch (Exception e) {
                // A name that does not parse is logged and the file is left in place.
                Log.w("FileLoggingTree", "Could not parse log filename: " + name);
            }
        }
    }

    @Override
    public File exportLogsToZip() {
        File logDirectory = new File(context.getFilesDir(), "logs");
        if (!logDirectory.exists() || !logDirectory.isDirectory()) return null;

        File[] logFiles = logDirectory.listFiles((dir, name) -> name.endsWith(".log"));
        // listFiles returns null when the directory cannot be read. Both that case and an empty
        // result return null, so no empty archive is created.
        if (logFiles == null || logFiles.length == 0) return null;

        SimpleDateFormat sdf = new SimpleDateFormat("dd_MM_yyyy", Locale.getDefault());
        String dateSuffix = sdf.format(new Date());
        // The name contains "toolkit" and ends in .zip, so the next construction of this tree
        // deletes it. Exporting twice on the same day overwrites the same file.
        String zipName = "toolkit_1.5.67_" + dateSuffix + ".zip";

        File zipFile = new File(context.getFilesDir(), zipName);

        try (ZipOutputStream zos = new ZipOutputStream(new FileOutputStream(zipFile))) {
            byte[] buffer = new byte[1024];

            for (File logFile : logFiles) {
                try (FileInputStream fis = new FileInputStream(logFile)) {
                    // Entries go under a logs/ folder inside the archive and keep their original
                    // file names.
                    ZipEntry entry = new ZipEntry("logs/" + logFile.getName());
                    zos.putNextEntry(entry);

                    int length;
                    // Copies the file in 1 KB chunks until read signals end of file.
                    while ((length = fis.read(buffer)) > 0) {
                        zos.write(buffer, 0, length);
                    }

                    zos.closeEntry();
                }
            }
            return zipFile;

        } catch (IOException e) {
            Log.e("FileLoggingTree", "Error exporting logs to zip", e);
            return null;
        }
    }

    public void deleteAllToolkitZips() {
        File zipDirectory = context.getFilesDir();

        File[] matchingZips = zipDirectory.listFiles((dir, name) -> {
            String lower = name.toLowerCase();
            // The .zip check is case-sensitive, but the "toolkit" check ignores case. So
            // Toolkit_a.zip matches, while toolkit.ZIP does not.
            return name.endsWith(".zip") && lower.contains("toolkit");
        });

        // A null listing (an unreadable directory) and an empty listing both take the log-only
        // branch.
        if (matchingZips != null && matchingZips.length != 0) {
            for (File file : matchingZips) {
                boolean deleted = file.delete();
                if (deleted) {
                    Log.i("FileLoggingTree", "Archivo eliminado: " + file.getName());
                } else {
                    Log.w("FileLoggingTree", "No se pudo eliminar: " + file.getName());
                }
            }
        } else {
            Log.i("FileLoggingTree", "No se encontraron archivos .zip con 'toolkit' en el nombre.");
        }
    }

}
