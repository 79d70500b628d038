/*
 * Binds the user field and its layout on top of the fields bound by LoginFragment_ViewBinding, and
 * clears them again on unbind.
 */
package com.cybevel.toolkit.features.login;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.cybevel.toolkit.R;

public class LoginStandardFragment_ViewBinding extends LoginFragment_ViewBinding {
  private LoginStandardFragment target;

  public LoginStandardFragment_ViewBinding(LoginStandardFragment target, View source) {
    // The parent binding fills the inherited password views first.
    super(target, source);

    this.target = target;

    target.layoutUser = Utils.findRequiredViewAsType(source, R.id.layoutUser, "field 'layoutUser'", TextInputLayout.class);
    target.inputUser = Utils.findRequiredViewAsType(source, R.id.inputUser, "field 'inputUser'", TextView.class);
  }

  /**
   * A second call throws; this class clears its own fields before the parent clears the inherited
   * ones.
   */
  @Override
  public void unbind() {
    LoginStandardFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutUser = null;
    target.inputUser = null;

    super.unbind();
  }
}
