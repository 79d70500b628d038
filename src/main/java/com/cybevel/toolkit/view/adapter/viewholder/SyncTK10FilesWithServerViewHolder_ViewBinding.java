/*
 * Links a SyncTK10FilesWithServerViewHolder to its layout. The name and info text views and the
 * icon image are found by id and stored, and the row receives a debounced click that calls
 * onClickSyncTK10FilesWithServerRow. unbind works once and undoes both.
 */
package com.cybevel.toolkit.view.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cybevel.toolkit.R;

public class SyncTK10FilesWithServerViewHolder_ViewBinding implements Unbinder {
  private SyncTK10FilesWithServerViewHolder target;

  private View syncTK10FilesWithServerRow;

  public SyncTK10FilesWithServerViewHolder_ViewBinding(
      final SyncTK10FilesWithServerViewHolder target, View source) {
    this.target = target;

    View view;
    target.syncTK10FilesTextViewFileName = Utils.findRequiredViewAsType(source, R.id.sync_tk10_files_textview_file_name, "field 'syncTK10FilesTextViewFileName'", TextView.class);
    target.syncTK10FilesTextViewFileInfo = Utils.findRequiredViewAsType(source, R.id.sync_tk10_files_textview_file_info, "field 'syncTK10FilesTextViewFileInfo'", TextView.class);
    // ImageView is the type checked for syncTK10FilesTextViewFileImage, so the icon id must name
    // an image view or binding throws.
    target.syncTK10FilesTextViewFileImage = Utils.findRequiredViewAsType(source, R.id.sync_tk10_files_image_file_icon, "field 'syncTK10FilesTextViewFileImage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.syncTK10FilesWithServerRow, "method 'onClickSyncTK10FilesWithServerRow'");
    syncTK10FilesWithServerRow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSyncTK10FilesWithServerRow(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SyncTK10FilesWithServerViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.syncTK10FilesTextViewFileName = null;
    target.syncTK10FilesTextViewFileInfo = null;
    target.syncTK10FilesTextViewFileImage = null;

    // Removing the listener drops the anonymous handler's reference to the holder, and nulling the
    // stored row lets the binding release the view.
    syncTK10FilesWithServerRow.setOnClickListener(null);
    syncTK10FilesWithServerRow = null;
  }
}
