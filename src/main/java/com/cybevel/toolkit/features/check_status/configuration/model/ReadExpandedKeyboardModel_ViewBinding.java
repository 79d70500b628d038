/*
 * Sets the keyboard model's one text-view field from the source view by id, and unbind nulls it
 * again. unbind can run only once per binding; a repeat throws IllegalStateException.
 */
package com.cybevel.toolkit.features.check_status.configuration.model;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cybevel.toolkit.R;

public class ReadExpandedKeyboardModel_ViewBinding implements Unbinder {
  private ReadExpandedKeyboardModel target;

  public ReadExpandedKeyboardModel_ViewBinding(ReadExpandedKeyboardModel target, View source) {
    this.target = target;

    target.textViewMsgEnableKeys9to12 = Utils.findRequiredViewAsType(source, R.id.textViewMsgEnableKeys9to12, "field 'textViewMsgEnableKeys9to12'", TextView.class);
  }

  @Override
  public void unbind() {
    ReadExpandedKeyboardModel target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewMsgEnableKeys9to12 = null;
  }
}
