/*
 * Wraps a possibly null File in a new ApkFile; success is set true only when a file is present.
 */
package com.cybevel.toolkit.data.repository.apk.mapper;

import com.cybevel.toolkit.domain.features.apk_update.ApkFile;

import java.io.File;

public class ApkFileDataMapper {
    public ApkFile dataToModel(File file) {
        ApkFile apkFileData = new ApkFile();
        // A null file returns the untouched ApkFile, so its success flag is never set true here.
        if (file != null) {
            apkFileData.setFile(file);
            apkFileData.setSuccess(true);
        }
        return apkFileData;
    }
}
