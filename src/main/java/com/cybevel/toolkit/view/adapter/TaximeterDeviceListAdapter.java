/*
 * Lists devices in a RecyclerView, showing the description of each DevicesResponse as the row
 * name. Holders report taps to this adapter, but the click and long-click handlers are empty, so
 * the rows are display only.
 */
package com.cybevel.toolkit.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cybevel.toolkit.R;
import com.cybevel.toolkit.domain.model.device.DevicesResponse;
import com.cybevel.toolkit.view.adapter.viewholder.TaximeterDeviceListViewHolder;

import java.util.ArrayList;

import javax.inject.Inject;

public class TaximeterDeviceListAdapter extends BaseRecyclerViewAdapter<TaximeterDeviceListViewHolder> {

    @Inject
    public TaximeterDeviceListAdapter() {
    }

    @Override
    public TaximeterDeviceListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.taximeter_device_list_item, parent, false);
        // The holder gets this adapter as its listener, which routes its taps to
        // onViewHolderClick.
        TaximeterDeviceListViewHolder viewHolder = new TaximeterDeviceListViewHolder(view);
        viewHolder.setListener(this);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(TaximeterDeviceListViewHolder holder, int position) {
        holder.getTvTaximeterName().setText(values.get(position).getDescription());
    }

    @Override
    public int getItemCount() {
        // The row count follows the size of values.
        return values.size();
    }

    @Override
    public void onViewHolderClick(View view, int adapterPosition) {

    }

    @Override
    public void onViewHolderLongClick(View view, int adapterPosition) {

    }

    private ArrayList<DevicesResponse> values = new ArrayList<>();
}
