/*
 * Links a ReadExpandedTrackingModel to its inflated tracking layout. The constructor finds eight
 * TextViews by id in source and stores them in the model. A single later unbind sets them back to
 * null.
 */
package com.cybevel.toolkit.features.check_status.configuration.model;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cybevel.toolkit.R;

public class ReadExpandedTrackingModel_ViewBinding implements Unbinder {
  private ReadExpandedTrackingModel target;

  /**
   * Each lookup throws an IllegalStateException if its id is missing from source or is not a
   * TextView, so source must hold all eight ids. Fields filled before a failing lookup stay set.
   */
  public ReadExpandedTrackingModel_ViewBinding(ReadExpandedTrackingModel target, View source) {
    this.target = target;

    target.textViewTrackingMetersValue = Utils.findRequiredViewAsType(source, R.id.textViewTrackingMetersValue, "field 'textViewTrackingMetersValue'", TextView.class);
    target.textViewTrackingSecondsValue = Utils.findRequiredViewAsType(source, R.id.textViewTrackingSecondsValue, "field 'textViewTrackingSecondsValue'", TextView.class);
    target.textViewCornersValue = Utils.findRequiredViewAsType(source, R.id.textViewCornersValue, "field 'textViewCornersValue'", TextView.class);
    target.textViewEmergencyMetersValue = Utils.findRequiredViewAsType(source, R.id.textViewEmergencyMetersValue, "field 'textViewEmergencyMetersValue'", TextView.class);
    target.textViewEmergencySecondsValue = Utils.findRequiredViewAsType(source, R.id.textViewEmergencySecondsValue, "field 'textViewEmergencySecondsValue'", TextView.class);
    target.textViewPanicButtonValue = Utils.findRequiredViewAsType(source, R.id.textViewPanicButtonValue, "field 'textViewPanicButtonValue'", TextView.class);
    target.textViewSmartTDIsOffValue = Utils.findRequiredViewAsType(source, R.id.textViewSmartTDIsOffValue, "field 'textViewSmartTDIsOffValue'", TextView.class);
    target.textViewSecondsGPSResetValue = Utils.findRequiredViewAsType(source, R.id.textViewSecondsGPSResetValue, "field 'textViewSecondsGPSResetValue'", TextView.class);
  }

  @Override
  public void unbind() {
    ReadExpandedTrackingModel target = this.target;
    // A second unbind finds target null and throws, so each binding can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Any view added to the model needs both a lookup above and a reset here, in step.
    target.textViewTrackingMetersValue = null;
    target.textViewTrackingSecondsValue = null;
    target.textViewCornersValue = null;
    target.textViewEmergencyMetersValue = null;
    target.textViewEmergencySecondsValue = null;
    target.textViewPanicButtonValue = null;
    target.textViewSmartTDIsOffValue = null;
    target.textViewSecondsGPSResetValue = null;
  }
}
