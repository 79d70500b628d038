/*
 * Row holder for a file sync list that binds a name, info and icon view, exposes only the name
 * view, and forwards row taps to the base click callback.
 */
package com.cybevel.toolkit.view.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cybevel.toolkit.R;

public class SyncTK10FilesWithServerViewHolder extends BaseClickViewHolder {

  @BindView(R.id.sync_tk10_files_textview_file_name) TextView syncTK10FilesTextViewFileName;
  @BindView(R.id.sync_tk10_files_textview_file_info) TextView syncTK10FilesTextViewFileInfo;
  @BindView(R.id.sync_tk10_files_image_file_icon) ImageView syncTK10FilesTextViewFileImage;

  public SyncTK10FilesWithServerViewHolder(View itemView) {
    super(itemView);
    ButterKnife.bind(this, itemView);
  }

  @OnClick(R.id.syncTK10FilesWithServerRow)
  public void onClickSyncTK10FilesWithServerRow(View view) {
    // Passing the row view lets the listener receive it together with the holder's adapter
    // position.
    onClick(view);
  }

  public TextView getSyncTK10FilesTextViewFileName() {
    return syncTK10FilesTextViewFileName;
  }
}
