/*
 * Binds and unbinds the activity's toolbar with ButterKnife. The constructor finds R.id.toolbar in
 * the source view and assigns it to the activity.
 */
package com.cybevel.toolkit.features.tk10.update_tk10;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cybevel.toolkit.R;

public class UpdateTK10Activity_ViewBinding implements Unbinder {
  private UpdateTK10Activity target;

  @UiThread
  public UpdateTK10Activity_ViewBinding(UpdateTK10Activity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    UpdateTK10Activity target = this.target;
    // The target is cleared on the first unbind, so a second call fails here instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
