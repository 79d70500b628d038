/*
 * Outcome of an ownership notification with success flag, message and error code.
 */
package com.cybevel.toolkit.domain.model.workshop.owned_device;

import lombok.Data;

@Data
public class WorkshopOwnedDeviceNotifyResponse {

  private boolean success;
  private String message;
  private int errorCode;

  /**
   * Leaves errorCode at 0.
   */
  public WorkshopOwnedDeviceNotifyResponse(boolean success, String message) {
    this.success = success;
    this.message = message;
  }
}
