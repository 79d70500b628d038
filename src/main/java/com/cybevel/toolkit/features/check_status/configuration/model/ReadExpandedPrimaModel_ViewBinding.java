/*
 * Connects a ReadExpandedPrimaModel to a view tree and later disconnects it. The constructor looks
 * up twelve TextViews by id under the source view and stores them in the target's fields. unbind
 * sets the same fields back to null and can succeed only once per binding.
 */
package com.cybevel.toolkit.features.check_status.configuration.model;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cybevel.toolkit.R;

public class ReadExpandedPrimaModel_ViewBinding implements Unbinder {
  /**
   * Holds the bound model until unbind; after that it is null, which marks the binding as cleared.
   */
  private ReadExpandedPrimaModel target;

  public ReadExpandedPrimaModel_ViewBinding(ReadExpandedPrimaModel target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an IllegalStateException naming the quoted field if the id is
    // absent under source or the view is not a TextView. One missing view therefore makes the
    // whole binding fail.
    target.textViewHasPrima = Utils.findRequiredViewAsType(source, R.id.textViewHasPrima, "field 'textViewHasPrima'", TextView.class);
    target.textViewPrimaFTPValue = Utils.findRequiredViewAsType(source, R.id.textViewPrimaFTPValue, "field 'textViewPrimaFTPValue'", TextView.class);
    target.textViewPrimaHTTPServerValue = Utils.findRequiredViewAsType(source, R.id.textViewPrimaHTTPServerValue, "field 'textViewPrimaHTTPServerValue'", TextView.class);
    target.textViewPortHTTPInsikaValue = Utils.findRequiredViewAsType(source, R.id.textViewPortHTTPInsikaValue, "field 'textViewPortHTTPInsikaValue'", TextView.class);
    target.textViewPrimaCompanyIdValue = Utils.findRequiredViewAsType(source, R.id.textViewPrimaCompanyIdValue, "field 'textViewPrimaCompanyIdValue'", TextView.class);
    target.textViewHasPrimaSmartTDValue = Utils.findRequiredViewAsType(source, R.id.textViewHasPrimaSmartTDValue, "field 'textViewHasPrimaSmartTDValue'", TextView.class);
    target.textViewDecodeTXValue = Utils.findRequiredViewAsType(source, R.id.textViewDecodeTXValue, "field 'textViewDecodeTXValue'", TextView.class);
    target.textViewStoreEventsValue = Utils.findRequiredViewAsType(source, R.id.textViewStoreEventsValue, "field 'textViewStoreEventsValue'", TextView.class);
    target.textViewBlqMemFullValue = Utils.findRequiredViewAsType(source, R.id.textViewBlqMemFullValue, "field 'textViewBlqMemFullValue'", TextView.class);
    target.textViewSendTripsValue = Utils.findRequiredViewAsType(source, R.id.textViewSendTripsValue, "field 'textViewSendTripsValue'", TextView.class);
    target.textViewShiftEventsValue = Utils.findRequiredViewAsType(source, R.id.textViewShiftEventsValue, "field 'textViewShiftEventsValue'", TextView.class);
    target.textViewIgnitionKeyEventsValue = Utils.findRequiredViewAsType(source, R.id.textViewIgnitionKeyEventsValue, "field 'textViewIgnitionKeyEventsValue'", TextView.class);
  }

  @Override
  public void unbind() {
    ReadExpandedPrimaModel target = this.target;
    // A second unbind call fails here because the first call already set this.target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that the check above trips on any later call.
    this.target = null;

    // Dropping these references lets the views be garbage collected while the model stays alive; a
    // loadInfo call after this point would dereference null fields.
    target.textViewHasPrima = null;
    target.textViewPrimaFTPValue = null;
    target.textViewPrimaHTTPServerValue = null;
    target.textViewPortHTTPInsikaValue = null;
    target.textViewPrimaCompanyIdValue = null;
    target.textViewHasPrimaSmartTDValue = null;
    target.textViewDecodeTXValue = null;
    target.textViewStoreEventsValue = null;
    target.textViewBlqMemFullValue = null;
    target.textViewSendTripsValue = null;
    target.textViewShiftEventsValue = null;
    target.textViewIgnitionKeyEventsValue = null;
  }
}
