/*
 * Fills a DetailOption's icon and text fields with the views found by id in its layout, and clears
 * them again on unbind.
 */
package com.cybevel.toolkit.components.detail_option;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cybevel.toolkit.R;

public class DetailOption_ViewBinding implements Unbinder {
  private DetailOption target;

  public DetailOption_ViewBinding(DetailOption target, View source) {
    this.target = target;

    target.optionIcon = Utils.findRequiredViewAsType(source, R.id.optionIcon, "field 'optionIcon'", ImageView.class);
    target.optionText = Utils.findRequiredViewAsType(source, R.id.optionText, "field 'optionText'", TextView.class);
  }

  @Override
  public void unbind() {
    DetailOption target = this.target;
    // unbind may run only once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.optionIcon = null;
    target.optionText = null;
  }
}
