/*
 * Turns a device directory entry into a file-explorer row, choosing the row type, icon and label
 * from the entry's file type code.
 */
package com.cybevel.toolkit.mapper;

import android.content.res.Resources;

import com.cybevel.toolkit.R;
import com.cybevel.toolkit.domain.model.tk10.DirectoryFile;
import com.cybevel.toolkit.model.FileRowExplorerModel;

public class DirectoryFileFileRowExplorerMapper {

    public FileRowExplorerModel modelToData(DirectoryFile directoryFile) {
        FileRowExplorerModel model = new FileRowExplorerModel();

        // Code 48 becomes a back row with a fixed label, 49 a folder and 50 a file named after the
        // entry. Any other code leaves the row's type, icon and name at their defaults.
        switch (directoryFile.getFileType()){
            case 48:
                model.setFileType(0);
                model.setIcon(R.drawable.ic_arrow_left_bold);
                model.setName(Resources.getSystem().getString(R.string.tk10_file_explorer_adapter_back));
                break;
            case 49:
                model.setFileType(1);
                model.setIcon(R.drawable.ic_folder);
                model.setName(directoryFile.getName());
                break;
            case 50:
                model.setFileType(2);
                model.setIcon(R.drawable.ic_file);
                model.setName(directoryFile.getName());
                break;
        }

        return model;
    }
}
