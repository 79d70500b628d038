/*
 * Connects each view field of DownloadTariffFragment to the view with the matching ID inside a
 * given root view, and clears them all again on unbind. The constructor uses
 * Utils.findRequiredViewAsType, which throws when a view is missing or has the wrong type.
 * layoutProgress uses findRequiredView, since its field is a plain View. After unbind, fragment
 * code that touches any of these fields sees null, so the fragment's view methods must not run
 * between unbind and a new binding.
 */
package com.cybevel.toolkit.features.taximeter_tariff_list;

import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cybevel.toolkit.R;

public class DownloadTariffFragment_ViewBinding implements Unbinder {
  private DownloadTariffFragment target;

  public DownloadTariffFragment_ViewBinding(DownloadTariffFragment target, View source) {
    this.target = target;

    target.listView = Utils.findRequiredViewAsType(source, android.R.id.list, "field 'listView'", ListView.class);
    target.recyclerViewTariffs = Utils.findRequiredViewAsType(source, R.id.recyclerview_tariffs_list, "field 'recyclerViewTariffs'", RecyclerView.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loadingLayout, "field 'loadingLayout'", ConstraintLayout.class);
    target.tvLoading = Utils.findRequiredViewAsType(source, R.id.tvLoading, "field 'tvLoading'", TextView.class);
    target.containerLayout = Utils.findRequiredViewAsType(source, R.id.containerLayout, "field 'containerLayout'", ConstraintLayout.class);
    target.updatingProgress = Utils.findRequiredViewAsType(source, R.id.updatingProgress, "field 'updatingProgress'", ProgressBar.class);
    target.percentageText = Utils.findRequiredViewAsType(source, R.id.percentageText, "field 'percentageText'", TextView.class);
    target.updatingMessageText = Utils.findRequiredViewAsType(source, R.id.updatingMessageText, "field 'updatingMessageText'", TextView.class);
    target.layoutProgress = Utils.findRequiredView(source, R.id.layoutProgress, "field 'layoutProgress'");
    target.topBarText = Utils.findRequiredViewAsType(source, R.id.topBarText, "field 'topBarText'", TextView.class);
  }

  @Override
  public void unbind() {
    DownloadTariffFragment target = this.target;
    // The target reference is cleared before the fields, so a second unbind call finds null here
    // and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
    target.recyclerViewTariffs = null;
    target.loadingLayout = null;
    target.tvLoading = null;
    target.containerLayout = null;
    target.updatingProgress = null;
    target.percentageText = null;
    target.updatingMessageText = null;
    target.layoutProgress = null;
    target.topBarText = null;
  }
}
