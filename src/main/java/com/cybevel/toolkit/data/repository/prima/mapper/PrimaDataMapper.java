/*
 * Converts a Prima response DTO into a domain PrimaFile by copying each field one to one.
 */
package com.cybevel.toolkit.data.repository.prima.mapper;

import com.cybevel.toolkit.data.net.workshop.prima.PrimaResponseDto;
import org.apache.commons.lang3.BooleanUtils;
import com.cybevel.toolkit.domain.model.prima.PrimaFile;

public class PrimaDataMapper {

    public PrimaFile dataToModel(PrimaResponseDto dto) {
        // Fields other than smartTd are passed unchanged, so a null in the DTO stays null wherever
        // the type allows it.
        PrimaFile primaConfig = new PrimaFile();
        primaConfig.setDecodeTx(dto.getDecodeTx());
        primaConfig.setStoreEvents(dto.getStoreEvents());
        primaConfig.setBlqMemFull(dto.getBlqMemFull());
        primaConfig.setCheckSendTrips(dto.getCheckSendTrips());
        primaConfig.setPrima(dto.getPrima());
        // Only smartTd is converted: BooleanUtils.toBoolean returns a primitive boolean, so
        // anything it does not read as true becomes false and no null is passed on.
        primaConfig.setSmartTd(BooleanUtils.toBoolean(dto.getSmartTd()));
        primaConfig.setFtpPrima(dto.getFtpPrima());
        primaConfig.setCompanyId(dto.getCompanyId());
        primaConfig.setShiftEvents(dto.getShiftEvents());
        primaConfig.setIgnitionKeyEvents(dto.getIgnitionKeyEvents());
        primaConfig.setIpHttp(dto.getIpHttp());
        primaConfig.setPortHttp(dto.getPortHttp());
        primaConfig.setShowPrima(dto.isShowPrima());

        return primaConfig;
    }
}
