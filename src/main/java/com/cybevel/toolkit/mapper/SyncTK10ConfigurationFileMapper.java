/*
 * Maps server configuration file records to sync-list rows, one row per record in input order,
 * each tagged with the fixed label Configuration.
 */
package com.cybevel.toolkit.mapper;

import com.cybevel.toolkit.domain.model.workshop.ConfigurationFileInfo;
import com.cybevel.toolkit.model.SyncTK10FilesWithServerFileModel;

import java.util.ArrayList;
import java.util.List;

public class SyncTK10ConfigurationFileMapper {

    public SyncTK10ConfigurationFileMapper() {

    }

    public List<SyncTK10FilesWithServerFileModel> dataToModel(List<ConfigurationFileInfo> configurationFileInfoList) {
        List<SyncTK10FilesWithServerFileModel> models = new ArrayList<>();

        // An empty input list yields an empty list, and no entries are merged or filtered.
        for (ConfigurationFileInfo configurationFileInfo : configurationFileInfoList) {
            SyncTK10FilesWithServerFileModel model = new SyncTK10FilesWithServerFileModel();
            model.setFileName(configurationFileInfo.getName());
            model.setFileInfo("Configuration");
            models.add(model);
        }

        return models;
    }

}
