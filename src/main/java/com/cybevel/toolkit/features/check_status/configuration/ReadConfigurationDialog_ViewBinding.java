/*
 * Connects the dialog's view fields to their widgets and later disconnects them. The constructor
 * looks up each view by id in the source view and assigns it to the target. unbind clears the same
 * fields and drops the target, so one binding serves a single view lifetime.
 */
package com.cybevel.toolkit.features.check_status.configuration;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cybevel.toolkit.R;
import com.cybevel.toolkit.components.expansion_panel.ExpansionPanel;

public class ReadConfigurationDialog_ViewBinding implements Unbinder {
  private ReadConfigurationDialog target;

  public ReadConfigurationDialog_ViewBinding(ReadConfigurationDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing or if the view is not an ExpansionPanel;
    // the quoted field name is used in that error message.
    target.expansionPanelConnection = Utils.findRequiredViewAsType(source, R.id.expansionPanelConnection, "field 'expansionPanelConnection'", ExpansionPanel.class);
    target.expansionPanelPrima = Utils.findRequiredViewAsType(source, R.id.expansionPanelPrima, "field 'expansionPanelPrima'", ExpansionPanel.class);
    target.expansionPanelInsika = Utils.findRequiredViewAsType(source, R.id.expansionPanelInsika, "field 'expansionPanelInsika'", ExpansionPanel.class);
    target.expansionPanelTimeControl = Utils.findRequiredViewAsType(source, R.id.expansionPanelTimeControl, "field 'expansionPanelTimeControl'", ExpansionPanel.class);
    target.expansionPanelTracking = Utils.findRequiredViewAsType(source, R.id.expansionPanelTracking, "field 'expansionPanelTracking'", ExpansionPanel.class);
    target.expansionPanelClock = Utils.findRequiredViewAsType(source, R.id.expansionPanelClock, "field 'expansionPanelClock'", ExpansionPanel.class);
    target.expansionPanelKeyboard = Utils.findRequiredViewAsType(source, R.id.expansionPanelKeyboard, "field 'expansionPanelKeyboard'", ExpansionPanel.class);
    target.expansionPanelBlocks = Utils.findRequiredViewAsType(source, R.id.expansionPanelBlocks, "field 'expansionPanelBlocks'", ExpansionPanel.class);
    target.expansionPanelAmountOptions = Utils.findRequiredViewAsType(source, R.id.expansionPanelAmountOptions, "field 'expansionPanelAmountOptions'", ExpansionPanel.class);
    // The two layouts are only needed as plain View, so no type check is made for them.
    target.optionsLayout = Utils.findRequiredView(source, R.id.optionsLayout, "field 'optionsLayout'");
    target.layoutProgress = Utils.findRequiredView(source, R.id.layoutProgress, "field 'layoutProgress'");
  }

  @Override
  public void unbind() {
    ReadConfigurationDialog target = this.target;
    // Because target is cleared on the first call, a second unbind throws instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the dialog's references to the views, so these fields no longer
    // hold the old view tree.
    target.expansionPanelConnection = null;
    target.expansionPanelPrima = null;
    target.expansionPanelInsika = null;
    target.expansionPanelTimeControl = null;
    target.expansionPanelTracking = null;
    target.expansionPanelClock = null;
    target.expansionPanelKeyboard = null;
    target.expansionPanelBlocks = null;
    target.expansionPanelAmountOptions = null;
    target.optionsLayout = null;
    target.layoutProgress = null;
  }
}
