/*
 * Binds the activity's toolbar field to the required toolbar view found in the given source view,
 * and clears that field again on unbind.
 */
package com.cybevel.toolkit.features.bind_smarttd_user_to_equipment;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cybevel.toolkit.R;

public class BindSmartTdUserToEquipmentActivity_ViewBinding implements Unbinder {
  private BindSmartTdUserToEquipmentActivity target;

  public BindSmartTdUserToEquipmentActivity_ViewBinding(BindSmartTdUserToEquipmentActivity target,
      View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    BindSmartTdUserToEquipmentActivity target = this.target;
    // The first unbind sets target to null, so a second call fails here. Copying target to a local
    // first lets the field be cleared before the toolbar is nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
