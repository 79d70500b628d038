/*
 * Wraps the ConfigurationFile received from a connecting device, set only through the constructor.
 * Lombok generates equality, hash code and the text form from that single field.
 */
package com.cybevel.toolkit.data.bluetooth.response.configuration;

import com.cybevel.toolkit.domain.model.configuration.ConfigurationFile;

import lombok.EqualsAndHashCode;
import lombok.ToString;

@SuppressWarnings("unused")
@EqualsAndHashCode
@ToString
public class ConnectingDeviceResponseConfigReceived {
    private ConfigurationFile configurationFile;

    public ConfigurationFile getConfigurationFile() {
        return configurationFile;
    }

    public ConnectingDeviceResponseConfigReceived(final ConfigurationFile configurationFile) {
        this.configurationFile = configurationFile;
    }
}
