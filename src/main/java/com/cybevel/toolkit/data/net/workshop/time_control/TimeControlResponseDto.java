/*
 * Maps a server JSON response about shift and break time-control settings onto Java fields through
 * Gson, on top of the common fields inherited from ToolkitResponseDto. Each field's
 * @SerializedName gives the JSON key that Gson reads, so a Java field can be renamed without
 * changing the JSON that maps to it. Lombok supplies the read access and value equality. Yes/no
 * style settings come through as int, while most minute, second and text settings stay as raw
 * Strings for callers to parse.
 */
package com.cybevel.toolkit.data.net.workshop.time_control;

import com.google.gson.annotations.SerializedName;
import com.cybevel.toolkit.data.net.app_config.response.ToolkitResponseDto;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

/**
 * Lombok adds getters but no setters, so Gson fills the private fields by reflection. Equality and
 * hashCode also compare the superclass fields because callSuper is true.
 */
@Getter
@ToString
@EqualsAndHashCode(callSuper = true)
public
class TimeControlResponseDto extends ToolkitResponseDto {
	/**
	 * When a key is absent from the JSON, an int field like this keeps its default of 0.
	 */
	@SerializedName("shiftControlAllowed")
	private int shiftControlAllowed;

	@SerializedName("afterMaximumBreaks")
	private int afterMaximumBreaks;

	@SerializedName("sanctionsShortRest")
	private int sanctionsShortRest;

	@SerializedName("sanctionsPowerFailure")
	private int sanctionsPowerFailure;

	@SerializedName("sanctionsMovement")
	private int sanctionsMovement;

	@SerializedName("dragTimeShiftToNextDay")
	private int dragTimeShiftToNextDay;

	@SerializedName("daysOff")
	private int daysOff;

	@SerializedName("finishedShiftBlocksStepToHired")
	private int finishedShiftBlocksStepToHired;

	@SerializedName("finishedShiftTurnsOffVacantLight")
	private int finishedShiftTurnsOffVacantLight;

	@SerializedName("shiftControlAllowedOnWeekend")
	private int shiftControlAllowedOnWeekend;

	/**
	 * These values are kept as text and are not converted to numbers here, so callers must parse
	 * them and handle null, which is what an absent key leaves.
	 */
	@SerializedName("startDayMinutes")
	private String startDayMinutes;

	@SerializedName("startShiftMinMinute")
	private String startShiftMinMinute;

	@SerializedName("startShiftMaxMinute")
	private String startShiftMaxMinute;

	@SerializedName("startShiftMinute")
	private String startShiftMinute;

	@SerializedName("endShiftMinute")
	private String endShiftMinute;

	@SerializedName("maxMinutes1driver")
	private String maxMinutes1driver;

	@SerializedName("maxMinutes2drivers")
	private String maxMinutes2drivers;

	@SerializedName("maxMinutes1driverWeekend")
	private String maxMinutes1driverWeekend;

	@SerializedName("maxMinutes2driversWeekend")
	private String maxMinutes2driversWeekend;

	@SerializedName("minMinutesBetweenShifts")
	private String minMinutesBetweenShifts;

	@SerializedName("secondsTransitionOffVacant")
	private String secondsTransitionOffVacant;

	@SerializedName("secondsTransitionToOff")
	private String secondsTransitionToOff;

	@SerializedName("secondsCancelTransitionToOff")
	private String secondsCancelTransitionToOff;

	/**
	 * The JSON key is "breakTimeMinutes", but the Java field and its getter carry the name
	 * Minimum, so search by the key when tracing the server side.
	 */
	@SerializedName("breakTimeMinutes")
	private String breakTimeMinutesMinimum;

	@SerializedName("breakTimeMinutesMaximum")
	private String breakTimeMinutesMaximum;

	@SerializedName("breakText")
	private String breakText;

	@SerializedName("maxNumberOfBreaks")
	private String maxNumberOfBreaks;

	@SerializedName("breaksMaxMinutes")
	private String breaksMaxMinutes;

	@SerializedName("franchiseDistanceOff")
	private String franchiseDistanceOff;

	@SerializedName("dayStartDeactivationShift")
	private String dayStartDeactivationShift;

	@SerializedName("dayFinishDeactivationShift")
	private String dayFinishDeactivationShift;

	@SerializedName("advanceNoticeMinutes")
	private String advanceNoticeMinutes;

	/**
	 * These are ints, unlike the String fields around them.
	 */
	@SerializedName("seeShiftTime")
	private int seeShiftTime;

	@SerializedName("seeShiftDay")
	private int seeShiftDay;

	@SerializedName("maximumBreaksText")
	private String maximumBreaksText;

	@SerializedName("passwordITV")
	private String passwordITV;

	@SerializedName("longWeekendsPublicHolidays")
	private int longWeekendsPublicHolidays;

	/**
	 * Gson expects a JSON boolean or a string here, so a numeric 0 or 1 fails to parse. A missing
	 * key gives false.
	 */
	@SerializedName(value = "showTimeControl")
	private boolean showTimeControl;

	/**
	 * The class has an implicit no-argument constructor, so Gson runs this initializer. Because 0
	 * is also the int default, a missing key gives 0 either way.
	 */
	@SerializedName(value = "avoidAutomaticReset")
	private int avoidAutomaticReset = 0;

	@SerializedName(value = "restartShiftOnDayChange")
	private int restartShiftOnDayChange;

	@SerializedName(value = "registerShiftEvents")
	private int registerShiftEvents;

	@SerializedName(value = "passwordPolice")
	private String passwordPolice;

	@SerializedName(value = "closeShiftEnabled")
	private int closeShiftEnabled;

	@SerializedName(value = "shiftSecondsLongWeekends1stDriver")
	private String shiftSecondsLongWeekends1stDriver;

	@SerializedName(value = "shiftSecondsLongWeekends2ndDriver")
	private String shiftSecondsLongWeekends2ndDriver;

	@SerializedName("opensShiftAutomaticallyOnFranchiseOverrun")
	private int opensShiftAutomaticallyOnFranchiseOverrun;

	@SerializedName("secondsCancelBreakClosedShift")
	private String secondsCancelBreakClosedShift;

    @SerializedName("secondsStartSecondInterval")
    private String secondsStartSecondInterval;

    @SerializedName("secondsEndSecondInterval")
    private String secondsEndSecondInterval;

    @SerializedName("secondsSecondInterval")
    private String secondsSecondInterval;

    /**
     * Unlike the int flags above, this value is read as a String.
     */
    @SerializedName("countsShortBreak")
    private String countsShortBreak;
}
