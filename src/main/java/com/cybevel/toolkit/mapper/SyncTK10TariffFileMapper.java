/*
 * Maps server tariff records to sync-list rows. It copies their fields, names the terminal from a
 * numeric taximeter id, and drops rows equal to one already collected.
 */
package com.cybevel.toolkit.mapper;

import com.cybevel.toolkit.domain.model.workshop.TariffFileInfo;
import com.cybevel.toolkit.domain.util.log.IfacLogger;
import com.cybevel.toolkit.model.SyncTK10TariffWithServerFileModel;

import java.util.ArrayList;
import java.util.List;

public class SyncTK10TariffFileMapper {

    public SyncTK10TariffFileMapper() {

    }

    public List<SyncTK10TariffWithServerFileModel> dataToModel(List<TariffFileInfo> tariffFileInfoList) {
        List<SyncTK10TariffWithServerFileModel> models = new ArrayList<>();

        for (TariffFileInfo tariffFileInfo : tariffFileInfoList) {
            SyncTK10TariffWithServerFileModel model = new SyncTK10TariffWithServerFileModel();
            model.setTariffCode(tariffFileInfo.getTariffCode());
            model.setDeviceTypeId(tariffFileInfo.getDeviceTypeId());
            model.setArea(tariffFileInfo.getArea());
            model.setDescription(tariffFileInfo.getDescription());
            // Ids outside 1 to 6 give a null terminal name rather than an error.
            model.setTerminal(getTaximeterName(tariffFileInfo.getIdTaximeterOnTariffWeb()));
            model.setDate(tariffFileInfo.getDate());
            model.setChecksum(tariffFileInfo.getChecksum());
            // Duplicates are judged by the row model's equals, so the first matching record is
            // kept and later ones are skipped. contains scans the whole list, which makes the loop
            // quadratic in the number of rows.
            if (!models.contains(model)) {
                models.add(model);
                IfacLogger.d(SyncTK10TariffFileMapper.class.getSimpleName(), " >> added -" + model);
            }
        }

        return models;
    }

    /**
     * Fixed lookup from tariff-web taximeter id to display name. Id 2 covers two models under one
     * name.
     */
    private String getTaximeterName(int idTaximeterOnTariffWeb) {
        switch (idTaximeterOnTariffWeb) {

            case 1:
                return "TC60";
            case 2:
                return "TX40/TX52";
            case 3:
                return "TX30";
            case 4:
                return "TXD30";
            case 5:
                return "TXD70";
            case 6:
                return "TX80";
            default:
                return null;
        }
    }
}
