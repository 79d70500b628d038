/*
 * Carries one TicketsConfig as an event payload; Lombok derives the getter, toString and
 * equals/hashCode from it, so equality rests on TicketsConfig's own equals.
 */
package com.cybevel.toolkit.domain.event;

import com.cybevel.toolkit.domain.model.tickets.TicketsConfig;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@Getter
@ToString
@EqualsAndHashCode
public class TicketsConfigReceivedEvent {
    private TicketsConfig ticketsConfig;

    public TicketsConfigReceivedEvent(TicketsConfig ticketsConfig) {
        this.ticketsConfig = ticketsConfig;
    }
}
