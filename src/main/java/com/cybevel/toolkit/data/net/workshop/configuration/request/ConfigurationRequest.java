/*
 * Holds the device type string sent for a ConnectingDevice, chosen once at construction.
 */
package com.cybevel.toolkit.data.net.workshop.configuration.request;

import com.cybevel.toolkit.domain.model.equipment.ConnectingDevice;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@EqualsAndHashCode
@ToString
public class ConfigurationRequest {

  @Getter private String deviceType;

  public ConfigurationRequest(ConnectingDevice device) {
    // The firmware check takes priority, so a device with BG40 firmware is sent as "BG40" whatever
    // getType returns.
    if (device.hasBG40Firmware()) {
      deviceType = "BG40";
    } else {
      deviceType = device.getType();
    }
  }
}
