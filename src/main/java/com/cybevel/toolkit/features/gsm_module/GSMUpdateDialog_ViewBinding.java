/*
 * Binds GSMUpdateDialog's widget fields and its update-button click to views in the inflated
 * layout, and clears them again on unbind. Each lookup goes through a required-view helper, so a
 * missing id or a wrong widget type fails at bind time rather than at first use.
 */
package com.cybevel.toolkit.features.gsm_module;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cybevel.toolkit.R;

public class GSMUpdateDialog_ViewBinding implements Unbinder {
  private GSMUpdateDialog target;

  /**
   * Kept only so that unbind can remove the click listener installed here.
   */
  private View buttonUpdateView;

  public GSMUpdateDialog_ViewBinding(GSMUpdateDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.buttonUpdate, "field 'buttonUpdate' and method 'onUpdateClick'");
    target.buttonUpdate = Utils.castView(view, R.id.buttonUpdate, "field 'buttonUpdate'", Button.class);
    buttonUpdateView = view;
    // The debouncing listener drops rapid repeat clicks before they reach onUpdateClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onUpdateClick();
      }
    });
    target.modemVersionText = Utils.findRequiredViewAsType(source, R.id.modemVersionText, "field 'modemVersionText'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.updatingProgress, "field 'progressBar'", ProgressBar.class);
    target.percentageText = Utils.findRequiredViewAsType(source, R.id.percentageText, "field 'percentageText'", TextView.class);
    target.layoutProgress = Utils.findRequiredViewAsType(source, R.id.layoutProgress, "field 'layoutProgress'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    GSMUpdateDialog target = this.target;
    // The target doubles as the bound flag: clearing it below makes a second unbind throw instead
    // of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.buttonUpdate = null;
    target.modemVersionText = null;
    target.progressBar = null;
    target.percentageText = null;
    target.layoutProgress = null;

    buttonUpdateView.setOnClickListener(null);
    buttonUpdateView = null;
  }
}
