/*
 * Binds the dialog's select and close buttons from its layout and routes their clicks to
 * onClickSelectButton and onCloseButtonClick. The constructor stores the target and both found
 * views so unbind can later detach them; unbind may run only once per binding.
 */
package com.cybevel.toolkit.features.tk10.send_file_from_tk10.send_file_to_taximeter;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cybevel.toolkit.R;

public class SendFileToTaximeterTK10FragmentDialog_ViewBinding implements Unbinder {

  private SendFileToTaximeterTK10FragmentDialog target;

  private View view7f080360;

  private View view7f0800d3;

  public SendFileToTaximeterTK10FragmentDialog_ViewBinding(
      final SendFileToTaximeterTK10FragmentDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout, and its message names the field
    // and method that needed it.
    view = Utils.findRequiredView(source, R.id.select_button, "field 'buttonSelect' and method 'onClickSelectButton'");
    target.buttonSelect = Utils.castView(view, R.id.select_button, "field 'buttonSelect'", Button.class);
    view7f080360 = view;
    // DebouncingOnClickListener drops a second click that arrives before the first has been
    // handled, so a double tap does not open the prompt twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickSelectButton();
      }
    });
    view = Utils.findRequiredView(source, R.id.close_button, "field 'buttonClose' and method 'onCloseButtonClick'");
    target.buttonClose = Utils.castView(view, R.id.close_button, "field 'buttonClose'", Button.class);
    view7f0800d3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onCloseButtonClick();
      }
    });
  }

  @Override
  public void unbind() {
    SendFileToTaximeterTK10FragmentDialog target = this.target;
    // A second call finds target already null and throws, which makes unbinding a one-time step.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.buttonSelect = null;
    target.buttonClose = null;

    // Clearing the click listeners stops the retained views from keeping the dialog reachable
    // after unbind.
    view7f080360.setOnClickListener(null);
    view7f080360 = null;
    view7f0800d3.setOnClickListener(null);
    view7f0800d3 = null;
  }
}
