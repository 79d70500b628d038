/*
 * ButterKnife view binding for ExpandedPrimaModel: the constructor looks up the two switches and
 * two text fields in the source view and assigns them to the model, and unbind sets all four back
 * to null.
 */
package com.cybevel.toolkit.model.expandable;

import android.view.View;
import android.widget.EditText;
import android.widget.Switch;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cybevel.toolkit.R;

public class ExpandedPrimaModel_ViewBinding implements Unbinder {
  private ExpandedPrimaModel target;

  public ExpandedPrimaModel_ViewBinding(ExpandedPrimaModel target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view has a different type, so a layout
    // without any one of the four widgets fails here, before any listener is attached.
    target.switchSmartTD = Utils.findRequiredViewAsType(source, R.id.switchSmartTD, "field 'switchSmartTD'", Switch.class);
    target.inputCompany = Utils.findRequiredViewAsType(source, R.id.inputCompany, "field 'inputCompany'", EditText.class);
    target.inputShiftNumber = Utils.findRequiredViewAsType(source, R.id.inputShiftNumber, "field 'inputShiftNumber'", EditText.class);
    target.switchPrima = Utils.findRequiredViewAsType(source, R.id.switchPrima, "field 'switchPrima'", Switch.class);
  }

  @Override
  public void unbind() {
    ExpandedPrimaModel target = this.target;
    // Calling unbind twice throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the model's getUserInput and switch listener would hit null widgets, so they
    // must not run after unbind.
    target.switchSmartTD = null;
    target.inputCompany = null;
    target.inputShiftNumber = null;
    target.switchPrima = null;
  }
}
