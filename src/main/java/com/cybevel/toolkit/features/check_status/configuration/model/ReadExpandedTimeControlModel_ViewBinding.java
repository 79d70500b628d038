/*
 * Connects a ReadExpandedTimeControlModel to the views of an inflated layout. The constructor
 * finds each value TextView by its resource id in the given root view and stores it in the model
 * field of the same name. unbind later sets all those fields back to null. The constructor must
 * run before the model reads any of these fields. unbind may be called once per binding; a second
 * call throws, and between the two calls the model holds references into the source hierarchy.
 */
package com.cybevel.toolkit.features.check_status.configuration.model;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cybevel.toolkit.R;

/**
 * Implements the ButterKnife Unbinder contract, so whoever holds this binding can release the
 * model's view references by calling unbind.
 */
public class ReadExpandedTimeControlModel_ViewBinding implements Unbinder {
  /**
   * The model whose fields are filled; it is non-null from construction until the first unbind and
   * null afterwards, which is how a repeated unbind is detected.
   */
  private ReadExpandedTimeControlModel target;

  /**
   * Each lookup searches the source hierarchy for one id and casts the result to TextView.
   * ButterKnife's findRequiredViewAsType throws an IllegalStateException when the id is absent or
   * the view has another type, so source must be the root of a layout that contains every id
   * below. If a lookup fails part-way, the fields assigned before it stay set on the target and
   * the constructor does not complete.
   */
  public ReadExpandedTimeControlModel_ViewBinding(ReadExpandedTimeControlModel target, View source) {
    // Stored before the lookups so that unbind later knows which model to clear.
    this.target = target;

    // The string argument appears only in the exception message, naming the field that could not
    // be filled; keep it matching the field name when renaming a field or id.
    target.textViewShiftControlAllowedValue = Utils.findRequiredViewAsType(source, R.id.textViewShiftControlAllowedValue, "field 'textViewShiftControlAllowedValue'", TextView.class);
    target.textViewAfterMaximumBreaksValue = Utils.findRequiredViewAsType(source, R.id.textViewAfterMaximumBreaksValue, "field 'textViewAfterMaximumBreaksValue'", TextView.class);
    target.textViewSanctionsShortRestValue = Utils.findRequiredViewAsType(source, R.id.textViewSanctionsShortRestValue, "field 'textViewSanctionsShortRestValue'", TextView.class);
    target.textViewSanctionsPowerFailureValue = Utils.findRequiredViewAsType(source, R.id.textViewSanctionsPowerFailureValue, "field 'textViewSanctionsPowerFailureValue'", TextView.class);
    target.textViewSanctionsMovementValue = Utils.findRequiredViewAsType(source, R.id.textViewSanctionsMovementValue, "field 'textViewSanctionsMovementValue'", TextView.class);
    target.textViewDragTimeShiftToNextDayValue = Utils.findRequiredViewAsType(source, R.id.textViewDragTimeShiftToNextDayValue, "field 'textViewDragTimeShiftToNextDayValue'", TextView.class);
    // Every remaining line follows the same id-to-field pattern. Adding a view to the model means
    // adding a lookup here and a matching null assignment in unbind, or that view stays referenced
    // after unbinding.
    target.textViewDaysOffValue = Utils.findRequiredViewAsType(source, R.id.textViewDaysOffValue, "field 'textViewDaysOffValue'", TextView.class);
    target.textViewFinishedShiftBlockStepToHiredValue = Utils.findRequiredViewAsType(source, R.id.textViewFinishedShiftBlockStepToHiredValue, "field 'textViewFinishedShiftBlockStepToHiredValue'", TextView.class);
    target.textViewFinishedShiftTurnsOffVacantLightValue = Utils.findRequiredViewAsType(source, R.id.textViewFinishedShiftTurnsOffVacantLightValue, "field 'textViewFinishedShiftTurnsOffVacantLightValue'", TextView.class);
    target.textViewtextViewShiftControlAllowedOnWeekendValue = Utils.findRequiredViewAsType(source, R.id.textViewtextViewShiftControlAllowedOnWeekendValue, "field 'textViewtextViewShiftControlAllowedOnWeekendValue'", TextView.class);
    target.textViewtextViewStartDayMinutesValue = Utils.findRequiredViewAsType(source, R.id.textViewtextViewStartDayMinutesValue, "field 'textViewtextViewStartDayMinutesValue'", TextView.class);
    target.textViewStartShiftMinMinuteValue = Utils.findRequiredViewAsType(source, R.id.textViewStartShiftMinMinuteValue, "field 'textViewStartShiftMinMinuteValue'", TextView.class);
    target.textViewStartShiftMaxMinuteValue = Utils.findRequiredViewAsType(source, R.id.textViewStartShiftMaxMinuteValue, "field 'textViewStartShiftMaxMinuteValue'", TextView.class);
    target.textViewStartShiftMinuteValue = Utils.findRequiredViewAsType(source, R.id.textViewStartShiftMinuteValue, "field 'textViewStartShiftMinuteValue'", TextView.class);
    target.textViewEndShiftMinValue = Utils.findRequiredViewAsType(source, R.id.textViewEndShiftMinValue, "field 'textViewEndShiftMinValue'", TextView.class);
    target.textViewMaxMinutes1DriverValue = Utils.findRequiredViewAsType(source, R.id.textViewMaxMinutes1DriverValue, "field 'textViewMaxMinutes1DriverValue'", TextView.class);
    target.textViewMaxMinutes2DriverValue = Utils.findRequiredViewAsType(source, R.id.textViewMaxMinutes2DriverValue, "field 'textViewMaxMinutes2DriverValue'", TextView.class);
    target.textViewMaxMinutes1DriverWeekendValue = Utils.findRequiredViewAsType(source, R.id.textViewMaxMinutes1DriverWeekendValue, "field 'textViewMaxMinutes1DriverWeekendValue'", TextView.class);
    target.textViewMaxMinutes2DriverWeekendValue = Utils.findRequiredViewAsType(source, R.id.textViewMaxMinutes2DriverWeekendValue, "field 'textViewMaxMinutes2DriverWeekendValue'", TextView.class);
    target.textViewMinMinutesBetweenShiftsValue = Utils.findRequiredViewAsType(source, R.id.textViewMinMinutesBetweenShiftsValue, "field 'textViewMinMinutesBetweenShiftsValue'", TextView.class);
    target.textViewSecondsTransitionOffVacantValue = Utils.findRequiredViewAsType(source, R.id.textViewSecondsTransitionOffVacantValue, "field 'textViewSecondsTransitionOffVacantValue'", TextView.class);
    target.textViewSecondsTransitionToOffValue = Utils.findRequiredViewAsType(source, R.id.textViewSecondsTransitionToOffValue, "field 'textViewSecondsTransitionToOffValue'", TextView.class);
    target.textViewSecondsCancelTransitionToOffValue = Utils.findRequiredViewAsType(source, R.id.textViewSecondsCancelTransitionToOffValue, "field 'textViewSecondsCancelTransitionToOffValue'", TextView.class);
    // The break-time minimum and maximum views are bound independently; this class compares no
    // values and sets no text, it only stores references.
    target.textViewBreakTimeMinutesMinimumValue = Utils.findRequiredViewAsType(source, R.id.textViewBreakTimeMinutesMinimumValue, "field 'textViewBreakTimeMinutesMinimumValue'", TextView.class);
    target.textViewBreakTimeMinutesMaximumValue = Utils.findRequiredViewAsType(source, R.id.textViewBreakTimeMinutesMaximumValue, "field 'textViewBreakTimeMinutesMaximumValue'", TextView.class);
    target.textViewBreakTextValue = Utils.findRequiredViewAsType(source, R.id.textViewBreakTextValue, "field 'textViewBreakTextValue'", TextView.class);
    target.textViewMaxNumberOfBreaksValue = Utils.findRequiredViewAsType(source, R.id.textViewMaxNumberOfBreaksValue, "field 'textViewMaxNumberOfBreaksValue'", TextView.class);
    target.textViewBreaksMaxMinutesValue = Utils.findRequiredViewAsType(source, R.id.textViewBreaksMaxMinutesValue, "field 'textViewBreaksMaxMinutesValue'", TextView.class);
    target.textViewFranchiseDistanceOffValue = Utils.findRequiredViewAsType(source, R.id.textViewFranchiseDistanceOffValue, "field 'textViewFranchiseDistanceOffValue'", TextView.class);
    target.textViewDayStartDeactivationShiftValue = Utils.findRequiredViewAsType(source, R.id.textViewDayStartDeactivationShiftValue, "field 'textViewDayStartDeactivationShiftValue'", TextView.class);
    target.textViewDayFinishDeactivationShiftValue = Utils.findRequiredViewAsType(source, R.id.textViewDayFinishDeactivationShiftValue, "field 'textViewDayFinishDeactivationShiftValue'", TextView.class);
    target.textViewAdvanceNoticeMinutesValue = Utils.findRequiredViewAsType(source, R.id.textViewAdvanceNoticeMinutesValue, "field 'textViewAdvanceNoticeMinutesValue'", TextView.class);
    target.textViewSeeShiftTimeValue = Utils.findRequiredViewAsType(source, R.id.textViewSeeShiftTimeValue, "field 'textViewSeeShiftTimeValue'", TextView.class);
    target.textViewSeeShiftDayValue = Utils.findRequiredViewAsType(source, R.id.textViewSeeShiftDayValue, "field 'textViewSeeShiftDayValue'", TextView.class);
    target.textViewMaximumBreaksTextValue = Utils.findRequiredViewAsType(source, R.id.textViewMaximumBreaksTextValue, "field 'textViewMaximumBreaksTextValue'", TextView.class);
    // Password-labelled views are bound like any other; their content is whatever the model later
    // writes into them.
    target.textViewPasswordITVValue = Utils.findRequiredViewAsType(source, R.id.textViewPasswordITVValue, "field 'textViewPasswordITVValue'", TextView.class);
    target.textViewLongWeekendsPublicHolidaysValue = Utils.findRequiredViewAsType(source, R.id.textViewLongWeekendsPublicHolidaysValue, "field 'textViewLongWeekendsPublicHolidaysValue'", TextView.class);
    target.textViewAvoidAutomaticResetValue = Utils.findRequiredViewAsType(source, R.id.textViewAvoidAutomaticResetValue, "field 'textViewAvoidAutomaticResetValue'", TextView.class);
    target.textViewRestartShiftOnDayChangeValue = Utils.findRequiredViewAsType(source, R.id.textViewRestartShiftOnDayChangeValue, "field 'textViewRestartShiftOnDayChangeValue'", TextView.class);
    target.textViewRegisterShiftEventsValue = Utils.findRequiredViewAsType(source, R.id.textViewRegisterShiftEventsValue, "field 'textViewRegisterShiftEventsValue'", TextView.class);
    target.textViewPasswordPoliceValue = Utils.findRequiredViewAsType(source, R.id.textViewPasswordPoliceValue, "field 'textViewPasswordPoliceValue'", TextView.class);
    target.textViewCloseShiftEnabledValue = Utils.findRequiredViewAsType(source, R.id.textViewCloseShiftEnabledValue, "field 'textViewCloseShiftEnabledValue'", TextView.class);
    // The first- and second-driver long-weekend views use separate ids, so each must exist in the
    // layout on its own.
    target.textViewShiftSecondsLongWeekends1stDriverValue = Utils.findRequiredViewAsType(source, R.id.textViewShiftSecondsLongWeekends1stDriverValue, "field 'textViewShiftSecondsLongWeekends1stDriverValue'", TextView.class);
    target.textViewShiftSecondsLongWeekends2ndDriverValue = Utils.findRequiredViewAsType(source, R.id.textViewShiftSecondsLongWeekends2ndDriverValue, "field 'textViewShiftSecondsLongWeekends2ndDriverValue'", TextView.class);
    target.textViewOpensShiftAutomaticallyOnFranchiseOverrunValue = Utils.findRequiredViewAsType(source, R.id.textViewOpensShiftAutomaticallyOnFranchiseOverrunValue, "field 'textViewOpensShiftAutomaticallyOnFranchiseOverrunValue'", TextView.class);
    target.textViewSecondsCancelBreakClosedShiftValue = Utils.findRequiredViewAsType(source, R.id.textViewSecondsCancelBreakClosedShiftValue, "field 'textViewSecondsCancelBreakClosedShiftValue'", TextView.class);
    target.textViewSecondsStartSecondIntervalValue = Utils.findRequiredViewAsType(source, R.id.textViewSecondsStartSecondIntervalValue, "field 'textViewSecondsStartSecondIntervalValue'", TextView.class);
    target.textViewSecondsEndSecondIntervalValue = Utils.findRequiredViewAsType(source, R.id.textViewSecondsEndSecondIntervalValue, "field 'textViewSecondsEndSecondIntervalValue'", TextView.class);
    target.textViewSecondsSecondIntervalValue = Utils.findRequiredViewAsType(source, R.id.textViewSecondsSecondIntervalValue, "field 'textViewSecondsSecondIntervalValue'", TextView.class);
    // Last lookup; once it returns, every field listed here holds a view, and only then does the
    // constructor finish.
    target.textViewCountsShortBreakValue = Utils.findRequiredViewAsType(source, R.id.textViewCountsShortBreakValue, "field 'textViewCountsShortBreakValue'", TextView.class);
  }

