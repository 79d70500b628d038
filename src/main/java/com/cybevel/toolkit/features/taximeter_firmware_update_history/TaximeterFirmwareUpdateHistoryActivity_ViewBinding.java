/*
 * Binds the history activity's RecyclerView and toolbar from the inflated layout, and clears them
 * again. The constructor looks both views up by id in source and stores the activity;
 * findRequiredViewAsType throws if a view is missing or of another type.
 */
package com.cybevel.toolkit.features.taximeter_firmware_update_history;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cybevel.toolkit.R;

public class TaximeterFirmwareUpdateHistoryActivity_ViewBinding implements Unbinder {
  private TaximeterFirmwareUpdateHistoryActivity target;

  public TaximeterFirmwareUpdateHistoryActivity_ViewBinding(
      TaximeterFirmwareUpdateHistoryActivity target, View source) {
    this.target = target;

    target.recyclerViewTaximeterFirmwareUpdate = Utils.findRequiredViewAsType(source, R.id.recyclerViewTaximeterFirmwareUpdate, "field 'recyclerViewTaximeterFirmwareUpdate'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    TaximeterFirmwareUpdateHistoryActivity target = this.target;
    // unbind works only once: the first call nulls target, so any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewTaximeterFirmwareUpdate = null;
    target.toolbar = null;
  }
}
