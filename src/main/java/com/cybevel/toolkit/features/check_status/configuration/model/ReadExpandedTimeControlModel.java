/*
 * Shows the settings of a TimeControlFile as a read-only list of labelled values inside one
 * expansion panel entry. The entry gives the panel a title, a child model that names the content
 * layout, and a decorator that uses ButterKnife to bind the TextView fields of this same object to
 * the view passed to decorate. loadInfo then writes each setting into its TextView: numeric flags
 * become yes or no strings, a few coded values become named strings, and the rest are passed
 * straight to setText. The fields stay null until decorate has run, so loadInfo works only after
 * binding, and a later bind to another view points the fields at that view instead.
 */
package com.cybevel.toolkit.features.check_status.configuration.model;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cybevel.toolkit.R;
import com.cybevel.toolkit.components.expansion_panel.ChildModel;
import com.cybevel.toolkit.components.expansion_panel.ExpansionPanel;
import com.cybevel.toolkit.domain.model.time_control.TimeControlFile;

/**
 * Acts both as the panel's data entry and as the owner of the bound views. The TextView fields
 * below belong to this outer object, not to ExpandedView, so one instance can be bound to only one
 * view at a time.
 */
public class ReadExpandedTimeControlModel implements ExpansionPanel.ExpandableData<ReadExpandedTimeControlModel.ExpandedView> {

