/*
 * ButterKnife view binding for ExpandedAmountOptionsModel: the constructor finds both radio groups
 * in the source view and writes them into the model's fields, and unbind sets those fields back to
 * null.
 */
package com.cybevel.toolkit.model.expandable;

import android.view.View;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cybevel.toolkit.R;

public class ExpandedAmountOptionsModel_ViewBinding implements Unbinder {
  private ExpandedAmountOptionsModel target;

  public ExpandedAmountOptionsModel_ViewBinding(ExpandedAmountOptionsModel target, View source) {
    this.target = target;

    // Throws if the layout has no view with this id or the view is not a RadioGroup, so the layout
    // must contain both groups.
    target.enterTollsRadioGroup = Utils.findRequiredViewAsType(source, R.id.enterTollsRadioGroup, "field 'enterTollsRadioGroup'", RadioGroup.class);
    target.enterTipsRadioGroup = Utils.findRequiredViewAsType(source, R.id.enterTipsRadioGroup, "field 'enterTipsRadioGroup'", RadioGroup.class);
  }

  @Override
  public void unbind() {
    ExpandedAmountOptionsModel target = this.target;
    // A second unbind call throws rather than doing nothing, because target was cleared by the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.enterTollsRadioGroup = null;
    target.enterTipsRadioGroup = null;
  }
}