  /**
   * Releases the model's references to the views, so the model no longer keeps that view hierarchy
   * reachable after the views are discarded.
   */
  @Override
  public void unbind() {
    // Copied into a local before the field is cleared, so the null assignments below can still
    // reach the model.
    ReadExpandedTimeControlModel target = this.target;
    // A repeated call finds target already null and throws instead of doing nothing, so callers
    // must not unbind the same binding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this first marks the binding as used; the local copy carries the model through the
    // remaining assignments.
    this.target = null;

    // Each field set in the constructor is reset here in the same order. Afterwards, model code
    // that touches one of these views gets a NullPointerException until a new binding is made.
    target.textViewShiftControlAllowedValue = null;
    target.textViewAfterMaximumBreaksValue = null;
    target.textViewSanctionsShortRestValue = null;
    target.textViewSanctionsPowerFailureValue = null;
    target.textViewSanctionsMovementValue = null;
    target.textViewDragTimeShiftToNextDayValue = null;
    target.textViewDaysOffValue = null;
    target.textViewFinishedShiftBlockStepToHiredValue = null;
    target.textViewFinishedShiftTurnsOffVacantLightValue = null;
    target.textViewtextViewShiftControlAllowedOnWeekendValue = null;
    target.textViewtextViewStartDayMinutesValue = null;
    target.textViewStartShiftMinMinuteValue = null;
    target.textViewStartShiftMaxMinuteValue = null;
    target.textViewStartShiftMinuteValue = null;
    target.textViewEndShiftMinValue = null;
    target.textViewMaxMinutes1DriverValue = null;
    target.textViewMaxMinutes2DriverValue = null;
    target.textViewMaxMinutes1DriverWeekendValue = null;
    target.textViewMaxMinutes2DriverWeekendValue = null;
    target.textViewMinMinutesBetweenShiftsValue = null;
    target.textViewSecondsTransitionOffVacantValue = null;
    target.textViewSecondsTransitionToOffValue = null;
    target.textViewSecondsCancelTransitionToOffValue = null;
    target.textViewBreakTimeMinutesMinimumValue = null;
    target.textViewBreakTimeMinutesMaximumValue = null;
    target.textViewBreakTextValue = null;
    target.textViewMaxNumberOfBreaksValue = null;
    target.textViewBreaksMaxMinutesValue = null;
    target.textViewFranchiseDistanceOffValue = null;
    target.textViewDayStartDeactivationShiftValue = null;
    target.textViewDayFinishDeactivationShiftValue = null;
    target.textViewAdvanceNoticeMinutesValue = null;
    target.textViewSeeShiftTimeValue = null;
    target.textViewSeeShiftDayValue = null;
    target.textViewMaximumBreaksTextValue = null;
    target.textViewPasswordITVValue = null;
    target.textViewLongWeekendsPublicHolidaysValue = null;
    target.textViewAvoidAutomaticResetValue = null;
    target.textViewRestartShiftOnDayChangeValue = null;
    target.textViewRegisterShiftEventsValue = null;
    target.textViewPasswordPoliceValue = null;
    target.textViewCloseShiftEnabledValue = null;
    target.textViewShiftSecondsLongWeekends1stDriverValue = null;
    target.textViewShiftSecondsLongWeekends2ndDriverValue = null;
    target.textViewOpensShiftAutomaticallyOnFranchiseOverrunValue = null;
    target.textViewSecondsCancelBreakClosedShiftValue = null;
    target.textViewSecondsStartSecondIntervalValue = null;
    target.textViewSecondsEndSecondIntervalValue = null;
    target.textViewSecondsSecondIntervalValue = null;
    // Last reset; the views themselves keep their text and state, only the model's references to
    // them are dropped.
    target.textViewCountsShortBreakValue = null;
  }
}
