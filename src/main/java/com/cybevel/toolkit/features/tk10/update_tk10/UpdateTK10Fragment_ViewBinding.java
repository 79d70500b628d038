/*
 * Finds the fragment's four views in its inflated layout and assigns them to the bound fields.
 * unbind nulls all four and may run only once.
 */
package com.cybevel.toolkit.features.tk10.update_tk10;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cybevel.toolkit.R;

public class UpdateTK10Fragment_ViewBinding implements Unbinder {
  private UpdateTK10Fragment target;

  @UiThread
  public UpdateTK10Fragment_ViewBinding(UpdateTK10Fragment target, View source) {
    this.target = target;

    // ButterKnife's findRequired calls throw if an id is absent, so fragment_update_tk10 must
    // define all four ids.
    target.textViewConnecting = Utils.findRequiredViewAsType(source, R.id.textViewConnecting, "field 'textViewConnecting'", TextView.class);
    target.connectingDeviceProgress = Utils.findRequiredView(source, R.id.connectingDeviceProgress, "field 'connectingDeviceProgress'");
    target.connectingLayout = Utils.findRequiredView(source, R.id.connectingLayout, "field 'connectingLayout'");
    target.layoutProgress = Utils.findRequiredView(source, R.id.layoutProgress, "field 'layoutProgress'");
  }

  @Override
  public void unbind() {
    UpdateTK10Fragment target = this.target;
    // The first unbind clears the target, so calling unbind again throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewConnecting = null;
    target.connectingDeviceProgress = null;
    target.connectingLayout = null;
    target.layoutProgress = null;
  }
}
