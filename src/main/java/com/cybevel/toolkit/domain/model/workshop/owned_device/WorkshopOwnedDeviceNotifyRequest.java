/*
 * Notification payload for Gson, carrying a device serial number, workshop id and ownership flag.
 */
package com.cybevel.toolkit.domain.model.workshop.owned_device;

import com.google.gson.annotations.SerializedName;
import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class WorkshopOwnedDeviceNotifyRequest {

  @SerializedName(value = "serial_number") private String serialNumber;
  @SerializedName(value = "workshopId") private int workshopId;
  /**
   * Written as isOwnedByWorkshop whatever the field is called.
   */
  @SerializedName(value = "isOwnedByWorkshop") private boolean iwOwnedByWorkshop;
}
