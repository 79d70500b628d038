/*
 * Tariff record: ids, description, date, tariff state and map state.
 */
package com.cybevel.toolkit.domain.model.workshop.tariff;

import java.util.Date;
import lombok.Data;

@Data
public class ServerTariffInfo {

  private long tariffID;
  private long tariffCode;
  private String description;
  private Date date;
  private TariffState tariffState;
  /**
   * Lombok accessors: isPendingValidationMap() and setPendingValidationMap().
   */
  private boolean isPendingValidationMap;
  private MapState mapState;

}
