/*
 * Describes a taximeter as a Lombok @Data bean: its protocol flag, type, firmware, serial and
 * tariff numbers. setFirmwareVersion stores the version string first and then derives
 * firmwareVersionCode from it, because the derivation reads the stored string.
 */
package com.cybevel.toolkit.domain.model.equipment;

import java.io.Serializable;
import java.util.regex.Pattern;

import lombok.AccessLevel;
import lombok.Data;
import lombok.Setter;

@Data
public class Taximeter implements Serializable {
    private boolean taxitronicProtocol;
    private String taximeterType;
    private String firmwareVersion;
    // Derived from firmwareVersion in setFirmwareVersion
    @Setter(AccessLevel.NONE)
    private int firmwareVersionCode;
    private String fullFirmwareVersion;
    private String serialNumber;
    private String tariffNumber;
    private String longTariffNumber;

    public boolean hasTaxironicProtocol (){
        return taxitronicProtocol;
    }

    public boolean isTX80(){
        return "TX80".equals(taximeterType);
    }

    /**
     * Unlike isTX80, this calls equals on the field itself, so taximeterType must be set
     * beforehand.
     */
    public boolean isTX80U1 () {return taximeterType.equals("TX80U1");  }

    public void setFirmwareVersion(String firmwareVersion){
        this.firmwareVersion = firmwareVersion;
        this.firmwareVersionCode = getFirmwareVersionCode();
    }

    /**
     * Recomputes the code from firmwareVersion on every call instead of reading the field. Major,
     * minor and patch are weighted by 10000, 100 and 1, so 3.1.0 gives 30100 and 3.10 gives 310. A
     * null version or any other part count gives 0, and a non-numeric part throws
     * NumberFormatException.
     */
    public int getFirmwareVersionCode(){
        int versionCode = 0;
        if (firmwareVersion != null) {
            String[] versionArray = firmwareVersion.split(Pattern.quote("."));
            if (versionArray.length==3){
                versionCode = Integer.parseInt(versionArray[0])*10000 + Integer.parseInt(versionArray[1])*100 + Integer.parseInt(versionArray[2]);
            } else if (versionArray.length==2){
                versionCode = Integer.parseInt(versionArray[0])*100 + Integer.parseInt(versionArray[1]);
            }
        }
        return (versionCode);
    }

    public String getFullSerialNumber(){
        return this.getTaximeterType()+"-"+this.getSerialNumber();
    }
}
