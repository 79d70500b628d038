/*
 * Binds LoginExpiredFragment's extra views from its inflated layout and routes changeUserText
 * clicks to changeUser, on top of the base bindings done by the superclass. unbind reverses this
 * by clearing the fields and the listener, then letting the superclass clear the rest. A second
 * unbind call throws IllegalStateException.
 */
package com.cybevel.toolkit.features.login;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cybevel.toolkit.R;

public class LoginExpiredFragment_ViewBinding extends LoginFragment_ViewBinding {
  private LoginExpiredFragment target;

  private View view7f0800bb;

  public LoginExpiredFragment_ViewBinding(final LoginExpiredFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each required lookup throws if its id is absent from the layout, so fragment_expired_login
    // must define all of these views.
    target.userText = Utils.findRequiredViewAsType(source, R.id.userText, "field 'userText'", TextView.class);
    target.userImage = Utils.findRequiredViewAsType(source, R.id.userImage, "field 'userImage'", ImageView.class);
    target.expiredSessionLayout = Utils.findRequiredView(source, R.id.expiredSessionLayout, "field 'expiredSessionLayout'");
    view = Utils.findRequiredView(source, R.id.changeUserText, "method 'changeUser'");
    view7f0800bb = view;
    // DebouncingOnClickListener ignores extra clicks that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeUser(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoginExpiredFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userText = null;
    target.userImage = null;
    target.expiredSessionLayout = null;

    // Detaching the listener stops the view from holding a reference to the fragment after
    // unbinding.
    view7f0800bb.setOnClickListener(null);
    view7f0800bb = null;

    super.unbind();
  }
}
