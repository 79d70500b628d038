/*
 * Fills and clears the six text-view fields of a ReadExpandedBlocksModel. The constructor finds
 * each view by id inside the source view and writes it into the model. unbind drops the model
 * reference first and then nulls every field, so the model no longer holds the views. A second
 * unbind throws IllegalStateException.
 */
package com.cybevel.toolkit.features.check_status.configuration.model;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cybevel.toolkit.R;

public class ReadExpandedBlocksModel_ViewBinding implements Unbinder {
  private ReadExpandedBlocksModel target;

  public ReadExpandedBlocksModel_ViewBinding(ReadExpandedBlocksModel target, View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType throws if the id is absent from source or the view is
    // not a TextView, naming the quoted field in the message, so the layout must hold all six ids.
    target.textViewTXValue = Utils.findRequiredViewAsType(source, R.id.textViewTXValue, "field 'textViewTXValue'", TextView.class);
    target.textViewGSMValue = Utils.findRequiredViewAsType(source, R.id.textViewGSMValue, "field 'textViewGSMValue'", TextView.class);
    target.textViewXMLValue = Utils.findRequiredViewAsType(source, R.id.textViewXMLValue, "field 'textViewXMLValue'", TextView.class);
    target.textViewSAMValue = Utils.findRequiredViewAsType(source, R.id.textViewSAMValue, "field 'textViewSAMValue'", TextView.class);
    target.textViewSmartTDBlockValue = Utils.findRequiredViewAsType(source, R.id.textViewSmartTDBlockValue, "field 'textViewSmartTDBlockValue'", TextView.class);
    target.textViewTimeControlBlockValue = Utils.findRequiredViewAsType(source, R.id.textViewTimeControlBlockValue, "field 'textViewTimeControlBlockValue'", TextView.class);
  }

  @Override
  public void unbind() {
    ReadExpandedBlocksModel target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewTXValue = null;
    target.textViewGSMValue = null;
    target.textViewXMLValue = null;
    target.textViewSAMValue = null;
    target.textViewSmartTDBlockValue = null;
    target.textViewTimeControlBlockValue = null;
  }
}
