/*
 * RecyclerView adapter over workshop file responses. Its rows are inflated from
 * sync_tk10_with_server_row, and their clicks come back to this adapter. Long clicks do nothing,
 * and the listener interface declares no callbacks.
 */
package com.cybevel.toolkit.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.cybevel.toolkit.R;
import com.cybevel.toolkit.domain.model.workshop.WorkshopFilesResponse;
import com.cybevel.toolkit.view.adapter.viewholder.SyncTK10FilesWithServerViewHolder;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SyncTK10FilesWithServerAdapter extends BaseRecyclerViewAdapter<SyncTK10FilesWithServerViewHolder> {
    /**
     * Starts empty, and within this class only clear changes it.
     */
    private List<WorkshopFilesResponse> items = new ArrayList<>();
    private SyncTK10FilesWithServerListener listener;

    @Inject
    public SyncTK10FilesWithServerAdapter() {
        setHasStableIds(true);
    }

    @NonNull
    @Override
    public SyncTK10FilesWithServerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        SyncTK10FilesWithServerViewHolder viewHolder
                = new SyncTK10FilesWithServerViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.sync_tk10_with_server_row, parent, false));
        // The holder reports clicks to this adapter, which acts as its listener.
        viewHolder.setListener(this);
        return viewHolder;
    }

    /**
     * Long clicks are ignored.
     */
    @Override
    public void onViewHolderLongClick(View view, int position) {

    }

    @Override
    public void onBindViewHolder(@NonNull SyncTK10FilesWithServerViewHolder holder, int position) {

        holder.getSyncTK10FilesTextViewFileName();
        items.get(position).getData();
        throw null;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Empties the list and redraws every row.
     */
    public void clear() {
        items.clear();
        notifyDataSetChanged();
    }

    /**
     * The listener is only stored; nothing in this class calls it.
     */
    public void setListener(final SyncTK10FilesWithServerAdapter.SyncTK10FilesWithServerListener listener) {
        this.listener = listener;
    }

    /**
     * Declares no methods.
     */
    public interface SyncTK10FilesWithServerListener {

    }
}
