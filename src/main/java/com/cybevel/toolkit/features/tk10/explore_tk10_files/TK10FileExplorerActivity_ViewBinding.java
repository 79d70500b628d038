/*
 * Binds the activity's six views by id, failing when any is missing or of the wrong type, and
 * wires the select-all box and the delete button to their handlers. It keeps those two views so
 * that unbind, after nulling every bound field, can remove their listeners; unbind may run only
 * once.
 */
package com.cybevel.toolkit.features.tk10.explore_tk10_files;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cybevel.toolkit.R;

public class TK10FileExplorerActivity_ViewBinding implements Unbinder {
  private TK10FileExplorerActivity target;

  /**
   * Kept only so unbind can clear this view's listener.
   */
  private View viewCheckBoxSelectAll;

  private View viewButtonDeleteFiles;

  @UiThread
  public TK10FileExplorerActivity_ViewBinding(final TK10FileExplorerActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.textViewPath = Utils.findRequiredViewAsType(source, R.id.textViewPath, "field 'textViewPath'", TextView.class);
    view = Utils.findRequiredView(source, R.id.checkBoxSelectAll, "field 'checkBoxSelectAll' and method 'onClickCheckBoxSelectAll'");
    // castView checks that the found view is a CheckBox; the plain View from findRequiredView is
    // reused for the listener.
    target.checkBoxSelectAll = Utils.castView(view, R.id.checkBoxSelectAll, "field 'checkBoxSelectAll'", CheckBox.class);
    viewCheckBoxSelectAll = view;
    // The debouncing listener ignores further clicks until the main thread re-enables it, so a
    // quick double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCheckBoxSelectAll();
      }
    });
    view = Utils.findRequiredView(source, R.id.buttonDeleteFiles, "field 'buttonDeleteFiles' and method 'onClickButtonDeleteFiles'");
    target.buttonDeleteFiles = view;
    viewButtonDeleteFiles = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickButtonDeleteFiles();
      }
    });
    target.progressFiles = Utils.findRequiredView(source, R.id.progressFiles, "field 'progressFiles'");
    target.recyclerViewFiles = Utils.findRequiredViewAsType(source, R.id.recyclerViewFiles, "field 'recyclerViewFiles'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TK10FileExplorerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.textViewPath = null;
    target.checkBoxSelectAll = null;
    target.buttonDeleteFiles = null;
    target.progressFiles = null;
    target.recyclerViewFiles = null;

    // Removing the listeners drops the anonymous classes that hold the activity, so the views no
    // longer keep it reachable.
    viewCheckBoxSelectAll.setOnClickListener(null);
    viewCheckBoxSelectAll = null;
    viewButtonDeleteFiles.setOnClickListener(null);
    viewButtonDeleteFiles = null;
  }
}
