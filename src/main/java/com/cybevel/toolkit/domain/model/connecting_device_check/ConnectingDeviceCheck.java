/*
 * Holds the result of a connecting-device check. The registered flag and user get Lombok setters,
 * while address and name change only through update methods.
 */
package com.cybevel.toolkit.domain.model.connecting_device_check;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@EqualsAndHashCode
@ToString
public class ConnectingDeviceCheck {
    @Setter
    private boolean registered;
    private String address;
    private String name;
    @Setter
    private String smartTDUser;

    public ConnectingDeviceCheck() {
    }

    /**
     * Returns the same instance rather than a copy, so updateAddress and updateName can be
     * chained.
     */
    public ConnectingDeviceCheck updateAddress(String address){
        this.address = address;
        return this;
    }

    public ConnectingDeviceCheck updateName(String name){
        this.name = name;
        return this;
    }
}
