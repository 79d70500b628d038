/*
 * Lombok-generated mutable holder for weekday and weekend free values and a driver count.
 */
package com.cybevel.toolkit.domain.model.time_control;

import lombok.Data;

@Data
public class TimeControlUserInput {
    private int freeWeekday;
    private int freeWeekend;
    private int numberOfDrivers;
}
