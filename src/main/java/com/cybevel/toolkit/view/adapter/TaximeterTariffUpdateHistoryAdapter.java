/*
 * Shows the tariff update history of a taximeter in a RecyclerView, each row holding the tariff
 * number, date, checksum and operator of one model. addItem appends without a duplicate check and
 * then refreshes the whole list.
 */
package com.cybevel.toolkit.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cybevel.toolkit.R;
import com.cybevel.toolkit.domain.model.taximeter_tariff_update_history.TaximeterTariffUpdateHistoryModel;
import com.cybevel.toolkit.view.adapter.viewholder.TaximeterTariffUpdateHistoryViewHolder;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class TaximeterTariffUpdateHistoryAdapter
        extends BaseRecyclerViewAdapter<TaximeterTariffUpdateHistoryViewHolder> {

    @Inject
    public TaximeterTariffUpdateHistoryAdapter() {
    }


    @Override
    public TaximeterTariffUpdateHistoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.tariff_update_cell, parent, false);
        // No listener is set on the holder here.
        return new TaximeterTariffUpdateHistoryViewHolder(view);
    }

    @Override public void onBindViewHolder(TaximeterTariffUpdateHistoryViewHolder holder, int position) {

        holder.getTextViewTariffUpdateTariffNumber().setText(items.get(position).getTariffNumber());
        holder.getTextViewTariffUpdateDate().setText(items.get(position).getDate());
        holder.getTextViewTariffUpdateChecksum().setText(items.get(position).getChecksum());
        // The operator is optional: null becomes a dash, and both branches write text so recycled
        // rows never keep an earlier operator.
        if((items.get(position).getOperator() != null)){
            holder.getTextViewTariffUpdateOperator().setText(items.get(position).getOperator());
        }else {
            holder.getTextViewTariffUpdateOperator().setText("-");
        }
    }

    @Override public int getItemCount() {
        return items.size();
    }

    @Override public void onViewHolderLongClick(View view, int adapterPosition) {
    }

    public void addItem(TaximeterTariffUpdateHistoryModel model) {
        // Appending the same model twice shows it in two rows, since nothing checks for
        // duplicates.
        items.add(model);
        notifyDataSetChanged();
    }

    private List<TaximeterTariffUpdateHistoryModel> items = new ArrayList<>();
}
