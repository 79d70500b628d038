/*
 * Row holder for a fleet list that exposes the name, tax id, mobile number, email and expansion
 * panel views to the adapter, and forwards taps on the fleet cell to the base click callback.
 */
package com.cybevel.toolkit.view.adapter.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cybevel.toolkit.R;
import com.cybevel.toolkit.components.expansion_panel.ExpansionPanel;

public class FleetAdapterViewHolder extends BaseClickViewHolder {

  @BindView(R.id.tvName) TextView tvName;
  @BindView(R.id.tvTaxId) TextView tvTaxId;
  @BindView(R.id.tvPhoneNumber) TextView tvPhoneNumber;
  @BindView(R.id.tvMobileNumber) TextView tvMobileNumber;
  @BindView(R.id.tvEmail) TextView tvEmail;
  @BindView(R.id.expansionPanel) ExpansionPanel expansionPanel;
  /**
   * ButterKnife.bind fills the annotated fields and attaches the fleet cell click handler; the
   * views stay null until it returns.
   */
  public FleetAdapterViewHolder(View itemView) {
    super(itemView);
    ButterKnife.bind(this, itemView);
  }

  @OnClick(R.id.fleetCell)
  public void onFleetClick(View row) {
    onClick(row);
  }

  public TextView getName() {
    return tvName;
  }

  public TextView getTaxId() {
    return tvTaxId;
  }

  public TextView getMobileNumber() {
    return tvMobileNumber;
  }

  public TextView getEmail() {
    return tvEmail;
  }


  public ExpansionPanel getExpansionPanel() {
    return expansionPanel;
  }
}
