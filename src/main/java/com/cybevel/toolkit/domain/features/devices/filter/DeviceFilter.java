/*
 * Base filter type with no state; DevicesUseCase keeps every entry when given a plain instance.
 */
package com.cybevel.toolkit.domain.features.devices.filter;

public class DeviceFilter {
}
