/*
 * Wires a ReadExpandedConnectionModel to a view. The constructor finds six text views by id in the
 * source view and assigns them to the model's fields. unbind clears the model reference and then
 * all six fields. After unbind the model's loadInfo would find null fields, and calling unbind
 * again throws IllegalStateException.
 */
package com.cybevel.toolkit.features.check_status.configuration.model;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cybevel.toolkit.R;

public class ReadExpandedConnectionModel_ViewBinding implements Unbinder {
  private ReadExpandedConnectionModel target;

  public ReadExpandedConnectionModel_ViewBinding(ReadExpandedConnectionModel target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from source or the view is not a TextView; the
    // quoted string names the field in that error.
    target.textViewMsgCenterValue = Utils.findRequiredViewAsType(source, R.id.textViewMsgCenterValue, "field 'textViewMsgCenterValue'", TextView.class);
    target.textViewAPNValue = Utils.findRequiredViewAsType(source, R.id.textViewAPNValue, "field 'textViewAPNValue'", TextView.class);
    // The id here is textViewUserUserGPRSValue while the field is textViewUserGPRSValue, matching
    // the @BindView on that field in the model.
    target.textViewUserGPRSValue = Utils.findRequiredViewAsType(source, R.id.textViewUserUserGPRSValue, "field 'textViewUserGPRSValue'", TextView.class);
    target.textViewUserPwdGPRSValue = Utils.findRequiredViewAsType(source, R.id.textViewUserPwdGPRSValue, "field 'textViewUserPwdGPRSValue'", TextView.class);
    target.textViewBravoIPValue = Utils.findRequiredViewAsType(source, R.id.textViewBravoIPValue, "field 'textViewBravoIPValue'", TextView.class);
    target.textViewBravoPortValue = Utils.findRequiredViewAsType(source, R.id.textViewBravoPortValue, "field 'textViewBravoPortValue'", TextView.class);
  }

  @Override
  public void unbind() {
    ReadExpandedConnectionModel target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewMsgCenterValue = null;
    target.textViewAPNValue = null;
    target.textViewUserGPRSValue = null;
    target.textViewUserPwdGPRSValue = null;
    target.textViewBravoIPValue = null;
    target.textViewBravoPortValue = null;
  }
}
