/*
 * Carries the Equipment given to the Lombok all-args constructor. Lombok adds a getter, equals,
 * hashCode and toString but no setter, so the value is fixed at construction.
 */
package com.cybevel.toolkit.domain.event;

import com.cybevel.toolkit.domain.model.equipment.Equipment;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@Getter
@EqualsAndHashCode
@ToString
@AllArgsConstructor
public class BluetoothConnectedEvent {

    private Equipment equipment;
}
