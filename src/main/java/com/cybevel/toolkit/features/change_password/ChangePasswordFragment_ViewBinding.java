/*
 * Connects a ChangePasswordFragment's fields to the views of its inflated layout and routes the
 * change-password button to onChangePasswordButtonClick. The constructor does every lookup at once
 * and unbind undoes them, so one instance covers a single binding lifetime.
 */
package com.cybevel.toolkit.features.change_password;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.cybevel.toolkit.R;

public class ChangePasswordFragment_ViewBinding implements Unbinder {
  private ChangePasswordFragment target;

  /**
   * Kept so unbind can detach the click listener.
   */
  private View buttonChangePassword;

  public ChangePasswordFragment_ViewBinding(final ChangePasswordFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the layout, and the typed variant also checks
    // the view's class.
    target.inputCurrentPassword = Utils.findRequiredViewAsType(source, R.id.inputCurrentPassword, "field 'inputCurrentPassword'", EditText.class);
    target.inputNewPassword = Utils.findRequiredViewAsType(source, R.id.inputNewPassword, "field 'inputNewPassword'", EditText.class);
    target.inputNewPasswordRepeat = Utils.findRequiredViewAsType(source, R.id.inputNewPasswordRepeat, "field 'inputNewPasswordRepeat'", EditText.class);
    target.layoutCurrentPassword = Utils.findRequiredViewAsType(source, R.id.layoutCurrentPassword, "field 'layoutCurrentPassword'", TextInputLayout.class);
    target.layoutNewPassword = Utils.findRequiredViewAsType(source, R.id.layoutNewPassword, "field 'layoutNewPassword'", TextInputLayout.class);
    target.layoutNewPasswordRepeat = Utils.findRequiredViewAsType(source, R.id.layoutNewPasswordRepeat, "field 'layoutNewPasswordRepeat'", TextInputLayout.class);
    target.progress = Utils.findRequiredView(source, R.id.layoutProgress, "field 'progress'");
    view = Utils.findRequiredView(source, R.id.buttonChangePassword, "method 'onChangePasswordButtonClick'");
    buttonChangePassword = view;
    // The debouncing listener ignores clicks that follow too quickly after one already handled,
    // which keeps a double tap from calling the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChangePasswordButtonClick();
      }
    });
  }

  @Override
  public void unbind() {
    ChangePasswordFragment target = this.target;
    // Clearing target first makes a second unbind throw instead of running twice; the view fields
    // are then nulled so the fragment holds no views after its layout is gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.inputCurrentPassword = null;
    target.inputNewPassword = null;
    target.inputNewPasswordRepeat = null;
    target.layoutCurrentPassword = null;
    target.layoutNewPassword = null;
    target.layoutNewPasswordRepeat = null;
    target.progress = null;

    buttonChangePassword.setOnClickListener(null);
    buttonChangePassword = null;
  }
}
