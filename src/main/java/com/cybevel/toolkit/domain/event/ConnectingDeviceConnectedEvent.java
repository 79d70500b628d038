/*
 * Pairs the connected Equipment with a flag. Both are set once by the constructor and read through
 * Lombok getters, since no setters exist.
 */
package com.cybevel.toolkit.domain.event;

import com.cybevel.toolkit.domain.model.equipment.Equipment;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@Getter
@EqualsAndHashCode
@ToString
public class ConnectingDeviceConnectedEvent {

    private Equipment equipment;
    boolean bootloaderFirmwareUpdateBT40ChangedToBG40;

    public ConnectingDeviceConnectedEvent(Equipment equipment, boolean bootloaderFirmwareUpdateBT40ChangedToBG40) {
        this.equipment = equipment;
        this.bootloaderFirmwareUpdateBT40ChangedToBG40 = bootloaderFirmwareUpdateBT40ChangedToBG40;
    }
}
