/*
 * Binds the dialog's toolbar: the constructor looks it up in the inflated view and fails if the id
 * is absent, and unbind clears it again.
 */
package com.cybevel.toolkit.features.tk10.send_file_from_tk10.send_file_to_mobile;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cybevel.toolkit.R;

public class SendFileToMobileTK10FragmentDialog_ViewBinding implements Unbinder {
  private SendFileToMobileTK10FragmentDialog target;

  public SendFileToMobileTK10FragmentDialog_ViewBinding(
      SendFileToMobileTK10FragmentDialog target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    SendFileToMobileTK10FragmentDialog target = this.target;
    // A second unbind throws, since the first already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
