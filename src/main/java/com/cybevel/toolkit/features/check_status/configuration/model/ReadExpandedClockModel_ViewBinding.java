/*
 * Attaches a ReadExpandedClockModel's two text views by looking them up by id in the source view,
 * and detaches them in unbind by nulling both fields.
 */
package com.cybevel.toolkit.features.check_status.configuration.model;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cybevel.toolkit.R;

public class ReadExpandedClockModel_ViewBinding implements Unbinder {
  private ReadExpandedClockModel target;

  public ReadExpandedClockModel_ViewBinding(ReadExpandedClockModel target, View source) {
    this.target = target;

    target.textViewAdjustClockByGPSValue = Utils.findRequiredViewAsType(source, R.id.textViewAdjustClockByGPSValue, "field 'textViewAdjustClockByGPSValue'", TextView.class);
    target.textViewOffsetGPSClockValue = Utils.findRequiredViewAsType(source, R.id.textViewOffsetGPSClockValue, "field 'textViewOffsetGPSClockValue'", TextView.class);
  }

  @Override
  public void unbind() {
    ReadExpandedClockModel target = this.target;
    // unbind works once per binding; the target is cleared before the fields, so a repeated call
    // throws instead of touching the model.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewAdjustClockByGPSValue = null;
    target.textViewOffsetGPSClockValue = null;
  }
}
