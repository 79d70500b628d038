/*
 * Looks up each view field of the fragment by id inside a root view and wires the three option
 * rows to the fragment's click methods, then undoes all of it in unbind. The constructor throws as
 * soon as a view is missing or of the wrong type, naming the field in the message. Each clickable
 * row is looked up once, cast to DetailOption, kept in a private field and given a debouncing
 * listener. unbind clears every field and listener it set, and it may run only once.
 */
package com.cybevel.toolkit.features.taximeter_without_bluetooth_detail;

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

public class TaximeterWithoutBluetoothDetailFragment_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, which marks the bindings as cleared.
   */
  private TaximeterWithoutBluetoothDetailFragment target;

  /**
   * Kept here, apart from the fragment's field, so unbind can still remove the listener after it
   * has nulled target.firmwareOption.
   */
  private View viewFirmwareOption;

  private View viewChangeTariffOption;

  private View viewConfigurationOption;

  public TaximeterWithoutBluetoothDetailFragment_ViewBinding(
      final TaximeterWithoutBluetoothDetailFragment target, View source) {
    this.target = target;

    View view;
    // The description string names the field, so a failed lookup or cast says which binding broke.
    target.expansionPanel = Utils.findRequiredViewAsType(source, R.id.expansionPanel, "field 'expansionPanel'", ExpansionPanel.class);
    target.taximeterWithoutBluetoothNameTextView = Utils.findRequiredViewAsType(source, R.id.taximeterWithoutBluetoothNameTextView, "field 'taximeterWithoutBluetoothNameTextView'", TextView.class);
    target.taximeterWithoutBluetoothImage = Utils.findRequiredViewAsType(source, R.id.taximeterWithoutBluetoothImage, "field 'taximeterWithoutBluetoothImage'", ImageView.class);
    target.tk10StatusLinearLayout = Utils.findRequiredViewAsType(source, R.id.tk10_status_linear_layout, "field 'tk10StatusLinearLayout'", LinearLayout.class);
    target.textView_tk10_status = Utils.findRequiredViewAsType(source, R.id.textView_tk10_status, "field 'textView_tk10_status'", TextView.class);
    target.tk10_status_tk10_icon = Utils.findRequiredViewAsType(source, R.id.tk10_status_tk10_icon, "field 'tk10_status_tk10_icon'", ImageView.class);
    target.textViewTK10Battery = Utils.findRequiredViewAsType(source, R.id.textView_tk10_battery, "field 'textViewTK10Battery'", TextView.class);
    view = Utils.findRequiredView(source, R.id.firmwareOption, "field 'firmwareOption' and method 'onClickFirmwareOption'");
    target.firmwareOption = Utils.castView(view, R.id.firmwareOption, "field 'firmwareOption'", DetailOption.class);
    viewFirmwareOption = view;
    // The debouncing listener drops a click that arrives before the previous one has been handled,
    // so a fast double tap calls the fragment method once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFirmwareOption();
      }
    });
    view = Utils.findRequiredView(source, R.id.changeTariffOption, "field 'changeTariffOption' and method 'onClickChangeTariffOption'");
    target.changeTariffOption = Utils.castView(view, R.id.changeTariffOption, "field 'changeTariffOption'", DetailOption.class);
    viewChangeTariffOption = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickChangeTariffOption();
      }
    });
    view = Utils.findRequiredView(source, R.id.configurationOption, "field 'configurationOption' and method 'onClickConfigurationOption'");
    target.configurationOption = Utils.castView(view, R.id.configurationOption, "field 'configurationOption'", DetailOption.class);
    viewConfigurationOption = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickConfigurationOption();
      }
    });
  }

  @Override
  public void unbind() {
    TaximeterWithoutBluetoothDetailFragment target = this.target;
    // A second call to unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.expansionPanel = null;
    target.taximeterWithoutBluetoothNameTextView = null;
    target.taximeterWithoutBluetoothImage = null;
    target.tk10StatusLinearLayout = null;
    target.textView_tk10_status = null;
    target.tk10_status_tk10_icon = null;
    target.textViewTK10Battery = null;
    target.firmwareOption = null;
    target.changeTariffOption = null;
    target.configurationOption = null;

    // Each listener captures the fragment, so removing it stops the row from keeping the fragment
    // reachable after unbind.
    viewFirmwareOption.setOnClickListener(null);
    viewFirmwareOption = null;
    viewChangeTariffOption.setOnClickListener(null);
    viewChangeTariffOption = null;
    viewConfigurationOption.setOnClickListener(null);
    viewConfigurationOption = null;
  }
}
