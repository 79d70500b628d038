/*
 * Binds the base login views from an inflated layout into LoginFragment's fields and routes
 * buttonLogin clicks to the abstract onLoginClick, so the subclass's version runs. unbind clears
 * those fields and the listener.
 */
package com.cybevel.toolkit.features.login;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.cybevel.toolkit.R;

public class LoginFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected and rejected with
   * IllegalStateException.
   */
  private LoginFragment target;

  private View view7f080092;

  public LoginFragment_ViewBinding(final LoginFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if its id is missing, so both subclasses' layouts must define all five
    // ids: the four fields plus buttonLogin.
    target.layoutPassword = Utils.findRequiredViewAsType(source, R.id.layoutPassword, "field 'layoutPassword'", TextInputLayout.class);
    target.inputPassword = Utils.findRequiredViewAsType(source, R.id.inputPassword, "field 'inputPassword'", TextView.class);
    target.layoutProgress = Utils.findRequiredView(source, R.id.layoutProgress, "field 'layoutProgress'");
    target.accessDeniedText = Utils.findRequiredViewAsType(source, R.id.accessDeniedText, "field 'accessDeniedText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.buttonLogin, "method 'onLoginClick'");
    view7f080092 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLoginClick();
      }
    });
  }

  @Override
  public void unbind() {
    LoginFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutPassword = null;
    target.inputPassword = null;
    target.layoutProgress = null;
    target.accessDeniedText = null;

    // Clearing the listener drops the button's reference to the fragment.
    view7f080092.setOnClickListener(null);
    view7f080092 = null;
  }
}
