/*
 * Finds each view the model needs by its id inside the source view and assigns it to the matching
 * model field. unbind later sets those same fields back to null. The constructor fails with an
 * exception when a required id is missing or has the wrong type, and the quoted field description
 * is used in that error.
 */
package com.cybevel.toolkit.model.expandable;

import android.view.View;
import android.widget.RadioButton;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cybevel.toolkit.R;

public class ExpandedTimeControlModel_ViewBinding implements Unbinder {
  /**
   * Held until unbind runs; null marks that the bindings were already cleared.
   */
  private ExpandedTimeControlModel target;

  public ExpandedTimeControlModel_ViewBinding(ExpandedTimeControlModel target, View source) {
    this.target = target;

    target.mondayRadioButton = Utils.findRequiredViewAsType(source, R.id.mondayRadioButton, "field 'mondayRadioButton'", RadioButton.class);
    target.tuesdayRadioButton = Utils.findRequiredViewAsType(source, R.id.tuesdayRadioButton, "field 'tuesdayRadioButton'", RadioButton.class);
    target.wednesdayRadioButton = Utils.findRequiredViewAsType(source, R.id.wednesdayRadioButton, "field 'wednesdayRadioButton'", RadioButton.class);
    target.thursdayRadioButton = Utils.findRequiredViewAsType(source, R.id.thursdayRadioButton, "field 'thursdayRadioButton'", RadioButton.class);
    target.fridayRadioButton = Utils.findRequiredViewAsType(source, R.id.fridayRadioButton, "field 'fridayRadioButton'", RadioButton.class);
    target.evenRadioButton = Utils.findRequiredViewAsType(source, R.id.evenRadioButton, "field 'evenRadioButton'", RadioButton.class);
    target.oddRadioButton = Utils.findRequiredViewAsType(source, R.id.oddRadioButton, "field 'oddRadioButton'", RadioButton.class);
    target.mondayLayout = Utils.findRequiredView(source, R.id.mondayLayout, "field 'mondayLayout'");
    target.tuesdayLayout = Utils.findRequiredView(source, R.id.tuesdayLayout, "field 'tuesdayLayout'");
    target.wednesdayLayout = Utils.findRequiredView(source, R.id.wednesdayLayout, "field 'wednesdayLayout'");
    target.thursdayLayout = Utils.findRequiredView(source, R.id.thursdayLayout, "field 'thursdayLayout'");
    target.fridayLayout = Utils.findRequiredView(source, R.id.fridayLayout, "field 'fridayLayout'");
    target.evenLayout = Utils.findRequiredView(source, R.id.evenLayout, "field 'evenLayout'");
    target.oddLayout = Utils.findRequiredView(source, R.id.oddLayout, "field 'oddLayout'");
    target.spinner = Utils.findRequiredViewAsType(source, R.id.timeControlSpinner, "field 'spinner'", Spinner.class);
  }

  @Override
  public void unbind() {
    ExpandedTimeControlModel target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled so that a repeat call is detected by the check above.
    this.target = null;

    // After this, model methods that use these fields would dereference null until the model is
    // bound again.
    target.mondayRadioButton = null;
    target.tuesdayRadioButton = null;
    target.wednesdayRadioButton = null;
    target.thursdayRadioButton = null;
    target.fridayRadioButton = null;
    target.evenRadioButton = null;
    target.oddRadioButton = null;
    target.mondayLayout = null;
    target.tuesdayLayout = null;
    target.wednesdayLayout = null;
    target.thursdayLayout = null;
    target.fridayLayout = null;
    target.evenLayout = null;
    target.oddLayout = null;
    target.spinner = null;
  }
}
