/*
 * Shows the firmware update history of a taximeter, one row per model with version, checksum, date
 * and operator. Models arrive one at a time through addItem, which appends them and redraws the
 * list, so the order of the calls is the display order.
 */
package com.cybevel.toolkit.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cybevel.toolkit.R;
import com.cybevel.toolkit.domain.model.taximeter_firmware_update_history.TaximeterFirmwareUpdateHistoryModel;
import com.cybevel.toolkit.view.adapter.viewholder.TaximeterFirmwareUpdateHistoryViewHolder;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class TaximeterFirmwareUpdateHistoryAdapter
    extends BaseRecyclerViewAdapter<TaximeterFirmwareUpdateHistoryViewHolder> {

  @Inject public TaximeterFirmwareUpdateHistoryAdapter() {
  }

  public void addItem(TaximeterFirmwareUpdateHistoryModel model) {
    items.add(model);
    // notifyDataSetChanged rebinds every visible row, not only the one just added.
    notifyDataSetChanged();
  }

  @Override
  public TaximeterFirmwareUpdateHistoryViewHolder onCreateViewHolder(ViewGroup parent,
      int viewType) {
    View view = LayoutInflater.from(parent.getContext())
        .inflate(R.layout.firmware_update_cell, parent, false);
    // No listener is set on the holder here.
    return new TaximeterFirmwareUpdateHistoryViewHolder(view);
  }

  @Override public void onBindViewHolder(TaximeterFirmwareUpdateHistoryViewHolder holder,
      int position) {
    holder.getTextViewFirmwareUpdateVersion().setText(items.get(position).getVersion());
    holder.getTextViewFirmwareUpdateChecksum().setText(items.get(position).getChecksum());
    holder.getTextViewFirmwareUpdateDate().setText(items.get(position).getDate());
    // A null operator is shown as a dash, and writing text in both branches keeps a recycled row
    // from showing an earlier operator.
    if (items.get(position).getOperator() != null) {
      holder.getTextViewFirmwareUpdateOperator().setText(items.get(position).getOperator());
    } else {
      holder.getTextViewFirmwareUpdateOperator().setText("-");
    }
  }

  @Override public int getItemCount() {
    return items.size();
  }

  @Override public void onViewHolderLongClick(View view, int adapterPosition) {
  }

  private List<TaximeterFirmwareUpdateHistoryModel> items = new ArrayList<>();
}