    /**
     * ButterKnife fills each field from the view given to decorate, using the id in its
     * annotation. ButterKnife cannot bind private fields, so these fields use package access.
     * Every field is null until that binding has happened.
     */
    @BindView(R.id.textViewShiftControlAllowedValue)
    TextView textViewShiftControlAllowedValue;
    @BindView(R.id.textViewAfterMaximumBreaksValue)
    TextView textViewAfterMaximumBreaksValue;
    @BindView(R.id.textViewSanctionsShortRestValue)
    TextView textViewSanctionsShortRestValue;
    @BindView(R.id.textViewSanctionsPowerFailureValue)
    TextView textViewSanctionsPowerFailureValue;
    @BindView(R.id.textViewSanctionsMovementValue)
    TextView textViewSanctionsMovementValue;
    @BindView(R.id.textViewDragTimeShiftToNextDayValue)
    TextView textViewDragTimeShiftToNextDayValue;
    @BindView(R.id.textViewDaysOffValue)
    TextView textViewDaysOffValue;
    @BindView(R.id.textViewFinishedShiftBlockStepToHiredValue)
    TextView textViewFinishedShiftBlockStepToHiredValue;
    @BindView(R.id.textViewFinishedShiftTurnsOffVacantLightValue)
    TextView textViewFinishedShiftTurnsOffVacantLightValue;
    /**
     * Only the id in the annotation has to match the layout. The field name can change without
     * affecting the binding, and the doubled prefix here and on the next field is part of both the
     * id and the field name.
     */
    @BindView(R.id.textViewtextViewShiftControlAllowedOnWeekendValue)
    TextView textViewtextViewShiftControlAllowedOnWeekendValue;
    @BindView(R.id.textViewtextViewStartDayMinutesValue)
    TextView textViewtextViewStartDayMinutesValue;
    @BindView(R.id.textViewStartShiftMinMinuteValue)
    TextView textViewStartShiftMinMinuteValue;
    @BindView(R.id.textViewStartShiftMaxMinuteValue)
    TextView textViewStartShiftMaxMinuteValue;
    @BindView(R.id.textViewStartShiftMinuteValue)
    TextView textViewStartShiftMinuteValue;
    @BindView(R.id.textViewEndShiftMinValue)
    TextView textViewEndShiftMinValue;
    @BindView(R.id.textViewMaxMinutes1DriverValue)
    TextView textViewMaxMinutes1DriverValue;
    @BindView(R.id.textViewMaxMinutes2DriverValue)
    TextView textViewMaxMinutes2DriverValue;
    @BindView(R.id.textViewMaxMinutes1DriverWeekendValue)
    TextView textViewMaxMinutes1DriverWeekendValue;
    @BindView(R.id.textViewMaxMinutes2DriverWeekendValue)
    TextView textViewMaxMinutes2DriverWeekendValue;
    @BindView(R.id.textViewMinMinutesBetweenShiftsValue)
    TextView textViewMinMinutesBetweenShiftsValue;
    @BindView(R.id.textViewSecondsTransitionOffVacantValue)
    TextView textViewSecondsTransitionOffVacantValue;
    @BindView(R.id.textViewSecondsTransitionToOffValue)
    TextView textViewSecondsTransitionToOffValue;
    @BindView(R.id.textViewSecondsCancelTransitionToOffValue)
    TextView textViewSecondsCancelTransitionToOffValue;
    @BindView(R.id.textViewBreakTimeMinutesMinimumValue)
    TextView textViewBreakTimeMinutesMinimumValue;
    @BindView(R.id.textViewBreakTimeMinutesMaximumValue)
    TextView textViewBreakTimeMinutesMaximumValue;
    @BindView(R.id.textViewBreakTextValue)
    TextView textViewBreakTextValue;
    @BindView(R.id.textViewMaxNumberOfBreaksValue)
    TextView textViewMaxNumberOfBreaksValue;
    @BindView(R.id.textViewBreaksMaxMinutesValue)
    TextView textViewBreaksMaxMinutesValue;
    @BindView(R.id.textViewFranchiseDistanceOffValue)
    TextView textViewFranchiseDistanceOffValue;
    @BindView(R.id.textViewDayStartDeactivationShiftValue)
    TextView textViewDayStartDeactivationShiftValue;
    @BindView(R.id.textViewDayFinishDeactivationShiftValue)
    TextView textViewDayFinishDeactivationShiftValue;
    @BindView(R.id.textViewAdvanceNoticeMinutesValue)
    TextView textViewAdvanceNoticeMinutesValue;
    @BindView(R.id.textViewSeeShiftTimeValue)
    TextView textViewSeeShiftTimeValue;
    @BindView(R.id.textViewSeeShiftDayValue)
    TextView textViewSeeShiftDayValue;
    @BindView(R.id.textViewMaximumBreaksTextValue)
    TextView textViewMaximumBreaksTextValue;
    @BindView(R.id.textViewPasswordITVValue)
    TextView textViewPasswordITVValue;
    @BindView(R.id.textViewLongWeekendsPublicHolidaysValue)
    TextView textViewLongWeekendsPublicHolidaysValue;
    @BindView(R.id.textViewAvoidAutomaticResetValue)
    TextView textViewAvoidAutomaticResetValue;
    @BindView(R.id.textViewRestartShiftOnDayChangeValue)
    TextView textViewRestartShiftOnDayChangeValue;
    @BindView(R.id.textViewRegisterShiftEventsValue)
    TextView textViewRegisterShiftEventsValue;
    @BindView(R.id.textViewPasswordPoliceValue)
    TextView textViewPasswordPoliceValue;
    @BindView(R.id.textViewCloseShiftEnabledValue)
    TextView textViewCloseShiftEnabledValue;
    @BindView(R.id.textViewShiftSecondsLongWeekends1stDriverValue)
    TextView textViewShiftSecondsLongWeekends1stDriverValue;
    @BindView(R.id.textViewShiftSecondsLongWeekends2ndDriverValue)
    TextView textViewShiftSecondsLongWeekends2ndDriverValue;
    @BindView(R.id.textViewOpensShiftAutomaticallyOnFranchiseOverrunValue)
    TextView textViewOpensShiftAutomaticallyOnFranchiseOverrunValue;
    @BindView(R.id.textViewSecondsCancelBreakClosedShiftValue)
    TextView textViewSecondsCancelBreakClosedShiftValue;
    @BindView(R.id.textViewSecondsStartSecondIntervalValue)
    TextView textViewSecondsStartSecondIntervalValue;
    @BindView(R.id.textViewSecondsEndSecondIntervalValue)
    TextView textViewSecondsEndSecondIntervalValue;
    @BindView(R.id.textViewSecondsSecondIntervalValue)
    TextView textViewSecondsSecondIntervalValue;
    @BindView(R.id.textViewCountsShortBreakValue)
    TextView textViewCountsShortBreakValue;


