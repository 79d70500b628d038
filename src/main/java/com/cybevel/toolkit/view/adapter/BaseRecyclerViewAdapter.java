package com.cybevel.toolkit.view.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cybevel.toolkit.view.adapter.viewholder.BaseClickViewHolder;

/**
 * Base adapter: receives the clicks of its BaseClickViewHolder rows and hands a click on to the
 * OnItemClickedListener, if one is set. Item ids are the positions.
 */
public abstract class BaseRecyclerViewAdapter<VH extends RecyclerView.ViewHolder>
    extends RecyclerView.Adapter<VH>
    implements BaseClickViewHolder.OnViewHolderClickedListener,
    BaseClickViewHolder.OnViewHolderLongClickedListener {

  private OnItemClickedListener listener;
  private RecyclerView recyclerView;

  public void setListener(OnItemClickedListener listener) {
    this.listener = listener;
  }

  @Override public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
    super.onAttachedToRecyclerView(recyclerView);
    this.recyclerView = recyclerView;
  }

  @Override public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
    super.onDetachedFromRecyclerView(recyclerView);
    this.recyclerView = null;
  }

  @Override public long getItemId(int position) {
    return position;
  }

  @Override public void onViewHolderClick(View view, int position) {
    if (listener != null) {
      listener.onRecyclerViewItemClick(recyclerView, view, position);
    }
  }

  @Override public void onViewHolderLongClick(View view, int position) {
  }

  public interface OnItemClickedListener {
    void onRecyclerViewItemClick(RecyclerView recyclerView, View view, int position);
  }
}
