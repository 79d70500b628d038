/*
 * Immutable holder of a printer status string, exposed through a Lombok getter.
 */
package com.cybevel.toolkit.domain.event;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@Getter
@EqualsAndHashCode
@ToString
public class PrinterStatusEvent {

    private String status;

    public PrinterStatusEvent(String status){
        this.status = status;
    }

}
