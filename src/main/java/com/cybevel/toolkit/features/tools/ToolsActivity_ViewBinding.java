/*
 * Binds the activity's views by id from a source view and attaches click listeners to its three
 * option rows, each forwarding to the matching activity method. findRequiredView throws if an id
 * is missing from the layout, so a layout mismatch fails at bind time. DebouncingOnClickListener
 * suppresses rapid repeat clicks, so a double tap does not open two dialogs. unbind clears the
 * target's fields and then the listeners, using the row views kept in fields.
 */
package com.cybevel.toolkit.features.tools;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cybevel.toolkit.R;
import com.cybevel.toolkit.components.detail_option.DetailOption;

public class ToolsActivity_ViewBinding implements Unbinder {
  private ToolsActivity target;

  /**
   * The three row views are kept so unbind can remove their listeners after the target's fields
   * are set to null.
   */
  private View eraseFlashMemoryOptionView;

  private View resetShiftControlOptionView;

  private View proprietaryDeviceOptionView;

  public ToolsActivity_ViewBinding(final ToolsActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.detailOptionEraseFlashMemory, "field 'detailOptionEraseFlashMemory' and method 'onClickDetailOptionEraseFlashMemory'");
    target.detailOptionEraseFlashMemory = Utils.castView(view, R.id.detailOptionEraseFlashMemory, "field 'detailOptionEraseFlashMemory'", DetailOption.class);
    eraseFlashMemoryOptionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDetailOptionEraseFlashMemory();
      }
    });
    view = Utils.findRequiredView(source, R.id.detailOptionResetShiftControl, "field 'detailOptionResetShiftControl' and method 'resetShiftControlClick'");
    target.detailOptionResetShiftControl = Utils.castView(view, R.id.detailOptionResetShiftControl, "field 'detailOptionResetShiftControl'", DetailOption.class);
    resetShiftControlOptionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.resetShiftControlClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.detailOptionProprietaryDevice, "field 'detailOptionProprietaryDevice' and method 'onProprietaryDeviceClick'");
    target.detailOptionProprietaryDevice = Utils.castView(view, R.id.detailOptionProprietaryDevice, "field 'detailOptionProprietaryDevice'", DetailOption.class);
    proprietaryDeviceOptionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onProprietaryDeviceClick();
      }
    });
    // Bound with no listener; the activity only changes its visibility.
    target.connectingDeviceProgress = Utils.findRequiredView(source, R.id.connectingDeviceProgress, "field 'connectingDeviceProgress'");
  }

  @Override
  public void unbind() {
    ToolsActivity target = this.target;
    // target is set to null first, so a second unbind is caught here and throws instead of
    // clearing things twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.detailOptionEraseFlashMemory = null;
    target.detailOptionResetShiftControl = null;
    target.detailOptionProprietaryDevice = null;
    target.connectingDeviceProgress = null;

    // Removing the listeners stops the rows from keeping a reference to the activity through
    // target.
    eraseFlashMemoryOptionView.setOnClickListener(null);
    eraseFlashMemoryOptionView = null;
    resetShiftControlOptionView.setOnClickListener(null);
    resetShiftControlOptionView = null;
    proprietaryDeviceOptionView.setOnClickListener(null);
    proprietaryDeviceOptionView = null;
  }
}
