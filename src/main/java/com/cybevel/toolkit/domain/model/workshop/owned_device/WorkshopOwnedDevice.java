/*
 * Pairs a workshop id with a flag for workshop ownership.
 */
package com.cybevel.toolkit.domain.model.workshop.owned_device;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@NoArgsConstructor
@Data
@AllArgsConstructor
public class WorkshopOwnedDevice {

  /**
   * Starts at -1 unless set.
   */
  protected int workshopId = -1;
  protected Boolean isOwnedByWorkshop = false;
}
