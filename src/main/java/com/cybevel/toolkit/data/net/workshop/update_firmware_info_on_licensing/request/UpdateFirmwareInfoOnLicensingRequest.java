/*
 * Request body that reports a device's serial number and remote firmware version to licensing,
 * tagged with the device type.
 */
package com.cybevel.toolkit.data.net.workshop.update_firmware_info_on_licensing.request;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@Getter
@EqualsAndHashCode
@ToString
public class UpdateFirmwareInfoOnLicensingRequest {
  private String deviceType;
  private String serialNumber;
  private String remoteFirmwareVersion;

  /**
   * Parameters come in a different order from the fields (serial number, version, then type), and
   * each value is stored as given.
   */
  public UpdateFirmwareInfoOnLicensingRequest(String serialNumber, String remoteFirmwareVersion, String deviceType) {
    this.deviceType = deviceType;
    this.serialNumber = serialNumber;
    this.remoteFirmwareVersion = remoteFirmwareVersion;
  }
}
