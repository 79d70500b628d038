/*
 * Copies a time-control response DTO field by field into a new TimeControlFile model covering
 * shifts, breaks, transition timers, passwords and display flags. Values pass through unchanged,
 * except for two text fields: a null break text becomes a single space, and a null police password
 * becomes "0". Each call builds a fresh model from one DTO and reads no other state.
 */
package com.cybevel.toolkit.data.repository.time_control.mapper;

import com.cybevel.toolkit.data.net.workshop.time_control.TimeControlResponseDto;
import com.cybevel.toolkit.domain.model.time_control.TimeControlFile;

public class TimeControlFileMapper {

    /**
     * The DTO must not be null; the first getter call would throw NullPointerException.
     */
    public TimeControlFile dataToModel(TimeControlResponseDto dto) {

        TimeControlFile timeControlFile = new TimeControlFile();

        // No conversion or range check happens here, so every minute, second and count value
        // reaches the model exactly as the DTO holds it.
        timeControlFile.setShiftControlAllowed(dto.getShiftControlAllowed());
        timeControlFile.setAfterMaximumBreaks(dto.getAfterMaximumBreaks());
        timeControlFile.setSanctionsShortRest(dto.getSanctionsShortRest());
        timeControlFile.setSanctionsPowerFailure(dto.getSanctionsPowerFailure());
        timeControlFile.setSanctionsMovement(dto.getSanctionsMovement());
        timeControlFile.setDragTimeShiftToNextDay(dto.getDragTimeShiftToNextDay());
        timeControlFile.setDaysOff(dto.getDaysOff());
        timeControlFile.setFinishedShiftBlocksStepToHired(dto.getFinishedShiftBlocksStepToHired());
        timeControlFile.setFinishedShiftTurnsOffVacantLight(dto.getFinishedShiftTurnsOffVacantLight());
        timeControlFile.setShiftControlAllowedOnWeekend(dto.getShiftControlAllowedOnWeekend());
        timeControlFile.setStartDayMinutes(dto.getStartDayMinutes());
        // The minimum and maximum shift start values are copied independently, with no check that
        // the minimum is below the maximum.
        timeControlFile.setStartShiftMinMinute(dto.getStartShiftMinMinute());
        timeControlFile.setStartShiftMaxMinute(dto.getStartShiftMaxMinute());
        timeControlFile.setStartShiftMinute(dto.getStartShiftMinute());
        timeControlFile.setEndShiftMinute(dto.getEndShiftMinute());
        // Four separate maximum shift lengths are kept, one for each mix of one or two drivers and
        // weekday or weekend.
        timeControlFile.setMaxMinutes1driver(dto.getMaxMinutes1driver());
        timeControlFile.setMaxMinutes2drivers(dto.getMaxMinutes2drivers());
        timeControlFile.setMaxMinutes1driverWeekend(dto.getMaxMinutes1driverWeekend());
        timeControlFile.setMaxMinutes2driversWeekend(dto.getMaxMinutes2driversWeekend());
        timeControlFile.setMinMinutesBetweenShifts(dto.getMinMinutesBetweenShifts());
        timeControlFile.setSecondsTransitionOffVacant(dto.getSecondsTransitionOffVacant());
        timeControlFile.setSecondsTransitionToOff(dto.getSecondsTransitionToOff());
        timeControlFile.setSecondsCancelTransitionToOff(dto.getSecondsCancelTransitionToOff());
        timeControlFile.setBreakTimeMinutesMinimum(dto.getBreakTimeMinutesMinimum());
        timeControlFile.setBreakTimeMinutesMaximum(dto.getBreakTimeMinutesMaximum());

        // Only this field and the police password have a null fallback. A null break text becomes
        // " ", so the model receives a non-null string here.
        if (dto.getBreakText() != null) {
            timeControlFile.setBreakText(dto.getBreakText());
        } else {
            timeControlFile.setBreakText(" ");
        }

        timeControlFile.setMaxNumberOfBreaks(dto.getMaxNumberOfBreaks());
        timeControlFile.setBreaksMaxMinutes(dto.getBreaksMaxMinutes());
        timeControlFile.setFranchiseDistanceOff(dto.getFranchiseDistanceOff());
        timeControlFile.setDayStartDeactivationShift(dto.getDayStartDeactivationShift());
        timeControlFile.setDayFinishDeactivationShift(dto.getDayFinishDeactivationShift());
        timeControlFile.setAdvanceNoticeMinutes(dto.getAdvanceNoticeMinutes());
        timeControlFile.setSeeShiftTime(dto.getSeeShiftTime());
        timeControlFile.setSeeShiftDay(dto.getSeeShiftDay());
        timeControlFile.setMaximumBreaksText(dto.getMaximumBreaksText());
        // The ITV password is copied as is, with no null fallback, unlike the police password
        // below.
        timeControlFile.setPasswordITV(dto.getPasswordITV());
        timeControlFile.setLongWeekendsPublicHolidays(dto.getLongWeekendsPublicHolidays());
        // This is the only is-prefixed getter the mapper reads from the DTO.
        timeControlFile.setShowTimeControl(dto.isShowTimeControl());
        timeControlFile.setAvoidAutomaticReset(dto.getAvoidAutomaticReset());
        timeControlFile.setRestartShiftOnDayChange(dto.getRestartShiftOnDayChange());
        timeControlFile.setRegisterShiftEvents(dto.getRegisterShiftEvents());

        if (dto.getPasswordPolice() != null) {
            timeControlFile.setPasswordPolice(dto.getPasswordPolice());
        } else {
            // A missing police password is stored as the text "0" rather than null.
            timeControlFile.setPasswordPolice("0");
        }

        timeControlFile.setCloseShiftEnabled(dto.getCloseShiftEnabled());
        timeControlFile.setShiftSecondsLongWeekends1stDriver(dto.getShiftSecondsLongWeekends1stDriver());
        timeControlFile.setShiftSecondsLongWeekends2ndDriver(dto.getShiftSecondsLongWeekends2ndDriver());
        timeControlFile.setOpensShiftAutomaticallyOnFranchiseOverrun(dto.getOpensShiftAutomaticallyOnFranchiseOverrun());
        timeControlFile.setSecondsCancelBreakClosedShift(dto.getSecondsCancelBreakClosedShift());
        timeControlFile.setSecondsStartSecondInterval(dto.getSecondsStartSecondInterval());
        timeControlFile.setSecondsEndSecondInterval(dto.getSecondsEndSecondInterval());
        timeControlFile.setSecondsSecondInterval(dto.getSecondsSecondInterval());
        timeControlFile.setCountsShortBreak(dto.getCountsShortBreak());

        return timeControlFile;
    }
}
