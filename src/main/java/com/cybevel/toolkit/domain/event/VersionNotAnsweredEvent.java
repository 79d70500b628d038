/*
 * Carries an Equipment as an event payload; the no-argument constructor leaves it null, and since
 * Lombok's equals compares only that field, all such empty instances are equal.
 */
package com.cybevel.toolkit.domain.event;

import com.cybevel.toolkit.domain.model.equipment.Equipment;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@Getter
@ToString
@EqualsAndHashCode
public class VersionNotAnsweredEvent {
    private Equipment equipment;

    public VersionNotAnsweredEvent(Equipment equipment) {
        this.equipment = equipment;
    }

    public VersionNotAnsweredEvent() {
    }
}
