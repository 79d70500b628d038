/*
 * Lists the states a tariff's map can take.
 */
package com.cybevel.toolkit.domain.model.workshop.tariff;

public enum MapState {
  NO_MAP,

  MAP_ACTIVE,

  MAP_INACTIVE,

  UNKNOWN

}
