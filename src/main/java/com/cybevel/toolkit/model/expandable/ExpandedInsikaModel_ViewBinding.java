/*
 * ButterKnife view binding for ExpandedInsikaModel: the constructor looks up insikaRadioGroup in
 * the source view and stores it in the model's radioGroup field, and unbind clears it.
 */
package com.cybevel.toolkit.model.expandable;

import android.view.View;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cybevel.toolkit.R;

public class ExpandedInsikaModel_ViewBinding implements Unbinder {
  private ExpandedInsikaModel target;

  public ExpandedInsikaModel_ViewBinding(ExpandedInsikaModel target, View source) {
    this.target = target;

    // Throws if the id is missing from the layout or the view is not a RadioGroup.
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.insikaRadioGroup, "field 'radioGroup'", RadioGroup.class);
  }

  @Override
  public void unbind() {
    ExpandedInsikaModel target = this.target;
    // Guards against a second unbind, which would otherwise find target already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.radioGroup = null;
  }
}
