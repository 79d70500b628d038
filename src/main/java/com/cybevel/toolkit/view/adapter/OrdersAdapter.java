/*
 * RecyclerView adapter for orders: setItems replaces the whole list and redraws, and each row
 * fills itself from its order through the holder's bind.
 */
package com.cybevel.toolkit.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.cybevel.toolkit.R;
import com.cybevel.toolkit.domain.model.orders.OrdersResponse;
import com.cybevel.toolkit.view.adapter.viewholder.OrdersAdapterViewHolder;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class OrdersAdapter extends BaseRecyclerViewAdapter<OrdersAdapterViewHolder> {

    /**
     * Starts empty; setItems may replace it with any list, including null.
     */
    private List<OrdersResponse> items = new ArrayList<>();

    @Inject
    public OrdersAdapter() {
        setHasStableIds(true);
    }

    @NonNull @Override
    public OrdersAdapterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        OrdersAdapterViewHolder ordersAdapterViewHolder = new OrdersAdapterViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.orders_cell, parent, false));
        ordersAdapterViewHolder.setListener(this);

        return ordersAdapterViewHolder;
    }

    @Override
    public void onViewHolderLongClick(View view, int position) {
        // NOT USED
    }

    @Override
    public void onBindViewHolder(@NonNull OrdersAdapterViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    /**
     * Keeps the caller's list itself rather than a copy, so later changes the caller makes to it
     * show up after the next redraw.
     */
    public void setItems(List<OrdersResponse> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return items == null ? 0 : items.size();
    }
}
