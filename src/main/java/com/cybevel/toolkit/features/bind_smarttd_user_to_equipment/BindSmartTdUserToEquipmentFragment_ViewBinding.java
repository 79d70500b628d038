/*
 * Connects the fragment's annotated fields to required views found in the source view. It also
 * wires the Send button to onClickButtonSend through a debouncing listener. The button is kept in
 * view7f080099 so unbind can remove its listener. unbind then nulls every bound field and fails if
 * it is called twice.
 */
package com.cybevel.toolkit.features.bind_smarttd_user_to_equipment;

import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cybevel.toolkit.R;

public class BindSmartTdUserToEquipmentFragment_ViewBinding implements Unbinder {
  private BindSmartTdUserToEquipmentFragment target;

  private View view7f080099;

  public BindSmartTdUserToEquipmentFragment_ViewBinding(
      final BindSmartTdUserToEquipmentFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup fails at bind time if the id is missing or the view has another type, and the
    // error message names the field.
    target.editTextSmartTDUser = Utils.findRequiredViewAsType(source, R.id.editTextSmartTDUser, "field 'editTextSmartTDUser'", EditText.class);
    target.editTextSmartTDPassword = Utils.findRequiredViewAsType(source, R.id.editTextSmartTDPassword, "field 'editTextSmartTDPassword'", EditText.class);
    target.textViewError = Utils.findRequiredViewAsType(source, R.id.textViewError, "field 'textViewError'", TextView.class);
    target.progressLayout = Utils.findRequiredView(source, R.id.progressLayout, "field 'progressLayout'");
    target.textViewProgress = Utils.findRequiredViewAsType(source, R.id.tvProgress, "field 'textViewProgress'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollContainer, "field 'scrollView'", ScrollView.class);
    view = Utils.findRequiredView(source, R.id.buttonSend, "method 'onClickButtonSend'");
    view7f080099 = view;
    // DebouncingOnClickListener drops further clicks that come in quick succession, so a fast
    // double tap sends one request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickButtonSend();
      }
    });
  }

  @Override
  public void unbind() {
    BindSmartTdUserToEquipmentFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editTextSmartTDUser = null;
    target.editTextSmartTDPassword = null;
    target.textViewError = null;
    target.progressLayout = null;
    target.textViewProgress = null;
    target.scrollView = null;

    // Removing the listener stops a click from reaching a fragment whose views are already nulled.
    view7f080099.setOnClickListener(null);
    view7f080099 = null;
  }
}
