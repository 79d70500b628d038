/*
 * Immutable event holding one integer error code, set by the constructor and exposed by a Lombok
 * getter.
 */
package com.cybevel.toolkit.domain.event;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@Getter
@EqualsAndHashCode
@ToString
public class FirmwareUpdateErrorEvent {

    private int errorCode;

    public FirmwareUpdateErrorEvent(int errorCode){
        this.errorCode = errorCode;
    }
}
