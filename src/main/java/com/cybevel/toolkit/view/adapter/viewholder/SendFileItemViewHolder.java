/*
 * Row holder for a send-file list that exposes the item layout, name and description views. Unlike
 * the other rows, it binds no click annotation, so taps and long presses reach the listeners only
 * through the item-view handlers set by the base constructor.
 */
package com.cybevel.toolkit.view.adapter.viewholder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cybevel.toolkit.R;

public class SendFileItemViewHolder extends BaseClickViewHolder {

  @BindView(R.id.sendFileItemLayout) LinearLayout linearLayoutSendFileItemLayout;
  @BindView(R.id.sendFileItemName) TextView textViewSendFileItemName;
  @BindView(R.id.sendFileItemDescription) TextView textViewSendFileItemDescription;

  public SendFileItemViewHolder(View itemView) {
    super(itemView);
    ButterKnife.bind(this, itemView);
  }

  /**
   * These overrides only delegate to the base class, so listener and click behavior are exactly
   * those of BaseClickViewHolder.
   */
  @Override public void setListener(OnViewHolderClickedListener listener) {
    super.setListener(listener);
  }

  @Override public void setListenerLong(OnViewHolderLongClickedListener listener) {
    super.setListenerLong(listener);
  }

  @Override public void onClick(View v) {
    super.onClick(v);
  }

  @Override public boolean onLongClick(View v) {
    return super.onLongClick(v);
  }

  public LinearLayout getLinearLayoutSendFileItemLayout() {
    return linearLayoutSendFileItemLayout;
  }

  public TextView getTextViewSendFileItemName() {
    return textViewSendFileItemName;
  }

  public TextView getTextViewSendFileItemDescription() {
    return textViewSendFileItemDescription;
  }
}
