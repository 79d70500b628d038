/*
 * Holds a log message and its log type; the only constructor never sets statusType, so it stays 0.
 */
package com.cybevel.toolkit.domain.model.status_log;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@Getter
@ToString
@EqualsAndHashCode
public class StatusLog {

    private String log;
    private int statusType;
    private int logType;

    public StatusLog(String log, int logType) {
        this.log = log;
        this.logType = logType;
    }
}
