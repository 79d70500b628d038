/*
 * Holds one file row's icon, type code, name and info text.
 */
package com.cybevel.toolkit.model;

import lombok.Data;

@Data
public class SyncTK10FilesWithServerFileModel {

    private int icon;
    private int fileType;
    private String fileName;
    private String fileInfo;
}
