/*
 * Holds a flat set of time-control settings as a Lombok bean, so accessors, equals, hashCode and
 * toString are generated from the fields below. The values are kept as ints or as raw Strings, so
 * any parsing into numbers or times happens outside this class. Only three fields can be overlaid
 * from a TimeControlUserInput in one chained call; the rest rely on the generated setters.
 */
package com.cybevel.toolkit.domain.model.time_control;

import lombok.Data;

@Data
public class TimeControlFile {
    private int shiftControlAllowed;
    private int afterMaximumBreaks;
    private int sanctionsShortRest;
    private int sanctionsPowerFailure;
    private int sanctionsMovement;
    private int dragTimeShiftToNextDay;
    private int daysOff;
    private int finishedShiftBlocksStepToHired;
    private int finishedShiftTurnsOffVacantLight;
    private int shiftControlAllowedOnWeekend;
    /**
     * Minute and second values from here on are Strings, so nothing checks their range or format
     * when they are assigned.
     */
    private String startDayMinutes;
    private String startShiftMinMinute;
    private String startShiftMaxMinute;
    private String startShiftMinute;
    private String endShiftMinute;
    private String maxMinutes1driver;
    private String maxMinutes2drivers;
    private String maxMinutes1driverWeekend;
    private String maxMinutes2driversWeekend;
    private String minMinutesBetweenShifts;
    private String secondsTransitionOffVacant;
    private String secondsTransitionToOff;
    private String secondsCancelTransitionToOff;
    private String breakTimeMinutesMinimum;
    private String breakTimeMinutesMaximum;
    private String breakText;
    private String maxNumberOfBreaks;
    private String breaksMaxMinutes;
    private String franchiseDistanceOff;
    private String dayStartDeactivationShift;
    private String dayFinishDeactivationShift;
    private String advanceNoticeMinutes;
    private int seeShiftTime;
    private int seeShiftDay;
    private String maximumBreaksText;
    private String passwordITV;
    private int longWeekendsPublicHolidays;
    private int freeWeekday;
    private int freeWeekend;
    private int numberOfDrivers;
    /**
     * The initializer equals the boolean default, so the field starts false either way.
     */
    private boolean showTimeControl = false;
    private int avoidAutomaticReset;
    private int restartShiftOnDayChange;
    private int registerShiftEvents;
    private String passwordPolice;
    private int closeShiftEnabled;
    private String shiftSecondsLongWeekends1stDriver;
    private String shiftSecondsLongWeekends2ndDriver;
    private int opensShiftAutomaticallyOnFranchiseOverrun;
    private String secondsCancelBreakClosedShift;
    private String secondsStartSecondInterval;
    private String secondsEndSecondInterval;
    private String secondsSecondInterval;
    private String countsShortBreak;

    /**
     * Copies only free weekday, free weekend and number of drivers, leaves every other field
     * untouched, and returns this for chaining. The argument must not be null, because its getters
     * are called directly.
     */
    public TimeControlFile setTimeControlUserInput(TimeControlUserInput timeControlUserInput){
        this.freeWeekday = timeControlUserInput.getFreeWeekday();
        this.freeWeekend = timeControlUserInput.getFreeWeekend();
        this.numberOfDrivers = timeControlUserInput.getNumberOfDrivers();
        return this;
    }
}
