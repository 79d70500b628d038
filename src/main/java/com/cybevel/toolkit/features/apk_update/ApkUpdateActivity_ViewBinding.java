/*
 * Finds ApkUpdateActivity's annotated views by id in a source view, assigns them to its fields and
 * wires the update button to onClickUpdate through ButterKnife. unbind reverses each step, nulling
 * the fields and removing the click listener.
 */
package com.cybevel.toolkit.features.apk_update;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cybevel.toolkit.R;

public class ApkUpdateActivity_ViewBinding implements Unbinder {
  private ApkUpdateActivity target;

  private View buttonUpdateView;

  @UiThread
  public ApkUpdateActivity_ViewBinding(final ApkUpdateActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming the field when the layout lacks the id, so every
    // id here must stay in the activity's layout.
    target.layoutInfo = Utils.findRequiredView(source, R.id.layoutInfo, "field 'layoutInfo'");
    target.layoutProgress = Utils.findRequiredView(source, R.id.layoutProgress, "field 'layoutProgress'");
    target.title = Utils.findRequiredViewAsType(source, R.id.apkUpdateTitle, "field 'title'", TextView.class);
    target.message = Utils.findRequiredViewAsType(source, R.id.apkUpdateMessage, "field 'message'", TextView.class);
    target.apkInstalledVersion = Utils.findRequiredViewAsType(source, R.id.apkInstalledVersion, "field 'apkInstalledVersion'", TextView.class);
    target.apkRemoteVersion = Utils.findRequiredViewAsType(source, R.id.apkRemoteVersion, "field 'apkRemoteVersion'", TextView.class);
    target.percentageText = Utils.findRequiredViewAsType(source, R.id.percentageText, "field 'percentageText'", TextView.class);
    target.updatingProgress = Utils.findRequiredViewAsType(source, R.id.updatingProgress, "field 'updatingProgress'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.buttonUpdate, "field 'buttonUpdate' and method 'onClickUpdate'");
    target.buttonUpdate = Utils.castView(view, R.id.buttonUpdate, "field 'buttonUpdate'", Button.class);
    buttonUpdateView = view;
    // DebouncingOnClickListener ignores clicks that arrive before the main thread re-enables it
    // after one click, so a rapid double tap calls onClickUpdate once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickUpdate();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ApkUpdateActivity target = this.target;
    // Clearing target first makes a second unbind throw. After unbind, the activity's view fields
    // are null and touching them throws NullPointerException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutInfo = null;
    target.layoutProgress = null;
    target.title = null;
    target.message = null;
    target.apkInstalledVersion = null;
    target.apkRemoteVersion = null;
    target.percentageText = null;
    target.updatingProgress = null;
    target.buttonUpdate = null;

    buttonUpdateView.setOnClickListener(null);
    buttonUpdateView = null;
  }
}
