/*
 * Binds a list of Area objects to a RecyclerView, putting each area's text into the single
 * TextView of a row inflated from areas_list_item. Taps and long taps reach this adapter through
 * the holder but do nothing.
 */
package com.cybevel.toolkit.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cybevel.toolkit.R;
import com.cybevel.toolkit.domain.model.user_info.Area;
import com.cybevel.toolkit.view.adapter.viewholder.TariffAreasViewHolder;

import java.util.ArrayList;

import javax.inject.Inject;

public class TariffAreasAdapter  extends BaseRecyclerViewAdapter<TariffAreasViewHolder> {

    @Inject
    public TariffAreasAdapter() {
    }

    @Override
    public TariffAreasViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.areas_list_item, parent, false);
        TariffAreasViewHolder viewHolder = new TariffAreasViewHolder(view);
        viewHolder.setListener(this);
        return viewHolder;
    }

    @Override public void onBindViewHolder(TariffAreasViewHolder holder, int position) {
        holder.getTextView().setText(items.get(position).getArea());

    }

    @Override public int getItemCount() {
        return items.size();
    }

    @Override public void onViewHolderClick(View view, int adapterPosition) {

    }

    @Override public void onViewHolderLongClick(View view, int adapterPosition) {
    }

    /**
     * Package-visible so code in the same package can fill it, and getItemCount reads its size,
     * because this class itself never adds to it.
     */
    ArrayList<Area> items = new ArrayList<>();
}
