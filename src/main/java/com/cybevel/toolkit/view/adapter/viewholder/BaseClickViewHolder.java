/*
 * Base RecyclerView row holder that turns taps and long presses on its item view into callbacks
 * carrying the tapped view and the holder's adapter position. Callers register listeners through
 * the two setters. With none set, a tap does nothing and a long press is left unconsumed.
 */
package com.cybevel.toolkit.view.adapter.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseClickViewHolder extends RecyclerView.ViewHolder implements
    View.OnClickListener, View.OnLongClickListener {

  protected OnViewHolderClickedListener listener;
  protected OnViewHolderLongClickedListener listenerLong;

  public void setListener(OnViewHolderClickedListener listener) {
    this.listener = listener;
  }

  public void setListenerLong(OnViewHolderLongClickedListener listener) {
    this.listenerLong = listener;
  }

  public BaseClickViewHolder(View itemView) {
    super(itemView);
    // Registering here makes the whole row respond from construction; subclasses that bind their
    // own handlers forward into onClick and onLongClick.
    itemView.setOnClickListener(this);
    itemView.setOnLongClickListener(this);
  }

  @Override public void onClick(View v) {
    // getAdapterPosition can be RecyclerView.NO_POSITION (-1) if the row is tapped while a data
    // change is still pending layout, so listeners should check it.
    if (listener != null) listener.onViewHolderClick(v, getAdapterPosition());
  }

  @Override public boolean onLongClick(View v) {
    if (listenerLong != null) {
      listenerLong.onViewHolderLongClick(v, getAdapterPosition());
      return true;
    }
    return false;
  }

  public interface OnViewHolderClickedListener {
    public void onViewHolderClick(View v, int position);
  }

  public interface OnViewHolderLongClickedListener {
    public void onViewHolderLongClick(View v, int position);
  }
}
