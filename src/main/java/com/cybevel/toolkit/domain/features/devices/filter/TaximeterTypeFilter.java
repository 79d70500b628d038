/*
 * Filter holding one description; DevicesUseCase keeps only the entries whose description equals
 * it exactly.
 */
package com.cybevel.toolkit.domain.features.devices.filter;

public class TaximeterTypeFilter extends DeviceFilter {

    private final String taximeterDescription;

    public TaximeterTypeFilter(String taximeterDescription) {
        super();

        this.taximeterDescription = taximeterDescription;
    }

    public String getTaximeterDescription() {
        return taximeterDescription;
    }
}
