/*
 * One row of a file explorer list: fileType sets whether the row is a back entry, a folder or a
 * file, and tariff files are recognised by their name.
 */
package com.cybevel.toolkit.model;

import lombok.Data;

@Data
public class FileRowExplorerModel {
    private int icon;
    private int fileType;
    private String name;
    private String description;
    private boolean checked;

    // fileType 0: navigate back entry
    public boolean isNavigationBack(){
        return fileType == 0;
    }

    // fileType 1: folder
    public boolean isFolder(){
        return fileType == 1;
    }

    // fileType 2: file
    public boolean isFile(){
        return fileType == 2;
    }

    public boolean isTariff(){
        // Both substrings can appear anywhere, so "TN01.bin" and "data.bin.TN" both match. A null
        // name throws.
        return name.contains(".bin") && name.contains("TN");
    }
}
