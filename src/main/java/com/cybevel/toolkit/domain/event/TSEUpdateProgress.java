/*
 * Holds a single int progress value as an event payload, with a Lombok getter, toString and
 * equality based on that value.
 */
package com.cybevel.toolkit.domain.event;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@EqualsAndHashCode
@Getter
@ToString
public class TSEUpdateProgress {
    int progress;

    public TSEUpdateProgress(int progress) {
        this.progress = progress;
    }
}
