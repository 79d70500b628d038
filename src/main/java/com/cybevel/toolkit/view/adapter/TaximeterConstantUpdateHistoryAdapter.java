/*
 * Shows the history of taximeter constant updates in a RecyclerView, one row per model with its
 * value, date and operator. Rows are only appended through addItem, which refreshes the whole list
 * each time, and no listener is attached to the holders created here.
 */
package com.cybevel.toolkit.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cybevel.toolkit.R;
import com.cybevel.toolkit.domain.model.taximeter_constant_update_history.TaximeterConstantUpdateHistoryModel;
import com.cybevel.toolkit.view.adapter.viewholder.TaximeterConstantUpdateHistoryViewHolder;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class TaximeterConstantUpdateHistoryAdapter
    extends BaseRecyclerViewAdapter<TaximeterConstantUpdateHistoryViewHolder> {

  @Inject public TaximeterConstantUpdateHistoryAdapter() {
  }

  @Override
  public TaximeterConstantUpdateHistoryViewHolder onCreateViewHolder(ViewGroup parent,
      int viewType) {
    View view = LayoutInflater.from(parent.getContext())
        .inflate(R.layout.constant_update_cell, parent, false);
    return new TaximeterConstantUpdateHistoryViewHolder(view);
  }

  @Override public void onBindViewHolder(TaximeterConstantUpdateHistoryViewHolder holder,
      int position) {
    holder.getTextViewConstantUpdateConstantValue().setText(items.get(position).getValue());
    holder.getTextViewConstantUpdateDate().setText(items.get(position).getDate());
    // A missing operator shows as a dash, and writing text in both branches also clears the
    // operator left in a recycled holder.
    if (items.get(position).getOperator() != null) {
      holder.getTextViewConstantUpdateOperator().setText(items.get(position).getOperator());
    } else {
      holder.getTextViewConstantUpdateOperator().setText("-");
    }
  }

  @Override public int getItemCount() {
    return items.size();
  }

  @Override public void onViewHolderLongClick(View view, int adapterPosition) {
  }

  public void addItem(TaximeterConstantUpdateHistoryModel model) {
    // There is no duplicate check, so adding the same model twice shows it in two rows.
    items.add(model);
    notifyDataSetChanged();
  }

  /**
   * The order of addItem calls is the display order.
   */
  private List<TaximeterConstantUpdateHistoryModel> items = new ArrayList<>();
}
