/*
 * Request body for asking which firmware version applies to a taximeter, built from the
 * taximeter's type and, when present, the connecting device's SmartTD user; Lombok supplies
 * getters, equality and toString.
 */
package com.cybevel.toolkit.data.net.workshop.taximeter_firmware.request;

import com.cybevel.toolkit.domain.model.equipment.ConnectingDevice;
import com.cybevel.toolkit.domain.model.equipment.Taximeter;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@Getter
@EqualsAndHashCode
@ToString
public class TaximeterFirmwareVersionRequest {
  private String taximeterType;
  private int type;
  private String smartTDUser;

  /**
   * The taximeter must be non-null because its type is read directly, while connectingDevice may
   * be null.
   */
  public TaximeterFirmwareVersionRequest(Taximeter taximeter, ConnectingDevice connectingDevice) {
    taximeterType = taximeter.getTaximeterType();
    if (connectingDevice != null) {
      // A null or empty user leaves smartTDUser null rather than storing an empty string.
      if (connectingDevice.getSmartTDUser() != null && connectingDevice.getSmartTDUser().length() > 0) {
        smartTDUser = connectingDevice.getSmartTDUser();
      }
    }
  }
}
