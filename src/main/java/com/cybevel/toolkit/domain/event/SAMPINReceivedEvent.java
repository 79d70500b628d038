/*
 * Holds the integer pinOK exactly as passed to the constructor, read-only.
 */
package com.cybevel.toolkit.domain.event;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@Getter
@EqualsAndHashCode
@ToString
public class SAMPINReceivedEvent {

    private int pinOK;

    public SAMPINReceivedEvent(int pinOK){
        this.pinOK = pinOK;
    }
}
