/*
 * Connects a ReadExpandedAmountOptionsModel to a view: the constructor looks up the tips and tolls
 * text views inside the source view and stores them in the model's fields, and unbind clears them
 * again.
 */
package com.cybevel.toolkit.features.check_status.configuration.model;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cybevel.toolkit.R;

public class ReadExpandedAmountOptionsModel_ViewBinding implements Unbinder {
  private ReadExpandedAmountOptionsModel target;

  public ReadExpandedAmountOptionsModel_ViewBinding(ReadExpandedAmountOptionsModel target, View source) {
    this.target = target;

    target.textViewTìpsValue = Utils.findRequiredViewAsType(source, R.id.textViewTìpsValue, "field 'textViewTìpsValue'", TextView.class);
    target.textViewTollsValue = Utils.findRequiredViewAsType(source, R.id.textViewTollsValue, "field 'textViewTollsValue'", TextView.class);
  }

  @Override
  public void unbind() {
    ReadExpandedAmountOptionsModel target = this.target;
    // A second unbind call fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewTìpsValue = null;
    target.textViewTollsValue = null;
  }
}
