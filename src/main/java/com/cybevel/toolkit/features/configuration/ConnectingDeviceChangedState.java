/*
 * Holds one app-wide boolean that says whether the connecting device changed, and Lombok @Data
 * supplies its accessors.
 */
package com.cybevel.toolkit.features.configuration;

import javax.inject.Inject;
import javax.inject.Singleton;

import lombok.Data;

@Singleton
@Data
public class ConnectingDeviceChangedState {

    private boolean connectingDeviceChanged;

    @Inject
    public ConnectingDeviceChangedState() {
    }
}
