/*
 * Event holding one boolean success flag, with a Lombok getter isSuccess(), toString and equality
 * based on that flag.
 */
package com.cybevel.toolkit.domain.event;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@Getter
@ToString
@EqualsAndHashCode
public class TicketsUpdateCompletedEvent {
    boolean success;

    public TicketsUpdateCompletedEvent(boolean success) {
        this.success = success;
    }
}
