/*
 * Holds one tariff update record as plain strings, with Lombok's @Data generating accessors,
 * equals, hashCode and toString.
 */
package com.cybevel.toolkit.domain.model.taximeter_tariff_update_history;

import lombok.Data;

@Data
public class TaximeterTariffUpdateHistoryModel {

  private String tariffNumber;
  private String checksum;
  /**
   * Kept as a String, so no date format is checked here.
   */
  private String date;
  private String operator;
}
