/*
 * Turns a workshop files response into a list of configuration file infos that carry only each
 * file's id and name, in the response's order.
 */
package com.cybevel.toolkit.data.repository.time_control.mapper;

import com.cybevel.toolkit.data.net.workshop.response.WorkshopFile;
import com.cybevel.toolkit.data.net.workshop.response.WorkshopFilesInfoResponseDto;
import com.cybevel.toolkit.domain.model.workshop.ConfigurationFileInfo;

import java.util.ArrayList;
import java.util.List;

public class WorkshopFilesInfoDataMapper {

    public List<ConfigurationFileInfo> dataToModel(WorkshopFilesInfoResponseDto dto) {

        List<ConfigurationFileInfo> files = new ArrayList<>();

        // An empty file list gives an empty result; a null list makes this loop throw
        // NullPointerException.
        for (WorkshopFile workshopFile : dto.getWorkshopFileList()) {

            ConfigurationFileInfo file = new ConfigurationFileInfo();

            file.setId(workshopFile.getFileId());
            file.setName(workshopFile.getFileName());

            files.add(file);
        }

        return files;
    }
}
