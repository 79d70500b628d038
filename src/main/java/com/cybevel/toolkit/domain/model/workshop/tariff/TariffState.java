/*
 * Lifecycle states a tariff can report, used by ServerTariffInfo.
 */
package com.cybevel.toolkit.domain.model.workshop.tariff;

public enum TariffState {
    IN_PROGRESS,
    ACTIVE,
    INACTIVE,
    BLOCKED,
    DISCONTINUED,
    UNKNOWN
}
