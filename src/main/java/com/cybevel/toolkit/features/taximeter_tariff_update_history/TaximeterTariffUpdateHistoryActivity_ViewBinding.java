/*
 * Looks up the list and toolbar views in a root view and assigns them to the tariff history
 * activity's fields, then sets them back to null on unbind.
 */
package com.cybevel.toolkit.features.taximeter_tariff_update_history;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cybevel.toolkit.R;

public class TaximeterTariffUpdateHistoryActivity_ViewBinding implements Unbinder {
  private TaximeterTariffUpdateHistoryActivity target;

  public TaximeterTariffUpdateHistoryActivity_ViewBinding(
      TaximeterTariffUpdateHistoryActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, and names
    // the field in the message.
    target.recyclerViewTaximeterTariffUpdate = Utils.findRequiredViewAsType(source, R.id.recyclerViewTaximeterTariffUpdate, "field 'recyclerViewTaximeterTariffUpdate'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    TaximeterTariffUpdateHistoryActivity target = this.target;
    // Unbind works once. The target reference is cleared before the fields, so a second call
    // throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewTaximeterTariffUpdate = null;
    target.toolbar = null;
  }
}
