/*
 * Binds the activity's toolbar from the inflated layout by id, throwing if it is absent or not a
 * Toolbar. unbind clears the field and the stored target, and a second unbind throws
 * IllegalStateException.
 */
package com.cybevel.toolkit.features.taximeter_tariff_list;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cybevel.toolkit.R;

public class DownloadTariffActivity_ViewBinding implements Unbinder {
  private DownloadTariffActivity target;

  public DownloadTariffActivity_ViewBinding(DownloadTariffActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    DownloadTariffActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
