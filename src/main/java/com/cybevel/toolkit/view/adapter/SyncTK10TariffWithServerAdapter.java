/*
 * Feeds a RecyclerView with tariff file rows, one per SyncTK10TariffWithServerFileModel, showing
 * area, description, terminal name, date, tariff code and an icon chosen by isOnTk10. Rows come in
 * through setItems or addItem and leave through clear, and each change except setItems calls
 * notifyDataSetChanged. Each created holder reports taps back to this adapter, which hands the
 * matching model to the listener set by setListener.
 */
package com.cybevel.toolkit.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cybevel.toolkit.R;
import com.cybevel.toolkit.model.SyncTK10TariffWithServerFileModel;
import com.cybevel.toolkit.view.adapter.viewholder.SyncTK10TariffWithServerViewHolder;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SyncTK10TariffWithServerAdapter
    extends BaseRecyclerViewAdapter<SyncTK10TariffWithServerViewHolder> {

  @Inject public SyncTK10TariffWithServerAdapter() {
  }

  /**
   *  É chamado pelo LayoutManager que cria a view, a qual pode ser reutilizada entre escrolls, de uma célula da lista de items.
   * Esta view é encapsulada pelo ViewHolder.
   *
   * @param parent this is the RecyclerView instance
   */
  @Override public SyncTK10TariffWithServerViewHolder onCreateViewHolder(ViewGroup parent,
      int viewType) {
    View view = LayoutInflater.from(parent.getContext())
        .inflate(R.layout.sync_tk10_tariff_with_server_row, parent, false);
    SyncTK10TariffWithServerViewHolder viewHolder = new SyncTK10TariffWithServerViewHolder(view);
    viewHolder.setListener(this);
    return viewHolder;
  }

  @Override public void onBindViewHolder(SyncTK10TariffWithServerViewHolder holder, int position) {
    holder.getSyncTK10TariffTextViewArea().setText(items.get(position).getArea());
    holder.getSyncTK10TariffTextViewDescription().setText(items.get(position).getDescription());
    holder.getSyncTK10TariffTextViewFileTerminal()
        .setText(getTerminal(items.get(position).getDeviceTypeId()));
    holder.getSyncTK10TariffTextViewFileDate().setText(items.get(position).getDate());
    holder.getSyncTK10TariffTextViewFileTariffCode()
        .setText(String.valueOf(items.get(position).getTariffCode()));
    // Both branches set the icon, so a recycled holder never keeps the image of the row it showed
    // before.
    if (items.get(position).isOnTk10()) {
      holder.getSyncTK10TariffDownloadIcon().setImageResource(R.drawable.ic_charger);
    } else {
      holder.getSyncTK10TariffDownloadIcon().setImageResource(R.drawable.ic_cloud_download);
    }
  }

  @Override public int getItemCount() {
    return items.size();
  }

  @Override public void onViewHolderClick(View view, int adapterPosition) {
    // Positions outside the list, such as a negative one or one left over after the list shrank,
    // are ignored instead of throwing.
    if (adapterPosition >= 0 && adapterPosition < items.size()) {
      listener.onItemClick(items.get(adapterPosition));
    }
  }

  @Override public void onViewHolderLongClick(View view, int adapterPosition) {
  }

  public void clear() {
    items.clear();
    notifyDataSetChanged();
  }

  public void addItem(SyncTK10TariffWithServerFileModel syncTK10TariffModel) {
    // Duplicates, as judged by the model's equals, are skipped, yet the list is refreshed either
    // way.
    if (!items.contains(syncTK10TariffModel)) {
      items.add(syncTK10TariffModel);
    }
    notifyDataSetChanged();
  }

  public void setListener(SyncTK10TariffWithServerListener listener) {
    this.listener = listener;
  }

  public void setItems(List<SyncTK10TariffWithServerFileModel> items) {
    // Keeps the caller's list itself rather than a copy, so later clear and addItem change that
    // same list, and no refresh is triggered here.
    this.items = items;
  }

  public interface SyncTK10TariffWithServerListener {
    void onItemClick(SyncTK10TariffWithServerFileModel syncTK10TariffModel);
  }

  /**
   * Maps a device type id to a terminal label: 6 gives TX30, 7 gives TXD70, 4 gives TX4052 and 48
   * gives GOBOX, while 34 or any other value, such as 99, falls back to TX80.
   */
  private String getTerminal(int deviceType) {
    String terminal = "TX80";
    switch (deviceType) {
      case 6:
        terminal = "TX30";
        break;
      case 7:
        terminal = "TXD70";
        break;
      case 34:
        terminal = "TX80";
        break;
      case 4:
        terminal = "TX4052";
        break;
      case 48:
        terminal = "GOBOX";
        break;
      default:
        // TX80
        break;
    }

    return terminal;
  }

  private List<SyncTK10TariffWithServerFileModel> items = new ArrayList<>();
  private SyncTK10TariffWithServerListener listener;
}
