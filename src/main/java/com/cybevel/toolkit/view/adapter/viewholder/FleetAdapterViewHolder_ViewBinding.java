/*
 * Connects a FleetAdapterViewHolder to its layout. Six views are found by id and stored in the
 * holder, including the ExpansionPanel, and a debounced click on the fleet cell calls
 * onFleetClick. unbind runs once, nulling every stored view and removing the click handler.
 */
package com.cybevel.toolkit.view.adapter.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cybevel.toolkit.R;
import com.cybevel.toolkit.components.expansion_panel.ExpansionPanel;

public class FleetAdapterViewHolder_ViewBinding implements Unbinder {
  private FleetAdapterViewHolder target;

  private View fleetCell;

  public FleetAdapterViewHolder_ViewBinding(final FleetAdapterViewHolder target, View source) {
    this.target = target;

    View view;
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvTaxId = Utils.findRequiredViewAsType(source, R.id.tvTaxId, "field 'tvTaxId'", TextView.class);
    target.tvPhoneNumber = Utils.findRequiredViewAsType(source, R.id.tvPhoneNumber, "field 'tvPhoneNumber'", TextView.class);
    target.tvMobileNumber = Utils.findRequiredViewAsType(source, R.id.tvMobileNumber, "field 'tvMobileNumber'", TextView.class);
    target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tvEmail, "field 'tvEmail'", TextView.class);
    // The view is also checked against ExpansionPanel, so a layout that places a different view
    // under this id fails at bind time rather than on first use.
    target.expansionPanel = Utils.findRequiredViewAsType(source, R.id.expansionPanel, "field 'expansionPanel'", ExpansionPanel.class);
    view = Utils.findRequiredView(source, R.id.fleetCell, "method 'onFleetClick'");
    fleetCell = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFleetClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FleetAdapterViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the field resets makes any later unbind call throw instead of running
    // twice.
    this.target = null;

    target.tvName = null;
    target.tvTaxId = null;
    target.tvPhoneNumber = null;
    target.tvMobileNumber = null;
    target.tvEmail = null;
    target.expansionPanel = null;

    fleetCell.setOnClickListener(null);
    fleetCell = null;
  }
}
