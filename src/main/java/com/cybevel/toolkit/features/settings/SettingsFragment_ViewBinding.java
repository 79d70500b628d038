/*
 * Connects SettingsFragment to its layout. The constructor looks up the language spinner and the
 * change-password button and fails if either is missing. Button clicks go to onBtnChangePwClick
 * through a debouncing listener, and unbind releases both views.
 */
package com.cybevel.toolkit.features.settings;

import android.view.View;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cybevel.toolkit.R;

public class SettingsFragment_ViewBinding implements Unbinder {
  private SettingsFragment target;

  private View btnChangePwView;

  public SettingsFragment_ViewBinding(final SettingsFragment target, View source) {
    this.target = target;

    View view;
    target.languageSpinner = Utils.findRequiredViewAsType(source, R.id.languageSpinner, "field 'languageSpinner'", Spinner.class);
    view = Utils.findRequiredView(source, R.id.btnChangePw, "method 'onBtnChangePwClick'");
    btnChangePwView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnChangePwClick();
      }
    });
  }

  @Override
  public void unbind() {
    SettingsFragment target = this.target;
    // A second call to unbind stops here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.languageSpinner = null;

    // Removing the listener drops the click handler's reference to the fragment.
    btnChangePwView.setOnClickListener(null);
    btnChangePwView = null;
  }
}