    /**
     * Set once in the constructor and returned unchanged by getTitle. A null title is stored as
     * given.
     */
    private String title;

    /**
     * Takes only the title. Every setting shown in the panel arrives later through loadInfo, after
     * the decorator has bound the views.
     */
    public ReadExpandedTimeControlModel(String title) {
        this.title = title;
    }

    /**
     * Returns the label the panel shows for this entry, taken straight from the field set in the
     * constructor.
     */
    @Override
    public String getTitle() {
        return title;
    }

    /**
     * Supplies the step that connects this object's fields to the view the panel shows. That step
     * must run before loadInfo.
     */
    @Override
    public ExpansionPanel.ExpandableData.Decorator<ExpandedView> getDecorator() {
        // Each call creates a new anonymous decorator. It ignores its data argument and only binds
        // this outer instance's fields to v.
        return new Decorator<ExpandedView>() {
            @Override
            public void decorate(View v, ExpandedView data) {
                // Binds ReadExpandedTimeControlModel.this rather than the ExpandedView, because
                // the annotated fields live on the outer class. After this call, loadInfo writes
                // into the TextViews of v. If the same instance is decorated again with another
                // view, the fields switch to that view.
                ButterKnife.bind(ReadExpandedTimeControlModel.this, v);
            }
        };
    }

    /**
     * The panel gets its child model from here; that model only reports which layout holds the
     * bound ids.
     */
    @Override
    public ExpandedView getChildData() {
        // Returns a new ExpandedView on every call. It holds no state beyond its implicit link to
        // this outer instance.
        return new ReadExpandedTimeControlModel.ExpandedView();
    }

