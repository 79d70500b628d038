/*
 * Holds one tariff's server details, along with onTk10, a flag that starts false and marks the
 * tariff as present on the TK10. Lombok generates the accessors.
 */
package com.cybevel.toolkit.model;

import lombok.Data;

@Data
public class SyncTK10TariffWithServerFileModel {

    private int tariffCode;
    private int deviceTypeId;
    private String area;
    private String name;
    private String description;
    private String terminal;
    private String date;
    private String checksum;

    private boolean onTk10;

    public SyncTK10TariffWithServerFileModel(){
        this.onTk10 = false;
    }
}
