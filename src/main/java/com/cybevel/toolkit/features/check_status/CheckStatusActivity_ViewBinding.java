/*
 * Connects CheckStatusActivity to its inflated views. The constructor looks up each required view
 * under source and assigns it to the activity's field. For the clickable options it also keeps the
 * view here and sets a debouncing listener that calls the activity's handler. unbind must follow
 * the constructor exactly once; it nulls the activity's fields and removes each listener set here.
 */
package com.cybevel.toolkit.features.check_status;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cybevel.toolkit.R;
import com.cybevel.toolkit.components.status_panel.StatusPanel;

/**
 * Binds CheckStatusActivity's views and option clicks. The menu title is bound by its numeric id,
 * as the activity's annotation names it.
 */
public class CheckStatusActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while the bindings are live; unbind clears it so that a second call can be detected.
   */
  private CheckStatusActivity target;

  /**
   * These view fields exist only so unbind can detach the listeners after the activity's own
   * fields are nulled.
   */
  private View configurationOptionView;

  private View taximeterConstantUpdateHistoryOptionView;

  private View taximeterTariffUpdateHistoryOptionView;

  private View taximeterFirmwareUpdateHistoryOptionView;

  private View debugOptionView;

  /**
   * Holds the menu title view, which has no field in the activity and is kept only for unbinding.
   */
  private View view7f08004f;

  public CheckStatusActivity_ViewBinding(final CheckStatusActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException with this description when the layout lacks
    // the id, so a missing view fails at bind time rather than as a later NullPointerException.
    view = Utils.findRequiredView(source, R.id.configurationOption, "field 'configurationOption' and method 'onConfigurationOptionClick'");
    target.configurationOption = view;
    configurationOptionView = view;
    // The debouncing listener ignores further clicks on bound views until the main thread runs its
    // reset post, so a quick double tap opens an option once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls through the captured target parameter, so the listener keeps the activity
        // reachable until unbind removes it.
        target.onConfigurationOptionClick(p0);
      }
    });
    // The AsType variant also casts, and throws IllegalStateException if the view found is of
    // another class.
    target.gsmStatusLayout = Utils.findRequiredViewAsType(source, R.id.gsm_status_layout, "field 'gsmStatusLayout'", LinearLayout.class);
    target.statusPanelGps = Utils.findRequiredViewAsType(source, R.id.statusPanelGps, "field 'statusPanelGps'", StatusPanel.class);
    target.textViewActivityCheckStatusPrinterStatus = Utils.findRequiredViewAsType(source, R.id.textViewActivityCheckStatusPrinterStatus, "field 'textViewActivityCheckStatusPrinterStatus'", TextView.class);
    target.imageViewGsmSignalIcon = Utils.findRequiredViewAsType(source, R.id.gsmSignalLayoutIcon, "field 'imageViewGsmSignalIcon'", ImageView.class);
    target.textViewGsmSignalLayoutTextviewStatusValue = Utils.findRequiredViewAsType(source, R.id.gsmSignalLayoutTextviewStatusValue, "field 'textViewGsmSignalLayoutTextviewStatusValue'", TextView.class);
    target.textViewGsmSignalLayoutTextViewIpValue = Utils.findRequiredViewAsType(source, R.id.gsmSignalLayoutTextViewIpValue, "field 'textViewGsmSignalLayoutTextViewIpValue'", TextView.class);
    target.textViewGsmSignalLayoutTextViewProviderValue = Utils.findRequiredViewAsType(source, R.id.gsmSignalLayoutTextViewProviderValue, "field 'textViewGsmSignalLayoutTextViewProviderValue'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.taximeterConstantUpdateHistoryOption, "field 'taximeterConstantUpdateHistoryOption' and method 'onTaximeterConstantUpdateHistoryOptionClick'");
    target.taximeterConstantUpdateHistoryOption = view;
    taximeterConstantUpdateHistoryOptionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTaximeterConstantUpdateHistoryOptionClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.taximeterTariffUpdateHistoryOption, "field 'taximeterTariffUpdateHistoryOption' and method 'onTaximeterTariffUpdateHistoryOptionClick'");
    target.taximeterTariffUpdateHistoryOption = view;
    taximeterTariffUpdateHistoryOptionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTaximeterTariffUpdateHistoryOptionClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.taximeterFirmwareUpdateHistoryOption, "field 'taximeterFirmwareUpdateHistoryOption' and method 'onTaximeterFirmwareUpdateHistoryOptionClick'");
    target.taximeterFirmwareUpdateHistoryOption = view;
    taximeterFirmwareUpdateHistoryOptionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTaximeterFirmwareUpdateHistoryOptionClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.debugOption, "field 'debugOption' and method 'onDebugOptionClick'");
    target.debugOption = view;
    debugOptionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDebugOptionClick(p0);
      }
    });
    // Looked up by numeric id; the handler takes no view argument, so the clicked view is not
    // passed on.
    view = Utils.findRequiredView(source, 2131230799, "method 'onMenuTitleClick'");
    view7f08004f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMenuTitleClick();
      }
    });
  }

  @Override
  public void unbind() {
    CheckStatusActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these references are dropped, the activity holds no views from this layout.
    target.configurationOption = null;
    target.gsmStatusLayout = null;
    target.statusPanelGps = null;
    target.textViewActivityCheckStatusPrinterStatus = null;
    target.imageViewGsmSignalIcon = null;
    target.textViewGsmSignalLayoutTextviewStatusValue = null;
    target.textViewGsmSignalLayoutTextViewIpValue = null;
    target.textViewGsmSignalLayoutTextViewProviderValue = null;
    target.toolbar = null;
    target.taximeterConstantUpdateHistoryOption = null;
    target.taximeterTariffUpdateHistoryOption = null;
    target.taximeterFirmwareUpdateHistoryOption = null;
    target.debugOption = null;

    // Each listener captures the activity, so it is removed before the field is dropped; otherwise
    // a view that outlived the activity would keep the activity alive.
    configurationOptionView.setOnClickListener(null);
    configurationOptionView = null;
    taximeterConstantUpdateHistoryOptionView.setOnClickListener(null);
    taximeterConstantUpdateHistoryOptionView = null;
    taximeterTariffUpdateHistoryOptionView.setOnClickListener(null);
    taximeterTariffUpdateHistoryOptionView = null;
    taximeterFirmwareUpdateHistoryOptionView.setOnClickListener(null);
    taximeterFirmwareUpdateHistoryOptionView = null;
    debugOptionView.setOnClickListener(null);
    debugOptionView = null;
    view7f08004f.setOnClickListener(null);
    view7f08004f = null;
  }
}
