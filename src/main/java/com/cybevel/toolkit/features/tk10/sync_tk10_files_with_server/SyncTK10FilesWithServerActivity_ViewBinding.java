/*
 * Wires the activity's fields and click handlers to the views of an inflated layout, and later
 * undoes that wiring. The constructor looks up each id under source and casts the view to the
 * field's type. For five views it also attaches a debouncing listener that calls the matching
 * activity method, and it keeps those five views in fields so unbind can detach their listeners.
 * unbind nulls every bound field and may run only once per binding.
 */
package com.cybevel.toolkit.features.tk10.sync_tk10_files_with_server;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Switch;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.cybevel.toolkit.R;

public class SyncTK10FilesWithServerActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the binding as already released.
   */
  private SyncTK10FilesWithServerActivity target;

  /**
   * Kept only so unbind can remove the listener set on this view; the same holds for the four view
   * fields below.
   */
  private View view7f08019b;

  private View view7f08019a;

  private View view7f08019c;

  private View view7f080197;

  private View view7f08017b;

  public SyncTK10FilesWithServerActivity_ViewBinding(final SyncTK10FilesWithServerActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an exception naming the description string if the layout lacks
    // this id, so every id used here must exist under source.
    view = Utils.findRequiredView(source, R.id.fragment_sync_tk10_files_with_server_radio_button_firmware, "field 'radioButtonFirmware' and method 'onSelectRadioButtonFirmware'");
    target.radioButtonFirmware = Utils.castView(view, R.id.fragment_sync_tk10_files_with_server_radio_button_firmware, "field 'radioButtonFirmware'", RadioButton.class);
    view7f08019b = view;
    // ButterKnife's debouncing listener ignores a click that arrives while an earlier one is still
    // being handled, so a double tap does not fire the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectRadioButtonFirmware();
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_sync_tk10_files_with_server_radio_button_configuration, "field 'radioButtonConfiguration' and method 'onSelectRadioButtonConfiguration'");
    target.radioButtonConfiguration = Utils.castView(view, R.id.fragment_sync_tk10_files_with_server_radio_button_configuration, "field 'radioButtonConfiguration'", RadioButton.class);
    view7f08019a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectRadioButtonConfiguration();
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_sync_tk10_files_with_server_radio_button_tariff, "field 'radioButtonTariff' and method 'onSelectRadioButtonTariff'");
    target.radioButtonTariff = Utils.castView(view, R.id.fragment_sync_tk10_files_with_server_radio_button_tariff, "field 'radioButtonTariff'", RadioButton.class);
    view7f08019c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectRadioButtonTariff();
      }
    });
    // The recycler views, layouts and search view are only looked up and cast; no click handlers
    // are attached to them.
    target.recyclerViewConfigurationFilesOnServer = Utils.findRequiredViewAsType(source, R.id.fragment_sync_tk10_configuration_files_with_server_recycler_view, "field 'recyclerViewConfigurationFilesOnServer'", RecyclerView.class);
    target.recyclerViewTariffsFilesOnServer = Utils.findRequiredViewAsType(source, R.id.fragment_sync_tk10_tariff_files_with_server_recycler_view, "field 'recyclerViewTariffsFilesOnServer'", RecyclerView.class);
    target.linearLayoutMenu = Utils.findRequiredViewAsType(source, R.id.sync_tk10_files_with_server_menu, "field 'linearLayoutMenu'", ScrollView.class);
    target.linearLayoutItems = Utils.findRequiredViewAsType(source, R.id.fragment_sync_tk10_files_with_server_items, "field 'linearLayoutItems'", LinearLayout.class);
    target.searchView = Utils.findRequiredViewAsType(source, R.id.fragment_sync_tk10_files_with_server_searchview, "field 'searchView'", SearchView.class);
    view = Utils.findRequiredView(source, R.id.floating_action_button_settings, "field 'floatingActionButtonSettings' and method 'onClickFloatingActionButtonSettings'");
    target.floatingActionButtonSettings = Utils.castView(view, R.id.floating_action_button_settings, "field 'floatingActionButtonSettings'", FloatingActionButton.class);
    view7f08017b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFloatingActionButtonSettings();
      }
    });
    // The sync button and the switches below are bound as fields only, without listeners, so their
    // clicks are handled elsewhere, if at all.
    target.floatingActionButtonSyncTK10 = Utils.findRequiredViewAsType(source, R.id.floating_action_button_sync_tk10, "field 'floatingActionButtonSyncTK10'", FloatingActionButton.class);
    target.switchTX30 = Utils.findRequiredViewAsType(source, R.id.fragment_sync_tk10_files_with_server_tx30, "field 'switchTX30'", Switch.class);
    target.switchTXD30 = Utils.findRequiredViewAsType(source, R.id.fragment_sync_tk10_files_with_server_txd30, "field 'switchTXD30'", Switch.class);
    target.switchTX4052 = Utils.findRequiredViewAsType(source, R.id.fragment_sync_tk10_files_with_server_tx40_52, "field 'switchTX4052'", Switch.class);
    target.switchGOBOX = Utils.findRequiredViewAsType(source, R.id.fragment_sync_tk10_files_with_server_tc60, "field 'switchGOBOX'", Switch.class);
    target.switchTXD70 = Utils.findRequiredViewAsType(source, R.id.fragment_sync_tk10_files_with_server_txd70, "field 'switchTXD70'", Switch.class);
    target.switchTX80 = Utils.findRequiredViewAsType(source, R.id.fragment_sync_tk10_files_with_server_tx80, "field 'switchTX80'", Switch.class);
    target.switchALL = Utils.findRequiredViewAsType(source, R.id.fragment_sync_tk10_files_with_server_all, "field 'switchALL'", Switch.class);
    target.relativeLayoutMain = Utils.findRequiredViewAsType(source, R.id.mainLayout, "field 'relativeLayoutMain'", RelativeLayout.class);
    // This id comes from the platform's android.R rather than the app's R, so the layout must
    // declare the list with that platform id.
    target.listView = Utils.findRequiredViewAsType(source, android.R.id.list, "field 'listView'", ListView.class);
    target.radioGroupFileType = Utils.findRequiredViewAsType(source, R.id.fragment_sync_tk10_files_with_server_radio_group, "field 'radioGroupFileType'", RadioGroup.class);
    // The show-files button is not stored in the activity; only its click is bound, and the view
    // is kept here so unbind can detach it.
    view = Utils.findRequiredView(source, R.id.fragment_sync_tk10_files_with_server_button_show_files, "method 'onClickButtonShowFiles'");
    view7f080197 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickButtonShowFiles();
      }
    });
  }

  @Override
  public void unbind() {
    SyncTK10FilesWithServerActivity target = this.target;
    // A second unbind call fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views, so the activity holds none
    // of them after unbinding.
    target.radioButtonFirmware = null;
    target.radioButtonConfiguration = null;
    target.radioButtonTariff = null;
    target.recyclerViewConfigurationFilesOnServer = null;
    target.recyclerViewTariffsFilesOnServer = null;
    target.linearLayoutMenu = null;
    target.linearLayoutItems = null;
    target.searchView = null;
    target.floatingActionButtonSettings = null;
    target.floatingActionButtonSyncTK10 = null;
    target.switchTX30 = null;
    target.switchTXD30 = null;
    target.switchTX4052 = null;
    target.switchGOBOX = null;
    target.switchTXD70 = null;
    target.switchTX80 = null;
    target.switchALL = null;
    target.relativeLayoutMain = null;
    target.listView = null;
    target.radioGroupFileType = null;

    // Detaching the listeners stops clicks from calling into the activity after unbind.
    view7f08019b.setOnClickListener(null);
    view7f08019b = null;
    view7f08019a.setOnClickListener(null);
    view7f08019a = null;
    view7f08019c.setOnClickListener(null);
    view7f08019c = null;
    view7f08017b.setOnClickListener(null);
    view7f08017b = null;
    view7f080197.setOnClickListener(null);
    view7f080197 = null;
  }
}
