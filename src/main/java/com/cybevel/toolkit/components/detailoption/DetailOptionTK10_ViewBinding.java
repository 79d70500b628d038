/*
 * Fills a DetailOptionTK10's icon and text fields from its inflated row by id. Each lookup fails
 * if the view is missing or of another type.
 */
package com.cybevel.toolkit.components.detailoption;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cybevel.toolkit.R;

public class DetailOptionTK10_ViewBinding implements Unbinder {
  private DetailOptionTK10 target;

  public DetailOptionTK10_ViewBinding(DetailOptionTK10 target, View source) {
    this.target = target;

    target.optionIcon = Utils.findRequiredViewAsType(source, R.id.optionIcon, "field 'optionIcon'", ImageView.class);
    target.optionText = Utils.findRequiredViewAsType(source, R.id.optionText, "field 'optionText'", TextView.class);
  }

  @Override
  public void unbind() {
    DetailOptionTK10 target = this.target;
    // Clearing target first makes any later unbind call throw instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.optionIcon = null;
    target.optionText = null;
  }
}
