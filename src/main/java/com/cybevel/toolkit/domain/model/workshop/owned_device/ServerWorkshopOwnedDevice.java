/*
 * Extends workshop ownership data with a device serial number.
 */
package com.cybevel.toolkit.domain.model.workshop.owned_device;

import lombok.Data;

@Data
public class ServerWorkshopOwnedDevice extends WorkshopOwnedDevice {

  private String serialNumber;
}
