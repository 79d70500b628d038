/*
 * ButterKnife view binding for ExpandedPanicButtonModel: the constructor finds both panic-button
 * radio groups in the source view and assigns them to the model, and unbind nulls them.
 */
package com.cybevel.toolkit.model.expandable;

import android.view.View;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cybevel.toolkit.R;

public class ExpandedPanicButtonModel_ViewBinding implements Unbinder {
  private ExpandedPanicButtonModel target;

  public ExpandedPanicButtonModel_ViewBinding(ExpandedPanicButtonModel target, View source) {
    this.target = target;

    // Both lookups throw if their id is absent or the view is not a RadioGroup, so the layout must
    // contain both groups.
    target.panicButtonRadioGroup = Utils.findRequiredViewAsType(source, R.id.panicButtonRadioGroup, "field 'panicButtonRadioGroup'", RadioGroup.class);
    target.panicButtonTypeRadioGroup = Utils.findRequiredViewAsType(source, R.id.panicButtonTypeRadioGroup, "field 'panicButtonTypeRadioGroup'", RadioGroup.class);
  }

  @Override
  public void unbind() {
    ExpandedPanicButtonModel target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind call hit the exception above.
    this.target = null;

    target.panicButtonRadioGroup = null;
    target.panicButtonTypeRadioGroup = null;
  }
}
