/*
 * Uses Butter Knife to bind the dialog's fields to views in a root view by id, and wires the edit,
 * cancel and save buttons to the dialog's click methods. The constructor looks up each id and
 * fails when a view is missing or of the wrong type, so the layout must contain all fourteen ids.
 * unbind clears every field and the three click listeners, and it may run only once.
 */
package com.cybevel.toolkit.features.see_hardware_periferics;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cybevel.toolkit.R;

public class PerifericsDialog_ViewBinding implements Unbinder {
  private PerifericsDialog target;

  /**
   * The three button views are kept so that unbind can remove their listeners.
   */
  private View btnEditView;

  private View btnCancelView;

  private View btnSaveView;

  public PerifericsDialog_ViewBinding(PerifericsDialog target, View source) {
    this.target = target;

    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loadingLayout, "field 'loadingLayout'", ConstraintLayout.class);
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.contentLayout, "field 'contentLayout'", LinearLayout.class);
    View view;
    // Looks up and casts in two steps, because the same view is needed both as the field and as
    // the listener's host.
    view = Utils.findRequiredView(source, R.id.btnEdit, "field 'btnEdit' and method 'onEditClick'");
    target.btnEdit = Utils.castView(view, R.id.btnEdit, "field 'btnEdit'", Button.class);
    btnEditView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a fast double tap
    // calls onEditClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEditClick();
      }
    });
    target.editButtonsContainer = Utils.findRequiredViewAsType(source, R.id.editButtonsContainer, "field 'editButtonsContainer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btnCancel, "field 'btnCancel' and method 'onCancelClicked'");
    target.btnCancel = Utils.castView(view, R.id.btnCancel, "field 'btnCancel'", Button.class);
    btnCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSave, "field 'btnSave' and method 'onSaveClicked'");
    target.btnSave = Utils.castView(view, R.id.btnSave, "field 'btnSave'", Button.class);
    btnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSaveClicked();
      }
    });
    target.etHWVersion = Utils.findRequiredViewAsType(source, R.id.etHWVersion, "field 'etHWVersion'", TextView.class);
    target.cbPrinter = Utils.findRequiredViewAsType(source, R.id.cbPrinter, "field 'cbPrinter'", CheckBox.class);
    target.cbBluetooth = Utils.findRequiredViewAsType(source, R.id.cbBluetooth, "field 'cbBluetooth'", CheckBox.class);
    target.cbGPS = Utils.findRequiredViewAsType(source, R.id.cbGPS, "field 'cbGPS'", CheckBox.class);
    target.cbGSM = Utils.findRequiredViewAsType(source, R.id.cbGSM, "field 'cbGSM'", CheckBox.class);
    target.cbSAM = Utils.findRequiredViewAsType(source, R.id.cbSAM, "field 'cbSAM'", CheckBox.class);
    target.cbFlash = Utils.findRequiredViewAsType(source, R.id.cbFlash, "field 'cbFlash'", CheckBox.class);
    target.cbAccelerometer = Utils.findRequiredViewAsType(source, R.id.cbAccelerometer, "field 'cbAccelerometer'", CheckBox.class);
  }

  @Override
  public void unbind() {
    PerifericsDialog target = this.target;
    // target also serves as the bound flag: null means unbind has already run, so a second call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loadingLayout = null;
    target.contentLayout = null;
    target.btnEdit = null;
    target.editButtonsContainer = null;
    target.btnCancel = null;
    target.btnSave = null;
    target.etHWVersion = null;
    target.cbPrinter = null;
    target.cbBluetooth = null;
    target.cbGPS = null;
    target.cbGSM = null;
    target.cbSAM = null;
    target.cbFlash = null;
    target.cbAccelerometer = null;

    // Removing the listeners stops the views from pointing back at the dialog.
    btnEditView.setOnClickListener(null);
    btnEditView = null;
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
  }
}
