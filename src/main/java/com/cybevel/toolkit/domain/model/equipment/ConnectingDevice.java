/*
 * Holds the identity and firmware details of a connecting device as a Lombok @Data bean, and
 * classifies the device by its type string. The is and has methods compare that string against
 * fixed codes, and getTariffType and getTaximeterType build on them. Setting the firmware through
 * setFirmwareVersion also recomputes firmwareVersionCode, which has no setter of its own.
 */
package com.cybevel.toolkit.domain.model.equipment;

import com.cybevel.toolkit.domain.model.TSE80DeviceInfo;
import com.cybevel.toolkit.domain.model.hardware_model.HardwareModel;
import com.cybevel.toolkit.domain.util.log.IfacLogger;

import java.io.Serializable;

import lombok.AccessLevel;
import lombok.Data;
import lombok.Setter;

@Data
public class ConnectingDevice implements Serializable {

    private static final String TAG = ConnectingDevice.class.getSimpleName();

    private String type;
    private String serialNumber;
    private String address;
    private String firmwareVersion;
    // Derived from firmwareVersion in setFirmwareVersion
    @Setter(AccessLevel.NONE)
    private int firmwareVersionCode;
    private String pin;
    private String smartTDUser;
    private HardwareModel hardwareModel;
    private boolean bootloader;
    private TSE80DeviceInfo tse80DeviceInfo;

    /**
     * Gives the same text as getFullSerialNumber, so type BG40 with serial 123 yields BG40-123.
     */
    public String getName () {
        return type + "-" + serialNumber;
    }

    public boolean isFake(){
        return address.equals("fake");
    }

    /**
     * Maps BG40 and BG40X to 1, their i variants to 6, and any other type to 0. Switching on a
     * String needs a non-null type.
     */
    public int getTypeNumber(){
        switch (type){
            case "BG40":
            case "BG40X":
                return 1;
            case "BG40i":
            case "BG40Xi":
                return 6;
        }

        return 0;

    }

    /**
     * BL60, TXD70 and BT40 count as BG40 firmware here, while the X types are matched only by
     * hasBG40XFirmware.
     */
    public boolean hasBG40Firmware (){
        return  (type.equals("BG40") || type.equals("BG40i") || type.equals("BL60") || type.equals("TXD70") || type.equals("BT40"));
    }

    public boolean hasBG40XFirmware (){
        return  (type.equals("BG40X") || type.equals("BG40Xi"));
    }

    public boolean isBG40(){
        return (type.equals("BG40") || type.equals("BG40i") || type.equals("BT40") || type.equals("BG40X") || type.equals("BG40Xi"));
    }

    public boolean isTariffTX80(){
        return (isSherpan() || isSkyGlass() || isUrba() || isUrbaOne());
    }

    public boolean isSkyGlass() {
        return (type.equals("SKYG") || type.equals("SKY1"));
    }

    public boolean isUrba() {
        return (type.equals("URBA") || type.equals("URPR") || type.equals("URP1"));
    }

    /**
     * URB1 gives TX80U1 before the tariff check runs; other TX80-family types give TX80, and the
     * rest give an empty string.
     */
    public String getTaximeterType() {
        return isUrbaOne() ? "TX80U1" : getTariffType();
    }

    public boolean isUrbaOne() {
        return (type.equals("URB1"));
    }

    public boolean isSherpan() {
        return (type.equals("SHER") || type.equals("SHR+"));
    }

    public int getHardwareVersion(){
        return hardwareModel.getVersion();
    }

    public String getTariffType() {
        return isTariffTX80()? "TX80" : "";
    }

    public String getSmartTDUser(){
        return smartTDUser;
    }

    /**
     * Short-circuit evaluation reads hardwareModel only for SKYG or SKY1. Version 8 counts as V1,
     * and version 9 does not.
     */
    public boolean isSkyglassV1() {
        return (isSkyGlass() && getHardwareVersion()<9);
    }

    /**
     * Removes every dot and parses what is left, so 1.2.3 becomes 123. Any failure, including a
     * null version, is logged and yields -1.
     */
    private int firmwareVersionToInt(String firmwareVersion){
        int firmwareInt = -1;
        try{
            String firmwareString = firmwareVersion.replace(".","");
            firmwareInt = Integer.parseInt(firmwareString);
        }catch (Exception e){
            IfacLogger.e(TAG,"firmwareVersionToInt: " + e);
        }
        return firmwareInt;
    }

    /**
     * Assigns the string and its code together, so the code always matches the version set here.
     */
    public void setFirmwareVersion(String firmwareVersion){
        this.firmwareVersion = firmwareVersion;
        this.firmwareVersionCode = firmwareVersionToInt(firmwareVersion);
    }

    public String getFullSerialNumber(){
        return this.getType()+"-"+this.getSerialNumber();
    }

    public boolean hasTSE80() {
        return getTse80DeviceInfo() != null && getTse80DeviceInfo().isHasTSE();
    }
}
