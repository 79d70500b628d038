/*
 * RecyclerView adapter for a file explorer list of file and folder rows, with the check state held
 * in the row models themselves. Clicks and long clicks pass the row's model to the listener. The
 * listener then drives selection through the bulk check helpers and the queries about checked
 * files. Only rows flagged as files take part in select-all, the all-selected checks and
 * getSelectedFiles, and every change redraws the whole list.
 */
package com.cybevel.toolkit.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.cybevel.toolkit.R;
import com.cybevel.toolkit.model.FileRowExplorerModel;
import com.cybevel.toolkit.view.adapter.viewholder.FileExplorerRowViewHolder;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class FileExplorerRowAdapter extends BaseRecyclerViewAdapter<FileExplorerRowViewHolder> {
    private List<FileRowExplorerModel> items = new ArrayList<>();
    private FileExplorerRowAdapterListener listener;

    @Inject
    public FileExplorerRowAdapter() {
        setHasStableIds(true);
    }

    @NonNull
    @Override
    public FileExplorerRowViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        FileExplorerRowViewHolder fileExplorerRowViewHolder
                = new FileExplorerRowViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.file_explorer_row, parent, false));
        fileExplorerRowViewHolder.setListener(this);
        fileExplorerRowViewHolder.setListenerLong(this);
        return fileExplorerRowViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull FileExplorerRowViewHolder holder, int position) {
        holder.getFileRowIcon().setImageResource(items.get(position).getIcon());
        String text = null;

        text = items.get(position).getName();

        // The description line appears only for tariff rows; otherwise it is hidden with GONE, so
        // the row shrinks.
        if (items.get(position).isTariff()) {
            holder.getFileRowDesc().setVisibility(View.VISIBLE);
            holder.getFileRowDesc().setText(items.get(position).getDescription());
        }else {
            holder.getFileRowDesc().setVisibility(View.GONE);
        }

        holder.getFileRowTitle().setText(text);
        // The checkbox is shown only when the row is checked and cannot be clicked, so its state
        // changes only through the model followed by a rebind.
        if (items.get(position).isChecked()) {
            holder.getFileRowCheckBox().setVisibility(View.VISIBLE);
            holder.getFileRowCheckBox().setClickable(false);
        } else {
            holder.getFileRowCheckBox().setVisibility(View.GONE);
        }
        holder.getFileRowCheckBox().setChecked(items.get(position).isChecked());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onViewHolderClick(View view, int position) {
        // Positions outside the list, such as -1, are ignored; the listener must be set before any
        // valid click or long click.
        if (position >= 0 && position < items.size()) {
            listener.onItemClick(items.get(position));
        }
    }

    @Override
    public void onViewHolderLongClick(View view, int position) {
        if (position >= 0 && position < items.size()) {
            listener.onItemLongClick(items.get(position));
        }
    }

    public void clear() {
        items.clear();
        notifyDataSetChanged();
    }

    public void addItem(FileRowExplorerModel newItem) {
        items.add(newItem);
        notifyDataSetChanged();
    }

    /**
     * Toggles every row whose name equals the given item's name, not just the first match, then
     * redraws once.
     */
    public void switchCheckBoxValueOfItem(FileRowExplorerModel item) {
        for (FileRowExplorerModel fileRowExplorerModel :
                items) {
            if (fileRowExplorerModel.getName().equals(item.getName())) {
                if (fileRowExplorerModel.isChecked())
                    fileRowExplorerModel.setChecked(false);
                else
                    fileRowExplorerModel.setChecked(true);
            }
        }
        notifyDataSetChanged();
    }

    public void setListener(final FileExplorerRowAdapter.FileExplorerRowAdapterListener listener) {
        this.listener = listener;
    }

    /**
     * Returns true at the first checked row of any kind, file or folder.
     */
    public boolean isSomeItemChecked() {
        for (FileRowExplorerModel fileRowExplorerModel :
                items) {
            if (fileRowExplorerModel.isChecked())
                return true;
        }
        return false;
    }

    /**
     * Folders keep their check state; only rows where isFile is true are changed.
     */
    public void setTrueCheckBoxOfAllItemsTypeFile() {
        for (FileRowExplorerModel fileRowExplorerModel :
                items) {
            if (fileRowExplorerModel.isFile())
                fileRowExplorerModel.setChecked(true);
        }
        notifyDataSetChanged();
    }

    public void setFalseCheckBoxOfAllItemsTypeFile() {
        for (FileRowExplorerModel fileRowExplorerModel :
                items) {
            if (fileRowExplorerModel.isFile())
                fileRowExplorerModel.setChecked(false);
        }
        notifyDataSetChanged();
    }

    public boolean isAnyFileOnList() {
        for (FileRowExplorerModel fileRowExplorerModel :
                items) {
            if (fileRowExplorerModel.isFile())
                return true;
        }

        return false;
    }

    /**
     * Counts the files and the checked files, then compares the two counts. Example: 3 files with
     * 2 checked gives 3 against 2, so false. With no files the counts are 0 and 0, so it returns
     * true, as does areAllItemsUnselected.
     */
    public boolean areAllItemsSelected() {
        int numberOfFiles = 0;
        int selectedFiles = 0;

        for (FileRowExplorerModel fileRowExplorerModel :
                items) {
            if (fileRowExplorerModel.isFile()) {
                numberOfFiles++;

                if (fileRowExplorerModel.isChecked()) {
                    selectedFiles++;
                }
            }
        }

        if (numberOfFiles == selectedFiles)
            return true;
        else
            return false;
    }

    /**
     * Same count as areAllItemsSelected, but for unchecked files: 3 files with none checked gives
     * 3 against 3, so true.
     */
    public boolean areAllItemsUnselected() {
        int numberOfFiles = 0;
        int selectedFiles = 0;

        for (FileRowExplorerModel fileRowExplorerModel :
                items) {
            if (fileRowExplorerModel.isFile()) {
                numberOfFiles++;

                if (!fileRowExplorerModel.isChecked()) {
                    selectedFiles++;
                }
            }
        }

        if (numberOfFiles == selectedFiles)
            return true;
        else
            return false;
    }

    /**
     * Returns a new list of the checked file rows in list order; checked folders are left out.
     */
    public List<FileRowExplorerModel> getSelectedFiles() {
        List<FileRowExplorerModel> selectedItems = new ArrayList<>();
        for (FileRowExplorerModel item :
                items) {

            if (item.isFile() && item.isChecked()) {
                selectedItems.add(item);
            }
        }
        return selectedItems;
    }

    /**
     * Removes only the first row with that name; the break is needed because the for-each iterator
     * would throw ConcurrentModificationException once the list has changed.
     */
    public void removeItemByName(String itemToRemove) {
        int position = 0;
        for (FileRowExplorerModel item :
                items) {
            if (item.getName().equals(itemToRemove)) {
                items.remove(position);
                notifyDataSetChanged();
                break;
            }

            position++;
        }
    }

    @Override
    public long getItemId(int position) {
        // Position-based ids shift when removeItemByName deletes a row before the end.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so holders are only reused at the same position.
        return position;
    }

    public interface FileExplorerRowAdapterListener {
        void onItemClick(FileRowExplorerModel itemSelected);
        void onItemLongClick(FileRowExplorerModel itemSelected);
    }
}
