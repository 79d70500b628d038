/*
 * ButterKnife binding for the history activity. The constructor finds the toolbar and the
 * RecyclerView in the given root view and assigns them to the activity, failing if either id is
 * missing or has the wrong type. unbind clears both fields and the stored target.
 */
package com.cybevel.toolkit.features.taximeter_constant_update_history;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cybevel.toolkit.R;

public class TaximeterConstantUpdateHistoryActivity_ViewBinding implements Unbinder {
  private TaximeterConstantUpdateHistoryActivity target;

  public TaximeterConstantUpdateHistoryActivity_ViewBinding(
      TaximeterConstantUpdateHistoryActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerViewTaximeterConstantUpdate = Utils.findRequiredViewAsType(source, R.id.recyclerViewTaximeterConstantUpdate, "field 'recyclerViewTaximeterConstantUpdate'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TaximeterConstantUpdateHistoryActivity target = this.target;
    // A second unbind throws, because the first one nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.recyclerViewTaximeterConstantUpdate = null;
  }
}
