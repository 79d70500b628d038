/*
 * Shows the fixed set of supported taximeters in a RecyclerView, each row with a name and an
 * optional image, and hands the tapped TaximeterItem to a listener. The list is taken once from
 * TaximeterItem.getSupportedTaximeters when the adapter is built and does not change here. The
 * context field must be injected before rows are bound, because binding loads images through it.
 */
package com.cybevel.toolkit.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cybevel.toolkit.R;
import com.cybevel.toolkit.model.connect_by_mac.TaximeterItem;
import com.cybevel.toolkit.view.adapter.viewholder.TaximetersListViewHolder;

import java.util.ArrayList;

import javax.inject.Inject;

public class TaximetersListAdapter
    extends BaseRecyclerViewAdapter<TaximetersListViewHolder> {

  @Inject public TaximetersListAdapter() {
  }

  @Override public TaximetersListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(parent.getContext())
        .inflate(R.layout.taximeter_list_item, parent, false);
    TaximetersListViewHolder viewHolder = new TaximetersListViewHolder(view);
    viewHolder.setListener(this);
    return viewHolder;
  }


  @Override public void onBindViewHolder(TaximetersListViewHolder holder, int position) {
    holder.getTvTaximeterName().setText(values.get(position).getName());
    int imageResource = values.get(position).getImageResource();
    // -1 means the item has no image
    if (imageResource != -1) {
      holder.getTXImageView().setImageDrawable(context.getDrawable(imageResource));
      holder.getTXImageView().setVisibility(View.VISIBLE);
    } else {
      holder.getTXImageView().setVisibility(View.GONE);
    }
  }

  @Override public int getItemCount() {
    return values.size();
  }

  @Override public void onViewHolderClick(View view, int adapterPosition) {
    // Taps that arrive before setListener is called are dropped.
    if (listener != null) {
      listener.onItemClick(values.get(adapterPosition));
    }
  }

  @Override public void onViewHolderLongClick(View view, int adapterPosition) {
  }

  /**
   * Read in onBindViewHolder to load drawables, so it has to be set before the first bind.
   */
  @Inject Context context;
  private final ArrayList<TaximeterItem> values = TaximeterItem.getSupportedTaximeters();
  private onItemClickListener listener;

  public void setListener(onItemClickListener listener) {
    this.listener = listener;
  }

  public interface onItemClickListener {
    void onItemClick(TaximeterItem item);
  }
}