    /**
     * Needs decorate to have bound the fields first, or the first setText throws a
     * NullPointerException. The file passed in must also be non-null. Each call writes every
     * mapped row again, so calling it with another file refreshes the panel, apart from rows whose
     * switch gets a code with no case.
     */
    public void loadInfo(TimeControlFile timeControlFile) {
        //Shift control
        if (timeControlFile.getShiftControlAllowed() == 0) {
            // Flags count only 0 as no. Any other value, negative ones included, shows yes, so a
            // stored 2 displays as yes. The same zero-is-no rule applies to every yes/no row that
            // follows.
            textViewShiftControlAllowedValue.setText(R.string.check_no);
        } else {
            textViewShiftControlAllowedValue.setText(R.string.check_yes);
        }

        //After maximum breaks
        if (timeControlFile.getAfterMaximumBreaks() == 0) {
            // Here 0 maps to the discount string and any other value to restriction. Unlike the
            // short-rest switch below, this row has no sanction case.
            textViewAfterMaximumBreaksValue.setText(R.string.time_control_discount);
        } else {
            textViewAfterMaximumBreaksValue.setText(R.string.time_control_restriction);
        }

        //Sanctions short rest
        switch (timeControlFile.getSanctionsShortRest()) {
            // Codes 0, 1 and 2 map to discount, sanction and restriction. Any other code matches
            // no case, so the row keeps whatever text it already had, either from the layout or
            // from an earlier loadInfo call.
            case 0:
                textViewSanctionsShortRestValue.setText(R.string.time_control_discount);
                break;
            case 1:
                textViewSanctionsShortRestValue.setText(R.string.time_control_sanction);
                break;
            case 2:
                textViewSanctionsShortRestValue.setText(R.string.time_control_restriction);
                break;
        }

        //Sanctions power failure
        if (timeControlFile.getSanctionsPowerFailure() == 0) {
            // Same zero-is-no rule as the other flags. The power-failure and movement sanction
            // rows are shown as yes/no, while short rest uses the three-way code above.
            textViewSanctionsPowerFailureValue.setText(R.string.check_no);
        } else {
            textViewSanctionsPowerFailureValue.setText(R.string.check_yes);
        }

        //Sanctions movement
        if (timeControlFile.getSanctionsMovement() == 0) {
            textViewSanctionsMovementValue.setText(R.string.check_no);
        } else {
            textViewSanctionsMovementValue.setText(R.string.check_yes);
        }

        //Drag time shift to next day
        if (timeControlFile.getDragTimeShiftToNextDay() == 0) {
            // Uses the same flag mapping: a stored 0 shows no, and a stored 1 shows yes.
            textViewDragTimeShiftToNextDayValue.setText(R.string.check_no);
        } else {
            textViewDragTimeShiftToNextDayValue.setText(R.string.check_yes);
        }

        //Weekday off
        switch (timeControlFile.getFreeWeekday()) {
            // Code 0 means no free day and 1 to 5 are Monday to Friday, so a stored 3 shows
            // Wednesday. Codes outside 0 to 5, such as 6, match no case and leave the previous
            // text in place.
            case 0:
                textViewDaysOffValue.setText(R.string.textViewDaysOffNone);
                break;
            case 1:
                textViewDaysOffValue.setText(R.string.time_control_monday);
                break;
            case 2:
                textViewDaysOffValue.setText(R.string.time_control_tuesday);
                break;
            case 3:
                textViewDaysOffValue.setText(R.string.time_control_wednesday);
                break;
            case 4:
                textViewDaysOffValue.setText(R.string.time_control_thursday);
                break;
            case 5:
                textViewDaysOffValue.setText(R.string.time_control_friday);
                break;
        }

        //Finished shift block step to hired
        if (timeControlFile.getFinishedShiftBlocksStepToHired() == 0) {
            // Both finished-shift rows use the zero-is-no flag rule. The values between these
            // flags and the next yes/no rows are passed to setText without any mapping.
            textViewFinishedShiftBlockStepToHiredValue.setText(R.string.check_no);
        } else {
            textViewFinishedShiftBlockStepToHiredValue.setText(R.string.check_yes);
        }

        //Finished shift turns off vacant light
        if (timeControlFile.getFinishedShiftTurnsOffVacantLight() == 0) {
            textViewFinishedShiftTurnsOffVacantLightValue.setText(R.string.check_no);
        } else {
            textViewFinishedShiftTurnsOffVacantLightValue.setText(R.string.check_yes);
        }

        //Shift control allowed on weekend
        if (timeControlFile.getShiftControlAllowedOnWeekend() == 0) {
            // The weekend flag is shown separately from the weekday off row above and uses the
            // same yes/no mapping as the other flags.
            textViewtextViewShiftControlAllowedOnWeekendValue.setText(R.string.check_no);
        } else {
            textViewtextViewShiftControlAllowedOnWeekendValue.setText(R.string.check_yes);
        }

        //Start day minutes
        textViewtextViewStartDayMinutesValue.setText(timeControlFile.getStartDayMinutes());

        //Start shift minimum minute
        textViewStartShiftMinMinuteValue.setText(timeControlFile.getStartShiftMinMinute());

        //Start shift maximum minute
        textViewStartShiftMaxMinuteValue.setText(timeControlFile.getStartShiftMaxMinute());

        //Start shift minute
        textViewStartShiftMinuteValue.setText(timeControlFile.getStartShiftMinute());

        //End shift minute
        textViewEndShiftMinValue.setText(timeControlFile.getEndShiftMinute());

        //Max minutes 1 driver
        textViewMaxMinutes1DriverValue.setText(timeControlFile.getMaxMinutes1driver());

        //Max minutes 2 drivers
        textViewMaxMinutes2DriverValue.setText(timeControlFile.getMaxMinutes2drivers());

        //Max minutes 1 driver weekend
        textViewMaxMinutes1DriverWeekendValue.setText(timeControlFile.getMaxMinutes1driverWeekend());

        //Max minutes 2 driver weekend
        textViewMaxMinutes2DriverWeekendValue.setText(timeControlFile.getMaxMinutes2driversWeekend());

        //Min minutes between shifts
        textViewMinMinutesBetweenShiftsValue.setText(timeControlFile.getMinMinutesBetweenShifts());

        //Seconds transition off vacant
        textViewSecondsTransitionOffVacantValue.setText(timeControlFile.getSecondsTransitionOffVacant());

        //Seconds transition to off
        textViewSecondsTransitionToOffValue.setText(timeControlFile.getSecondsTransitionToOff());

        //Seconds cancel transition to off
        textViewSecondsCancelTransitionToOffValue.setText(timeControlFile.getSecondsCancelTransitionToOff());

        //Break time minutes minimum
        textViewBreakTimeMinutesMinimumValue.setText(timeControlFile.getBreakTimeMinutesMinimum());

        //Break time minutes maximum
        textViewBreakTimeMinutesMaximumValue.setText(timeControlFile.getBreakTimeMinutesMaximum());

        //Break text
        textViewBreakTextValue.setText(timeControlFile.getBreakText());

        //Max number of breaks
        textViewMaxNumberOfBreaksValue.setText(timeControlFile.getMaxNumberOfBreaks());

        //Breaks max minutes
        textViewBreaksMaxMinutesValue.setText(timeControlFile.getBreaksMaxMinutes());

        //Franchise distance off
        textViewFranchiseDistanceOffValue.setText(timeControlFile.getFranchiseDistanceOff());

        //Day start deactivation shift
        textViewDayStartDeactivationShiftValue.setText(timeControlFile.getDayStartDeactivationShift());

        //Day finish deactivation shift
        textViewDayFinishDeactivationShiftValue.setText(timeControlFile.getDayFinishDeactivationShift());

        //Advance notice minutes
        textViewAdvanceNoticeMinutesValue.setText(timeControlFile.getAdvanceNoticeMinutes());

        //See shift time
        if (timeControlFile.getSeeShiftTime() == 0) {
            // The two visibility settings, for shift time and shift day, follow the same rule: 0
            // shows no and anything else shows yes.
            textViewSeeShiftTimeValue.setText(R.string.check_no);
        } else {
            textViewSeeShiftTimeValue.setText(R.string.check_yes);
        }

        //See shift day
        if (timeControlFile.getSeeShiftDay() == 0) {
            textViewSeeShiftDayValue.setText(R.string.check_no);
        } else {
            textViewSeeShiftDayValue.setText(R.string.check_yes);
        }

        //Maximum breaks text
        textViewMaximumBreaksTextValue.setText(timeControlFile.getMaximumBreaksText());

        //Password ITV
        textViewPasswordITVValue.setText(timeControlFile.getPasswordITV());

        //Long weekends public holidays
        if (timeControlFile.getLongWeekendsPublicHolidays() == 0) {
            // Long weekends and public holidays are shown as a flag here. The related long-weekend
            // second counts for each driver appear further down as raw values.
            textViewLongWeekendsPublicHolidaysValue.setText(R.string.check_no);
        } else {
            textViewLongWeekendsPublicHolidaysValue.setText(R.string.check_yes);
        }

        //Avoid automatic reset
        if (timeControlFile.getAvoidAutomaticReset() == 0) {
            // Another flag with the zero-is-no mapping. It sits among the reset and restart rows
            // that come next.
            textViewAvoidAutomaticResetValue.setText(R.string.check_no);
        } else {
            textViewAvoidAutomaticResetValue.setText(R.string.check_yes);
        }

        //Restart shift on day change
        if (timeControlFile.getRestartShiftOnDayChange() == 0) {
            // A stored 0 shows no and any other value shows yes, matching the rows before and
            // after it.
            textViewRestartShiftOnDayChangeValue.setText(R.string.check_no);
        } else {
            textViewRestartShiftOnDayChangeValue.setText(R.string.check_yes);
        }

        //Register shift events
        if (timeControlFile.getRegisterShiftEvents() == 0) {
            // Shown as a flag like the others. The password rows around it, by contrast, display
            // stored text.
            textViewRegisterShiftEventsValue.setText(R.string.check_no);
        } else {
            textViewRegisterShiftEventsValue.setText(R.string.check_yes);
        }

        //Password police
        if (!timeControlFile.getPasswordPolice().equals("0")) {
            // Reached when the stored string is anything other than exactly "0", and that string
            // is displayed unchanged. equals is called on the getter's result, so that result must
            // not be null when loadInfo runs.
            textViewPasswordPoliceValue.setText(timeControlFile.getPasswordPolice());
        } else {
            // Only the exact string "0" lands here and is shown as a single space, which leaves
            // the row blank. Values such as "00" or " 0" do not match and are displayed as stored.
            textViewPasswordPoliceValue.setText(" ");
        }

        //Close shift enabled
        if (timeControlFile.getCloseShiftEnabled() == 0) {
            // Uses the zero-is-no flag rule. The two long-weekend second counts that follow are
            // passed to setText without any mapping.
            textViewCloseShiftEnabledValue.setText(R.string.check_no);
        } else {
            textViewCloseShiftEnabledValue.setText(R.string.check_yes);
        }

        //Shift seconds long-weekends 1st driver
        textViewShiftSecondsLongWeekends1stDriverValue.setText(timeControlFile.getShiftSecondsLongWeekends1stDriver());

        //Shift seconds long-weekends 2nd driver
        textViewShiftSecondsLongWeekends2ndDriverValue.setText(timeControlFile.getShiftSecondsLongWeekends2ndDriver());

        //Opens shift automatically on franchise overrun
        if (timeControlFile.getOpensShiftAutomaticallyOnFranchiseOverrun() == 0) {
            // The last flag in the list, mapped the same way. After it, the interval and
            // short-break rows are passed straight to setText.
            textViewOpensShiftAutomaticallyOnFranchiseOverrunValue.setText(R.string.check_no);
        } else {
            textViewOpensShiftAutomaticallyOnFranchiseOverrunValue.setText(R.string.check_yes);
        }

        //Seconds cancel break closed shift
        textViewSecondsCancelBreakClosedShiftValue.setText(timeControlFile.getSecondsCancelBreakClosedShift());

        //Seconds start of second interval
        textViewSecondsStartSecondIntervalValue.setText(timeControlFile.getSecondsStartSecondInterval());

        //Seconds end of second interval
        textViewSecondsEndSecondIntervalValue.setText(timeControlFile.getSecondsEndSecondInterval());

        //Seconds second interval
        textViewSecondsSecondIntervalValue.setText(timeControlFile.getSecondsSecondInterval());

        //Counts short break
        textViewCountsShortBreakValue.setText(timeControlFile.getCountsShortBreak());

    }

    /**
     * A non-static inner class, so each instance holds a reference to the
     * ReadExpandedTimeControlModel that created it, even though it uses nothing from that object.
     */
    public class ExpandedView implements ChildModel {
        /**
         * Returning a layout is the only part of the child model contract implemented here.
         */
        @Override
        public int getLayout() {
            // This layout must contain every id named by the annotated fields above. A field that
            // is not marked optional and whose id is missing makes ButterKnife.bind throw when
            // decorate runs.
            return R.layout.time_control_read_configuration;
        }
    }
}
