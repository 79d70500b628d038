/*
 * Binds LoginSmartTDActivity's toolbar from the root view and clears it on unbind;
 * findRequiredViewAsType fails if the id is missing or the view has another type.
 */
package com.cybevel.toolkit.features.login_smarttd;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cybevel.toolkit.R;

public class LoginSmartTDActivity_ViewBinding implements Unbinder {
  private LoginSmartTDActivity target;

  public LoginSmartTDActivity_ViewBinding(LoginSmartTDActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    LoginSmartTDActivity target = this.target;
    // Unbinding a second time throws instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
