/*
 * Looks up each view of ConnectingDeviceDetailFragment by id in the root view passed in and stores
 * it in the fragment's matching field. For eleven option views it also installs a click listener
 * that calls the fragment's handler. Every lookup is required, so the constructor can only run on
 * an inflated layout that has all these ids. The binding keeps its own reference to each clickable
 * view, which unbind uses to detach the listeners after the fragment's fields are cleared; unbind
 * may run only once.
 */
package com.cybevel.toolkit.features.connecting_device_detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cybevel.toolkit.R;
import com.cybevel.toolkit.components.detail_option.DetailOption;
import com.cybevel.toolkit.components.expansion_panel.ExpansionPanel;

/**
 * Binds ConnectingDeviceDetailFragment's views and option clicks from its layout.
 */
public class ConnectingDeviceDetailFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind clears it first, and a null target is how a
   * repeated unbind is detected.
   */
  private ConnectingDeviceDetailFragment target;

  /**
   * Each of these eleven fields mirrors a clickable view also stored in the fragment, kept here so
   * unbind can still reach it to remove the listener after the fragment's field is nulled.
   */
  private View changeParametersOptionView;

  private View chargerOperationsOptionView;

  private View statusOptionView;

  private View ticketsOptionView;

  private View specialToolsOptionView;

  private View configurationOptionView;

  private View toolsOptionView;

  private View resetOptionView;

  private View loadTariffOptionView;

  private View optionGetTariffListView;

  private View cardConfigurationOptionView;

  /**
   * source is the fragment's root view. A missing id, or a view of the wrong class, makes the
   * lookup throw an exception whose message carries the quoted field and method names, so the
   * failing entry can be found from the message alone.
   */
  public ConnectingDeviceDetailFragment_ViewBinding(final ConnectingDeviceDetailFragment target, View source) {
    this.target = target;

    // Reused for each clickable option: set to the looked-up view, then stored both in the
    // fragment's field and in this binding's own field.
    View view;
    target.expansionPanel = Utils.findRequiredViewAsType(source, R.id.expansionPanel, "field 'expansionPanel'", ExpansionPanel.class);
    view = Utils.findRequiredView(source, R.id.changeParametersOption, "field 'changeParametersOption' and method 'onChangeParametersOptionClick'");
    target.changeParametersOption = view;
    changeParametersOptionView = view;
    // ButterKnife's debouncing listener shares one enabled flag among all its instances and
    // re-enables it with a post to the view's handler, so after one tap, any further tap on a
    // bound option before that post runs is dropped; a fast double tap thus runs one handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChangeParametersOptionClick(p0);
      }
    });
    // The charger operations handler takes no argument, so the clicked view is not forwarded; the
    // same holds for load tariff and get tariff list below.
    view = Utils.findRequiredView(source, R.id.chargerOperationsOption, "field 'chargerOperationsOption' and method 'onClickChargerOperationsOption'");
    target.chargerOperationsOption = view;
    chargerOperationsOptionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickChargerOperationsOption();
      }
    });
    view = Utils.findRequiredView(source, R.id.statusOption, "field 'statusOption' and method 'onStatusOptionClick'");
    target.statusOption = view;
    statusOptionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onStatusOptionClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ticketsOption, "field 'ticketsOption' and method 'onTicketsOptionClick'");
    target.ticketsOption = view;
    ticketsOptionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTicketsOptionClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.specialToolsOption, "field 'specialToolsOption' and method 'onSpecialToolsOptionClick'");
    target.specialToolsOption = view;
    specialToolsOptionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSpecialToolsOptionClick(p0);
      }
    });
    // Plain View lookups skip the type check; only the AsType lookups verify the class, here
    // ImageView and TextView.
    target.connectingLayout = Utils.findRequiredView(source, R.id.connectingLayout, "field 'connectingLayout'");
    target.connectingDeviceImage = Utils.findRequiredViewAsType(source, R.id.connectingDeviceImage, "field 'connectingDeviceImage'", ImageView.class);
    target.connectingDeviceNameText = Utils.findRequiredViewAsType(source, R.id.connectingDeviceNameText, "field 'connectingDeviceNameText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.configurationOption, "field 'configurationOption' and method 'onConfigurationOptionClick'");
    target.configurationOption = view;
    configurationOptionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConfigurationOptionClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.toolsOption, "field 'toolsOption' and method 'onToolsOptionClick'");
    target.toolsOption = view;
    toolsOptionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onToolsOptionClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.resetOption, "field 'resetOption' and method 'onResetOptionClick'");
    target.resetOption = view;
    resetOptionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onResetOptionClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.loadTariffOption, "field 'loadTariffOption' and method 'onClickLoadTariffOption'");
    target.loadTariffOption = view;
    loadTariffOptionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLoadTariffOption();
      }
    });
    // The field name and the layout id differ here, as for the get tariff list option and the
    // coins text below, so search by id when changing the layout.
    target.tk10RecordingsLinearLayout = Utils.findRequiredViewAsType(source, R.id.tk10_coins_linear_layout, "field 'tk10RecordingsLinearLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.detailOptionGetTariffList, "field 'optionGetTariffList' and method 'onClickGetTariffList'");
    target.optionGetTariffList = view;
    optionGetTariffListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickGetTariffList();
      }
    });
    // The TK10 views below are required lookups like all the others, so the layout must always
    // contain their ids.
    target.viewTk10BatteryStatus = Utils.findRequiredView(source, R.id.view_tk10_battery_status, "field 'viewTk10BatteryStatus'");
    target.textViewTK10Battery = Utils.findRequiredViewAsType(source, R.id.textView_tk10_battery, "field 'textViewTK10Battery'", TextView.class);
    target.textView_tk10_status = Utils.findRequiredViewAsType(source, R.id.textView_tk10_status, "field 'textView_tk10_status'", TextView.class);
    target.tk10_status_tk10_icon = Utils.findRequiredViewAsType(source, R.id.tk10_status_tk10_icon, "field 'tk10_status_tk10_icon'", ImageView.class);
    target.tk10StatusLinearLayout = Utils.findRequiredViewAsType(source, R.id.tk10_status_linear_layout, "field 'tk10StatusLinearLayout'", LinearLayout.class);
    target.textViewTk10Coins = Utils.findRequiredViewAsType(source, R.id.textView_tk10_coins_balance, "field 'textViewTk10Coins'", TextView.class);
    target.layoutProgress = Utils.findRequiredView(source, R.id.layoutProgress, "field 'layoutProgress'");
    target.connectingDeviceDetailContent = Utils.findRequiredView(source, R.id.connectingDeviceDetailContent, "field 'connectingDeviceDetailContent'");
    target.textViewConnecting = Utils.findRequiredViewAsType(source, R.id.textViewConnecting, "field 'textViewConnecting'", TextView.class);
    // cardConfigurationOption is the one clickable option typed as DetailOption; castView throws
    // if the view at that id is of another class, while the raw view goes to
    // cardConfigurationOptionView for listener removal.
    view = Utils.findRequiredView(source, R.id.cardConfigurationOption, "field 'cardConfigurationOption' and method 'onCardConfigurationOptionClick'");
    target.cardConfigurationOption = Utils.castView(view, R.id.cardConfigurationOption, "field 'cardConfigurationOption'", DetailOption.class);
    cardConfigurationOptionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCardConfigurationOptionClick(p0);
      }
    });
    target.connectingDeviceProgress = Utils.findRequiredView(source, R.id.connectingDeviceProgress, "field 'connectingDeviceProgress'");
  }

  /**
   * Clears the fragment's view fields first, then the listeners; the listeners are reached through
   * this binding's own fields, not the fragment's, so clearing the fragment's fields first does
   * not lose them.
   */
  @Override
  public void unbind() {
    ConnectingDeviceDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so a later call fails the check above.
    this.target = null;

    // Dropping these references lets the old view hierarchy be released while the fragment object
    // itself lives on.
    target.expansionPanel = null;
    target.changeParametersOption = null;
    target.chargerOperationsOption = null;
    target.statusOption = null;
    target.ticketsOption = null;
    target.specialToolsOption = null;
    target.connectingLayout = null;
    target.connectingDeviceImage = null;
    target.connectingDeviceNameText = null;
    target.configurationOption = null;
    target.toolsOption = null;
    target.resetOption = null;
    target.loadTariffOption = null;
    target.tk10RecordingsLinearLayout = null;
    target.optionGetTariffList = null;
    target.viewTk10BatteryStatus = null;
    target.textViewTK10Battery = null;
    target.textView_tk10_status = null;
    target.tk10_status_tk10_icon = null;
    target.tk10StatusLinearLayout = null;
    target.textViewTk10Coins = null;
    target.layoutProgress = null;
    target.connectingDeviceDetailContent = null;
    target.textViewConnecting = null;
    target.cardConfigurationOption = null;
    target.connectingDeviceProgress = null;

    // Removing each listener also drops the anonymous listener's captured reference to the
    // fragment, so the views stop keeping the fragment reachable; nulling the field then drops
    // this binding's hold on the view.
    changeParametersOptionView.setOnClickListener(null);
    changeParametersOptionView = null;
    chargerOperationsOptionView.setOnClickListener(null);
    chargerOperationsOptionView = null;
    statusOptionView.setOnClickListener(null);
    statusOptionView = null;
    ticketsOptionView.setOnClickListener(null);
    ticketsOptionView = null;
    specialToolsOptionView.setOnClickListener(null);
    specialToolsOptionView = null;
    configurationOptionView.setOnClickListener(null);
    configurationOptionView = null;
    toolsOptionView.setOnClickListener(null);
    toolsOptionView = null;
    resetOptionView.setOnClickListener(null);
    resetOptionView = null;
    loadTariffOptionView.setOnClickListener(null);
    loadTariffOptionView = null;
    optionGetTariffListView.setOnClickListener(null);
    optionGetTariffListView = null;
    cardConfigurationOptionView.setOnClickListener(null);
    cardConfigurationOptionView = null;
  }
}
