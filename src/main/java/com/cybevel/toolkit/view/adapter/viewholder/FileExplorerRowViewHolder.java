/*
 * Row holder for a file list that exposes the icon, title, description and checkbox views, and
 * forwards taps and long presses on the row to the base callbacks.
 */
package com.cybevel.toolkit.view.adapter.viewholder;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnLongClick;

import com.cybevel.toolkit.R;

public class FileExplorerRowViewHolder extends BaseClickViewHolder {

  @BindView(R.id.fileExplorerRowIcon) ImageView fileRowIcon;
  @BindView(R.id.fileExplorerRowTitle) TextView fileRowTitle;
  @BindView(R.id.fileExplorerRowDesc) TextView fileRowDesc;
  @BindView(R.id.fileExplorerRowCheckBox) CheckBox fileRowCheckBox;

  public FileExplorerRowViewHolder(View itemView) {
    super(itemView);
    ButterKnife.bind(this, itemView);
  }

  @OnClick(R.id.fileExplorerRow)
  public void onClickFileExplorerRow(View v) {
    onClick(v);
  }

  /**
   * Returns the base result. True consumes the long press when a long-click listener is set. False
   * leaves it unconsumed, so Android can still deliver the release as a click.
   */
  @OnLongClick(R.id.fileExplorerRow)
  public boolean onLongClickFileExplorerRow(View v) {
    return onLongClick(v);
  }

  public ImageView getFileRowIcon() {
    return fileRowIcon;
  }

  public TextView getFileRowTitle() {
    return fileRowTitle;
  }

  public TextView getFileRowDesc() {
    return fileRowDesc;
  }

  public CheckBox getFileRowCheckBox() {
    return fileRowCheckBox;
  }
}
