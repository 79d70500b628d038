/*
 * Immutable event holding one integer percentage. It is stored as given, without any range check.
 */
package com.cybevel.toolkit.domain.event;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@Getter
@EqualsAndHashCode
@ToString
public class FirmwareUpdatePercentageEvent {

    private int percentage;

    public FirmwareUpdatePercentageEvent(int percentage){
        this.percentage = percentage;
    }
}
