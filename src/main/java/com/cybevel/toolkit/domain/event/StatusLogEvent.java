/*
 * Carries one StatusLog as an event payload; Lombok generates its getter, toString and
 * equals/hashCode from that single field.
 */
package com.cybevel.toolkit.domain.event;

import com.cybevel.toolkit.domain.model.status_log.StatusLog;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@Getter
@ToString
@EqualsAndHashCode
public class StatusLogEvent {
    StatusLog statusLog;

    public StatusLogEvent(StatusLog statusLog) {
        this.statusLog = statusLog;
    }
}
