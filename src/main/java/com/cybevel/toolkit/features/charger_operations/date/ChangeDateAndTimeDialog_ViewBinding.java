/*
 * Connects a ChangeDateAndTimeDialog to its inflated layout. The constructor finds each required
 * view by id, stores it in the dialog's fields, and sends clicks on the save button to
 * onSaveDateAndTimeClick. unbind() undoes this once, and a second call throws
 * IllegalStateException.
 */
package com.cybevel.toolkit.features.charger_operations.date;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cybevel.toolkit.R;

public class ChangeDateAndTimeDialog_ViewBinding implements Unbinder {
  private ChangeDateAndTimeDialog target;

  /**
   * Kept so unbind() can remove the click listener from the save button.
   */
  private View view7f0800a2;

  public ChangeDateAndTimeDialog_ViewBinding(final ChangeDateAndTimeDialog target, View source) {
    this.target = target;

    View view;
    target.etDate = Utils.findRequiredViewAsType(source, R.id.et_show_date_picker, "field 'etDate'", EditText.class);
    target.etHour = Utils.findRequiredViewAsType(source, R.id.et_show_hour_picker, "field 'etHour'", EditText.class);
    target.getDateBtn = Utils.findRequiredViewAsType(source, R.id.ib_get_date, "field 'getDateBtn'", ImageView.class);
    target.getHourBtn = Utils.findRequiredViewAsType(source, R.id.ib_get_hour, "field 'getHourBtn'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.buttonSetDateAndTime, "field 'ButtonSetDateAndTime' and method 'onSaveDateAndTimeClick'");
    target.ButtonSetDateAndTime = Utils.castView(view, R.id.buttonSetDateAndTime, "field 'ButtonSetDateAndTime'", Button.class);
    view7f0800a2 = view;
    // DebouncingOnClickListener drops a click that closely follows one it has just handled, so a
    // double tap saves once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSaveDateAndTimeClick();
      }
    });
  }

  @Override
  public void unbind() {
    ChangeDateAndTimeDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind() hit the null check above.
    this.target = null;

    target.etDate = null;
    target.etHour = null;
    target.getDateBtn = null;
    target.getHourBtn = null;
    target.ButtonSetDateAndTime = null;

    view7f0800a2.setOnClickListener(null);
    view7f0800a2 = null;
  }
}
