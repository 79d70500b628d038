package com.cybevel.toolkit.util;

import android.content.Context;

import com.cybevel.toolkit.domain.util.log.IfacLogger;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;

import javax.inject.Inject;

/**
 * Reads and writes tariff files in the tariffs folder under the app's internal files directory.
 * context is field-injected and must be set before any method is used.
 */
public class FileUtilsPresenter {

    private final String TARIFF_FOLDER = "tariffs";

    @Inject
    Context context;

    @Inject
    public FileUtilsPresenter() {
    }

    /**
     * Returns an array of names of files which are in tariff folder
     *
     * @return String array with the names of files or null if the folder can't be read
     */
    public String[] getInternalMemoryTariffFiles() {
        File tariffDirectory = new File(context.getFilesDir(), TARIFF_FOLDER);

        // Creating the folder makes list return an empty array on first use instead of null.
        if (!tariffDirectory.exists()) {
            tariffDirectory.mkdirs();
        }

        IfacLogger.d("FileUtilsPresenter", "getInternalMemoryTariffFiles: " + Arrays.toString(tariffDirectory.list()));

        return tariffDirectory.list();
    }

    /**
     * @param fileName - includes extension
     * @return returns file with that name from tariff folder in internal memory
     */
    public File getInternalMemoryTariffFileByName(String fileName) {
        // Never creates the file and never returns null. Callers check exists themselves.
        File tariffFile = new File(context.getFilesDir() + "/" + TARIFF_FOLDER, fileName);

        if (tariffFile.exists()) {
            IfacLogger.d("FileUtilsPresenter", "getInternalMemoryTariffFileByName: found file=" + tariffFile.getAbsolutePath() + " size=" + tariffFile.length() + " Bytes");
        } else {
            IfacLogger.d("FileUtilsPresenter", "getInternalMemoryTariffFileByName: file created " + fileName);
        }

        return tariffFile;
    }

    /**
     * @return the File saved in internal memory, or null if it could not be written
     */
    public File saveTariffToInternalMemory(String fileName, byte[] tariff) {
        // Any exception is logged, the partial file is deleted and null is returned. The tariffs
        // folder must already exist, or the write fails.
        File newFile = null;

        try {
            newFile = new File(context.getFilesDir() + "/" + TARIFF_FOLDER, fileName);

            newFile.createNewFile();
            // FileOutputStream truncates, so an existing file with the same name is overwritten.
            FileOutputStream fileOutputStream = new FileOutputStream(newFile);
            try {
                fileOutputStream.write(tariff);
            } finally {
                fileOutputStream.close();
            }

            IfacLogger.d("FileUtilsPresenter", "saveTariffToInternalMemory: newFileSize=" + newFile.length() + " Bytes");
            IfacLogger.d("FileUtilsPresenter", "saveTariffToInternalMemory: saved successfully TARIFF_FOLDER newFileName=" + fileName);

        } catch (Exception e) {
            IfacLogger.d("FileUtilsPresenter", e + "");
            if (newFile != null) {
                newFile.delete();
            }
            newFile = null;
        }

        return newFile;
    }

    /**
     * Returns true only when the file existed and was deleted. A missing file yields false.
     */
    public boolean deleteTariffFileByName(String fileName) {
        boolean fileDeleted = false;
        File file = getInternalMemoryTariffFileByName(fileName);

        if (file != null) {
            if (file.exists()) {
                fileDeleted = file.delete();
            } else {
                IfacLogger.d("FileUtilsPresenter", "deleteTariffFileByName: file " + fileName + " does no exist");
            }
        } else {
            IfacLogger.d("FileUtilsPresenter", "deleteTariffFileByName: file " + fileName + " is null");
        }

        return fileDeleted;
    }

    /**
     * Deletes the files inside the folder but leaves the folder itself. A non-empty subfolder is
     * not removed. Does nothing if the folder cannot be listed.
     */
    public void deleteInternalMemoryTariffFiles() {
        File tariffDirectory = new File(context.getFilesDir(), TARIFF_FOLDER);

        if (tariffDirectory.listFiles() != null) {
            for (File file : tariffDirectory.listFiles()) {
                file.delete();
                IfacLogger.d("FileUtilsPresenter", "deleteInternalMemoryTariffFiles: file deleted " + file.getName());
            }
        }
    }
}
