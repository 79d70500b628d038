/*
 * Binds LoginSmartTDFragment's inputs, layouts and status views by id, and wires the login and
 * register buttons to the fragment's click handlers. The button views are kept in fields so unbind
 * can detach their listeners. unbind clears every bound field and may run only once.
 */
package com.cybevel.toolkit.features.login_smarttd;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.cybevel.toolkit.R;

public class LoginSmartTDFragment_ViewBinding implements Unbinder {
  private LoginSmartTDFragment target;

  private View loginButton;

  private View registerButton;

  public LoginSmartTDFragment_ViewBinding(final LoginSmartTDFragment target, View source) {
    this.target = target;

    View view;
    target.userInput = Utils.findRequiredViewAsType(source, R.id.inputUser, "field 'userInput'", EditText.class);
    target.passwordInput = Utils.findRequiredViewAsType(source, R.id.inputPassword, "field 'passwordInput'", EditText.class);
    target.accessDeniedText = Utils.findRequiredView(source, R.id.accessDeniedText, "field 'accessDeniedText'");
    target.layoutProgress = Utils.findRequiredView(source, R.id.layoutProgress, "field 'layoutProgress'");
    target.layoutPassword = Utils.findRequiredViewAsType(source, R.id.layoutPassword, "field 'layoutPassword'", TextInputLayout.class);
    target.layoutUser = Utils.findRequiredViewAsType(source, R.id.layoutUser, "field 'layoutUser'", TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.buttonLogin, "method 'onLoginButtonClick'");
    loginButton = view;
    // DebouncingOnClickListener ignores further clicks until a re-enable posted after the first
    // click has run, so a rapid double tap calls onLoginButtonClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLoginButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.buttonRegister, "method 'onRegisterButtonClick'");
    registerButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRegisterButtonClick();
      }
    });
  }

  @Override
  public void unbind() {
    LoginSmartTDFragment target = this.target;
    // A second unbind throws instead of running the cleanup again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userInput = null;
    target.passwordInput = null;
    target.accessDeniedText = null;
    target.layoutProgress = null;
    target.layoutPassword = null;
    target.layoutUser = null;

    // Listeners are removed so the buttons no longer hold a reference to the fragment.
    loginButton.setOnClickListener(null);
    loginButton = null;
    registerButton.setOnClickListener(null);
    registerButton = null;
  }
}
