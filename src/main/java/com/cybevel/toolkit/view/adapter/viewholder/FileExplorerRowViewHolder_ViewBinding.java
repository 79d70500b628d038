/*
 * Binds a FileExplorerRowViewHolder to its layout by looking up the icon, title, description and
 * checkbox views by id. It attaches two handlers to the same row view, a debounced click and a
 * plain long click, and both forward into the holder. unbind clears the fields and both handlers.
 */
package com.cybevel.toolkit.view.adapter.viewholder;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cybevel.toolkit.R;

public class FileExplorerRowViewHolder_ViewBinding implements Unbinder {
  private FileExplorerRowViewHolder target;

  private View fileExplorerRow;

  public FileExplorerRowViewHolder_ViewBinding(final FileExplorerRowViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.fileRowIcon = Utils.findRequiredViewAsType(source, R.id.fileExplorerRowIcon, "field 'fileRowIcon'", ImageView.class);
    target.fileRowTitle = Utils.findRequiredViewAsType(source, R.id.fileExplorerRowTitle, "field 'fileRowTitle'", TextView.class);
    target.fileRowDesc = Utils.findRequiredViewAsType(source, R.id.fileExplorerRowDesc, "field 'fileRowDesc'", TextView.class);
    target.fileRowCheckBox = Utils.findRequiredViewAsType(source, R.id.fileExplorerRowCheckBox, "field 'fileRowCheckBox'", CheckBox.class);
    // One lookup serves both handlers, so the error text names both methods that need this view.
    view = Utils.findRequiredView(source, R.id.fileExplorerRow, "method 'onClickFileExplorerRow' and method 'onLongClickFileExplorerRow'");
    fileExplorerRow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFileExplorerRow(p0);
      }
    });
    // The long click is not debounced, and its boolean return is passed straight through, so the
    // holder decides whether the press is consumed.
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        return target.onLongClickFileExplorerRow(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FileExplorerRowViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fileRowIcon = null;
    target.fileRowTitle = null;
    target.fileRowDesc = null;
    target.fileRowCheckBox = null;

    // Both listeners are removed because each anonymous handler keeps a reference to the holder.
    fileExplorerRow.setOnClickListener(null);
    fileExplorerRow.setOnLongClickListener(null);
    fileExplorerRow = null;
  }
}
