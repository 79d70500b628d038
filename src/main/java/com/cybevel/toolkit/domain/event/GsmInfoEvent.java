/*
 * Mutable GSM snapshot with Lombok @Data accessors. The register status is stored as text derived
 * from a numeric code.
 */
package com.cybevel.toolkit.domain.event;

import lombok.Data;

@Data
public class GsmInfoEvent {

    private String registerStatus;
    private int coverage;
    private String provider;
    private String ip;

    /**
     * Because a one-argument method of this name exists, Lombok generates no
     * setRegisterStatus(String); status text is set only through this code mapping.
     */
    public void setRegisterStatus(int registerStatusCode){
        // Codes 0, 1, 2, 3 and 5 each set a label, so 5 gives "Roaming". Any other code, such as
        // 4, leaves the previous value, which is null if never set.
        switch(registerStatusCode){
            case 0:
                this.registerStatus = "Not registered";
                break;
            case 1:
                this.registerStatus = "Registered";
                break;
            case 3:
                this.registerStatus = "Register denied";
                break;
            case 2:
                this.registerStatus = "Searching network";
                break;
            case 5:
                this.registerStatus = "Roaming";
                break;
        }
    }
}
