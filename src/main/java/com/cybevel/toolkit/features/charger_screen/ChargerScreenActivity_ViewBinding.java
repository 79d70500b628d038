/*
 * Butter Knife binding for ChargerScreenActivity. The constructor finds the toolbar in the source
 * view, checks that it is a Toolbar and stores it on the activity. unbind() clears that reference
 * and can run only once.
 */
package com.cybevel.toolkit.features.charger_screen;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cybevel.toolkit.R;

public class ChargerScreenActivity_ViewBinding implements Unbinder {
  private ChargerScreenActivity target;

  @UiThread
  public ChargerScreenActivity_ViewBinding(ChargerScreenActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChargerScreenActivity target = this.target;
    // A second unbind() call fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
