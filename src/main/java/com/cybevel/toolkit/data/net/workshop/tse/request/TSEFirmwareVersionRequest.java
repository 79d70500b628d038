/*
 * Request body for looking up TSE firmware, carrying the hardware version and SmartTD user exactly
 * as passed in.
 */
package com.cybevel.toolkit.data.net.workshop.tse.request;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@Getter
@EqualsAndHashCode
@ToString
public class TSEFirmwareVersionRequest {
  /**
   * Fixed to TSE for every instance, since the constructor never sets it.
   */
  private String deviceType = "TSE";
  private String hardwareVersion;
  private String smartTDUser;

  public TSEFirmwareVersionRequest(String hardwareVersion, String smartTDUser) {
    this.hardwareVersion = hardwareVersion;
    this.smartTDUser = smartTDUser;
  }
}
