/*
 * Records a firmware version string and a numeric update type, both set once by the constructor.
 * It also offers a readable name for that type.
 */
package com.cybevel.toolkit.domain.event;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@Getter
@EqualsAndHashCode
@ToString
public class FirmwareUpdatedEvent {

    String firmwareVersion;
    int updateType;

    public FirmwareUpdatedEvent(String firmwareVersion, int updateType) {
        this.firmwareVersion = firmwareVersion;
        this.updateType = updateType;
    }

    /**
     * Maps codes 0 to 3 to fixed labels, so 2 returns "UPDATE_TK10". Any other code returns an
     * empty string, never null.
     */
    public String getUpdateTypeName(){
        switch(updateType){
            case 0:
                return "UPDATE_DEVICE";
            case 1:
                return "UPDATE_TX";
            case 2:
                return "UPDATE_TK10";
            case 3:
                return "UPDATE_TSE";
            default:
                return "";
        }
    }
}
