/*
 * Binds and releases the four text views of a ReadExpandedInsikaModel. The constructor looks each
 * one up by id in the source view, throwing if one is missing or not a TextView, and stores it in
 * the model. unbind clears its own reference and then the four fields. A second unbind call throws
 * IllegalStateException, since the reference is already null.
 */
package com.cybevel.toolkit.features.check_status.configuration.model;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cybevel.toolkit.R;

public class ReadExpandedInsikaModel_ViewBinding implements Unbinder {
  private ReadExpandedInsikaModel target;

  public ReadExpandedInsikaModel_ViewBinding(ReadExpandedInsikaModel target, View source) {
    this.target = target;

    target.textViewHasInsikaValue = Utils.findRequiredViewAsType(source, R.id.textViewHasInsikaValue, "field 'textViewHasInsikaValue'", TextView.class);
    target.textViewPauseAllowedValue = Utils.findRequiredViewAsType(source, R.id.textViewPauseAllowedValue, "field 'textViewPauseAllowedValue'", TextView.class);
    target.textViewKeyboardVATValue = Utils.findRequiredViewAsType(source, R.id.textViewKeyboardVATValue, "field 'textViewKeyboardVATValue'", TextView.class);
    target.textViewPauseAutMinValue = Utils.findRequiredViewAsType(source, R.id.textViewPauseAutMinValue, "field 'textViewPauseAutMinValue'", TextView.class);
  }

  @Override
  public void unbind() {
    ReadExpandedInsikaModel target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields lets the null check above catch any repeat call.
    this.target = null;

    target.textViewHasInsikaValue = null;
    target.textViewPauseAllowedValue = null;
    target.textViewKeyboardVATValue = null;
    target.textViewPauseAutMinValue = null;
  }
}
