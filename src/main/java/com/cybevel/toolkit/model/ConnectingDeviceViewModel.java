/*
 * Describes one nearby device for display and works out everything else from its name. getType
 * reads the prefix before the first '-'. The is* checks, tariff type, model label and image each
 * call getType again rather than storing a result. Lombok @Data generates the accessors, equals,
 * hashCode and toString, and the explicit setName takes the place of the generated one. Every
 * method that uses name needs it to be non-null, and getSerialNumber also needs a '-' in the name.
 */
package com.cybevel.toolkit.model;

import com.cybevel.toolkit.R;

import java.io.Serializable;

import lombok.Data;

@Data
public class ConnectingDeviceViewModel implements Serializable {

    private String name;
    private String pin;
    private String address;
    private boolean paired;
    private String smartTDUser;

    /**
     * A null address throws NullPointerException. Only the exact string "fake" counts as fake.
     */
    public boolean isFake() {
        return address.equals("fake");
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isTK10() {
        return getType().equals("TK10");
    }

    public boolean isBG40() {
        // GP70, BL60 and TXD70 are left out here, but hasBG40Firmware does count them.
        return getType().equals("BG40") || getType().equals("BG40i") || getType().equals("BT40") || getType().equals("BG40X") || getType().equals("BG40Xi");
    }

    // Device type is the name prefix before the first '-'; unknown prefixes give ""
    public String getType(){
        // For example, "BG40X-1234" splits to "BG40X" and hits that case, while "ABC-1" leaves "".
        // A name with no '-' splits to itself, so "TK10" gives "TK10".
        String type = "";

        switch (name.split("-")[0]){
            case "SKYG":
                type = "SKYG";
                break;
            case "SKY1":
                type = "SKY1";
                break;
            case "URB1":
                type = "URB1";
                break;
            case "URBA":
                type = "URBA";
                break;
            case "URP1":
                type = "URP1";
                break;
            case "URPR":
                type = "URPR";
                break;
            case "SHER":
                type = "SHER";
                break;
            case "SHR+":
                type = "SHR+";
                break;
            case "BG40X":
                type = "BG40X";
                break;
            case "BG40":
                type = "BG40";
                break;
            case "BG40i":
                type = "BG40i";
                break;
            case "TK10":
                type = "TK10";
                break;
            case "BT40":
                type = "BT40";
                break;
            case "BL60":
                type = "BL60";
                break;
            case "TXD70":
                type = "TXD70";
                break;
            case "GP70":
                type = "GP70";
                break;
            case "BG40Xi":
                type = "BG40Xi";
                break;
        }

        return type;
    }

    public String getTariffType(){
        String type = getType();

        // TK10 is checked first; Sherpan, SkyGlass and Urba types then fold into "TX80". For
        // example, "SHR+-5" gives "TX80" and "BG40i-5" keeps "BG40i".
        if (isTK10()){
            type = "TK10";
        }else if(isTariffTX80()){
            type = "TX80";
        }

        return type;
    }


    public String getSerialNumber(){
        // For example, "SKYG-12345678" gives "12345678". A name with no '-', or with nothing after
        // it, has no index 1 and throws ArrayIndexOutOfBoundsException.
        return name.split("-")[1];
    }

    public String getModel(){

        String model = "";

        // Only four types get a readable label. Every other type returns its raw code, and an
        // unknown prefix returns "".
        switch (getType()){
            case "SKYG":
                model = "SkyGlass";
                break;
            case "URB1":
                model = "Urba One";
                break;
            case "URBA":
                model = "Urba";
                break;
            case "SHER":
                model = "Sherpan";
                break;
            default:
                model = getType();
                break;
        }

        return model;
    }

    public boolean isTariffTX80(){
        return isSherpan() || isSkyGlass() || isUrba();
    }

    public boolean isSkyGlass(){
        return getType().equals("SKYG") || getType().equals("SKY1");
    }

    public boolean isUrba(){
        return getType().equals("URBA") ||  getType().equals("URB1") ||  getType().equals("URPR") ||  getType().equals("URP1");
    }

    public boolean isSherpan(){
        return getType().equals("SHER") || getType().equals("SHR+");
    }

    public boolean hasBG40Firmware(){
        return getType().equals("BG40") || getType().equals("BG40i") || getType().equals("BL60") || getType().equals("GP70") || getType().equals("BT40") || getType().equals("TXD70") || getType().equals("BG40X") || getType().equals("BG40Xi");
    }

    // A serial part of all zeros marks an unconfigured device name
    public boolean hasValidName(){
        // For example, "SKYG-00000000" gives false. "SKYG-" gives true because split drops the
        // trailing empty part, and "SKYG" gives false.
        if (name.contains("-")){
            String[] result = name.split("-");
            if (result.length > 1){
                return !result[1].equals("00000000");
            }else{
                return true;
            }
        }else{
            return false;
        }
    }

    public int getImage(){

        int resID = R.drawable.img_skyglass;

        // The firmware group is tested first, so every BG40-family type shows the same image.
        // SKY1, SHR+, URPR, URP1, TK10 and unknown types fall through to the SkyGlass default.
        if (hasBG40Firmware()){
            resID = R.drawable.img_bg40;
        }else if (getType().equals("SKYG")){
            resID = R.drawable.img_skyglass;
        }else if (getType().equals("SHER")){
            resID = R.drawable.img_sherpan;
        }else if (getType().equals("URBA")){
            resID = R.drawable.img_urba;
        }else if (getType().equals("URB1")){
            resID = R.drawable.img_urba_one;
        }

        return resID;
    }

    public static boolean isSupported(String deviceName) {
        // This checks a raw name by prefix, so no '-' is needed. "BG40Xi-1" and "BG40i-1" match
        // through "BG40X" or "BG40", and null gives false.
        return deviceName != null && (deviceName.startsWith("SKYG") ||
                deviceName.startsWith("SKY1") ||
                deviceName.startsWith("BL60") ||
                deviceName.startsWith("TXD70") ||
                deviceName.startsWith("SHER") ||
                deviceName.startsWith("SHR+") ||
                deviceName.startsWith("TK10") ||
                deviceName.startsWith("URBA") ||
                deviceName.startsWith("URB1") ||
                deviceName.startsWith("URPR") ||
                deviceName.startsWith("GP70") ||
                deviceName.startsWith("BT40") ||
                deviceName.startsWith("BG40X") ||
                deviceName.startsWith("BG40"));
    }
}
