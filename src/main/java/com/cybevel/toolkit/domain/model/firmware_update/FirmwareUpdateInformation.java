/*
 * Serializable description of one firmware update. It holds the update type, the current and new
 * version texts and codes, the equipment and connecting device involved, and flags for bootloader
 * mode and local updates. Helper methods classify the type and check whether the version texts are
 * present.
 */
package com.cybevel.toolkit.domain.model.firmware_update;

import com.cybevel.toolkit.domain.model.equipment.ConnectingDevice;
import com.cybevel.toolkit.domain.model.equipment.Equipment;

import java.io.Serializable;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Setter
@Getter
@EqualsAndHashCode
@ToString
public class FirmwareUpdateInformation implements Serializable {
    public final static int TX_OR_TAXIMETER_UPDATE = 1;
    public final static int TK10_UPDATE = 3;

    //Common
    private int updateType = 0; //0: no update, 1: TX or taximeter, 3: TK10
    private String currentVersion;
    private String newVersion;
    private int newVersionCode;
    private int currentVersionCode;
    private Equipment equipment;
    private ConnectingDevice connectingDevice;
    private boolean inBootloader = false;
    private boolean localUpdate = false;

    /**
     * True only for type 3.
     */
    public boolean isTK10Update(){
        return updateType == TK10_UPDATE;
    }

    public boolean isTXpdate(){
        return updateType == TX_OR_TAXIMETER_UPDATE;
    }

    public boolean hasNewVersionText(){
        // Null and empty text both count as absent.
        return newVersion != null && !newVersion.isEmpty() ? true : false;
    }

    public boolean hasCurrentVersionText(){
        return currentVersion != null && !currentVersion.isEmpty() ? true : false;
    }

    public boolean isUpdateRequired(){
        // Any nonzero type counts as required, including values other than 1 and 3.
        return updateType != 0 ? true : false;
    }
}
