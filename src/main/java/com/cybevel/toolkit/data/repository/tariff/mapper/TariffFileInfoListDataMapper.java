/*
 * Converts a tariff file list response into domain TariffFileInfo objects, one per response entry,
 * parsing the tariff code, tariff id and taximeter id from strings into ints.
 */
package com.cybevel.toolkit.data.repository.tariff.mapper;

import com.cybevel.toolkit.data.net.devices.DeviceTypesDto;
import com.cybevel.toolkit.data.net.workshop.tariff.TariffFileInfoListResponseDto;
import com.cybevel.toolkit.data.net.workshop.tariff.TariffFileInfoResponseDto;
import com.cybevel.toolkit.domain.model.workshop.TariffFileInfo;

import java.util.ArrayList;
import java.util.List;

public class TariffFileInfoListDataMapper {

    public List<TariffFileInfo> dataToModel(TariffFileInfoListResponseDto tariffFileInfoListResponseDto) {
        List<TariffFileInfo> tariffFileInfoList = new ArrayList<>();
        TariffFileInfo tariffFileInfo;
        for (TariffFileInfoResponseDto tariffFileInfoData : tariffFileInfoListResponseDto.getTariffFileInfoList()) {
            tariffFileInfo = new TariffFileInfo();
            // Fields are written inside this loop, so for an entry with several device types the
            // values from the last one remain. With an empty device types list the entry is still
            // added, with no fields set.
            for (DeviceTypesDto deviceTypesData : tariffFileInfoData.getDeviceTypes()) {
                tariffFileInfo.setDeviceTypeId(deviceTypesData.getDeviceTypeId());
                // Integer.parseInt throws NumberFormatException on a non-numeric or null string.
                // The exception is not caught here, so it ends the whole mapping instead of
                // skipping one entry.
                tariffFileInfo.setTariffCode(Integer.parseInt(tariffFileInfoData.getTariffCode()));
                tariffFileInfo.setIdTariff(Integer.parseInt(tariffFileInfoData.getTariffId()));
                tariffFileInfo.setDescription(tariffFileInfoData.getDescription());
                tariffFileInfo.setArea(tariffFileInfoData.getTariffArea().getArea());
                tariffFileInfo.setIdTaximeterOnTariffWeb(Integer.parseInt(tariffFileInfoData.getIdTaximeterOnTariffWeb()));
                tariffFileInfo.setDate(tariffFileInfoData.getClosingDate());
            }
            tariffFileInfoList.add(tariffFileInfo);
        }
        return tariffFileInfoList;
    }
}
