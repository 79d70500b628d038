/*
 * Binds the dialog's layout views into its fields and sends update-button clicks to onUpdateClick;
 * unbind undoes both. Each lookup throws if the view is missing or has the wrong type, and its
 * message names the field.
 */
package com.cybevel.toolkit.features.firmware_update;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cybevel.toolkit.R;

public class FirmwareUpdateDialog_ViewBinding implements Unbinder {
  private FirmwareUpdateDialog target;

  /**
   * Kept so that unbind can remove the click listener from the update button.
   */
  private View view7f0800a5;

  public FirmwareUpdateDialog_ViewBinding(final FirmwareUpdateDialog target, View source) {
    this.target = target;

    View view;
    target.layoutInfo = Utils.findRequiredView(source, R.id.layoutInfo, "field 'layoutInfo'");
    target.layoutProgress = Utils.findRequiredView(source, R.id.layoutProgress, "field 'layoutProgress'");
    target.title = Utils.findRequiredViewAsType(source, R.id.apkUpdateTitle, "field 'title'", TextView.class);
    target.message = Utils.findRequiredViewAsType(source, R.id.apkUpdateMessage, "field 'message'", TextView.class);
    // One lookup serves both the field and the click handler, so its description names both.
    view = Utils.findRequiredView(source, R.id.buttonUpdate, "field 'buttonUpdate' and method 'onUpdateClick'");
    target.buttonUpdate = Utils.castView(view, R.id.buttonUpdate, "field 'buttonUpdate'", Button.class);
    view7f0800a5 = view;
    // DebouncingOnClickListener filters out rapid repeated clicks, so a quick double tap does not
    // call onUpdateClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUpdateClick();
      }
    });
    target.percentageText = Utils.findRequiredViewAsType(source, R.id.percentageText, "field 'percentageText'", TextView.class);
    target.updatingMessageText = Utils.findRequiredViewAsType(source, R.id.updatingMessageText, "field 'updatingMessageText'", TextView.class);
    target.updatingProgress = Utils.findRequiredViewAsType(source, R.id.updatingProgress, "field 'updatingProgress'", ProgressBar.class);
    target.tvCurrentVersion = Utils.findRequiredViewAsType(source, R.id.tvCurrentVersion, "field 'tvCurrentVersion'", TextView.class);
    target.tvNewVersion = Utils.findRequiredViewAsType(source, R.id.tvNewVersion, "field 'tvNewVersion'", TextView.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.ivArrow, "field 'ivArrow'", ImageView.class);
  }

  @Override
  public void unbind() {
    // Clearing target first makes a second unbind throw IllegalStateException. The steps that
    // follow null every bound view field and detach the button listener, so the dialog keeps no
    // references to its old views.
    FirmwareUpdateDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutInfo = null;
    target.layoutProgress = null;
    target.title = null;
    target.message = null;
    target.buttonUpdate = null;
    target.percentageText = null;
    target.updatingMessageText = null;
    target.updatingProgress = null;
    target.tvCurrentVersion = null;
    target.tvNewVersion = null;
    target.ivArrow = null;

    view7f0800a5.setOnClickListener(null);
    view7f0800a5 = null;
  }
}
