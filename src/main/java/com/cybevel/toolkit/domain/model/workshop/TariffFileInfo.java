/*
 * Describes a tariff file by its codes, area, description and date.
 */
package com.cybevel.toolkit.domain.model.workshop;

import lombok.AccessLevel;
import lombok.Data;
import lombok.Setter;

@Data
public class TariffFileInfo {
    private int idTariff;
    private int tariffCode;
    private int deviceTypeId;
    private String area;
    private String description;
    private int idTaximeterOnTariffWeb;
    private String date;
    /**
     * Getter only; checksum cannot be changed through a setter.
     */
    @Setter(AccessLevel.NONE)
    private String checksum;
}
