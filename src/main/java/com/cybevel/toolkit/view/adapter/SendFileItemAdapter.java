/*
 * RecyclerView adapter for a single-choice list of tariff files. A row click clears every check,
 * checks the rows with the clicked name, and records that name as the selected tariff. It then
 * asks the listener to refresh its send and delete buttons. Rows are kept sorted by description,
 * and a checked row is drawn with a corporate green background while the others are white. Check
 * state lives in the models, so isSomeItemSelected reads it back from them.
 */
package com.cybevel.toolkit.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.cybevel.toolkit.R;
import com.cybevel.toolkit.domain.util.log.IfacLogger;
import com.cybevel.toolkit.model.FileRowExplorerModel;
import com.cybevel.toolkit.view.adapter.viewholder.SendFileItemViewHolder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.inject.Inject;

public class SendFileItemAdapter extends BaseRecyclerViewAdapter<SendFileItemViewHolder> {
    public static final String TAG = "SendFileItemAdapter";
    private List<FileRowExplorerModel> items = new ArrayList<>();
    private SendFileItemAdapterListener listener;
    /**
     * Taken from the parent in onCreateViewHolder, which always runs before the first bind that
     * needs it for colors.
     */
    private Context context;
    /**
     * Name of the last clicked row; null until the first click, and not cleared by
     * uncheckAllItems.
     */
    private String selectedTariff;

    @Inject
    public SendFileItemAdapter() {
        setHasStableIds(true);
    }

    @NonNull
    @Override
    public SendFileItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        SendFileItemViewHolder sendFileItemViewHolder
                = new SendFileItemViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.send_file_item_layout, parent, false));
        this.context = parent.getContext();
        sendFileItemViewHolder.setListener(this);
        sendFileItemViewHolder.setListenerLong(this);
        return sendFileItemViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull SendFileItemViewHolder holder, int position) {
        holder.getTextViewSendFileItemName().setText(items.get(position).getName());
        holder.getTextViewSendFileItemDescription().setText(items.get(position).getDescription());

        int resColor = items.get(position).isChecked() ? R.color.corporate_green : R.color.white;
        holder.getLinearLayoutSendFileItemLayout().setBackgroundColor(ContextCompat.getColor(context, resColor));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onViewHolderClick(View view, int position) {
        super.onViewHolderClick(view, position);
        // The name is stored before the check state changes, and both listener updates run after
        // that, so they see the new selection.
        selectedTariff = items.get(position).getName();
        onItemClick(items.get(position));
        listener.updateSendButtonStatus();
        listener.updateDeleteButtonStatus();
    }

    @Override
    public void onViewHolderLongClick(View view, int position) {

    }

    /**
     * Clearing first keeps at most one name checked.
     */
    private void onItemClick(FileRowExplorerModel fileRowExplorerModel) {
        uncheckAllItems();
        checkFile(fileRowExplorerModel);
    }

    public void addItem(FileRowExplorerModel newItem) {
        // Skipped when items.contains reports the item as present, so repeated adds of the same
        // item do nothing.
        if (items.contains(newItem)) {
            return;
        }
        items.add(newItem);

        // The whole list is re-sorted on every add, by description in ascending String order, so
        // earlier rows may change position.
        Collections.sort(items, new Comparator<FileRowExplorerModel>() {
            @Override
            public int compare(FileRowExplorerModel o1, FileRowExplorerModel o2) {
                return o1.getDescription().compareTo(o2.getDescription());
            }
        });
        notifyDataSetChanged();
    }

    public void setListener(final SendFileItemAdapter.SendFileItemAdapterListener listener) {
        this.listener = listener;
    }

    /**
     * Besides answering the query, this reports the first checked item to the listener and
     * refreshes its delete button. Nothing is reported when no item is checked. The send button is
     * not refreshed here, because the listener's own send button refresh asks this query.
     */
    public boolean isSomeItemSelected() {
        for (FileRowExplorerModel fileRowExplorerModel :
                items) {
            if (fileRowExplorerModel.isChecked()) {
                IfacLogger.d(TAG, ">>> item checked -- " + fileRowExplorerModel.getName());
                listener.setSelectedTariff(fileRowExplorerModel.getName());
                listener.updateDeleteButtonStatus();
                return true;
            }
        }
        return false;
    }

    public void checkFile(FileRowExplorerModel fileRowExplorerModel) {
        // Marks all rows with a matching name; the list is redrawn even when it is empty.
        if (items.size() > 0) {
            for (FileRowExplorerModel item : items) {
                if (item.getName().equals(fileRowExplorerModel.getName()))
                    item.setChecked(true);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Clears every row but leaves selectedTariff as it was.
     */
    public void uncheckAllItems() {
        if (items.size() > 0) {
            for (FileRowExplorerModel item :
                    items) {
                item.setChecked(false);
            }
        }
        notifyDataSetChanged();
    }

    public String getSelectedTariff() {
        return selectedTariff;
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, which the sort in addItem can move to a different row.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // One view type per position keeps a separate recycled pool for each row.
        return position;
    }

    public interface SendFileItemAdapterListener {
        void setSelectedTariff(String tariffSelected);

        void updateDeleteButtonStatus();

        void updateSendButtonStatus();
    }
}
