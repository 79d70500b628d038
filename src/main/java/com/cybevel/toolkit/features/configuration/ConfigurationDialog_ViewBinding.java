/*
 * Binds the configuration dialog's view fields to views in the inflated layout and clears them
 * again on unbind. The constructor fills all seven fields, and unbind sets them all back to null.
 * The binding keeps its target only between those two calls.
 */
package com.cybevel.toolkit.features.configuration;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cybevel.toolkit.R;
import com.cybevel.toolkit.components.expansion_panel.ExpansionPanel;

public class ConfigurationDialog_ViewBinding implements Unbinder {
  private ConfigurationDialog target;

  /**
   * Each lookup is required, so a layout missing any of these ids makes Butter Knife throw, and
   * the description string names the field in that error.
   */
  public ConfigurationDialog_ViewBinding(ConfigurationDialog target, View source) {
    this.target = target;

    target.expansionPanelInsika =
        Utils.findRequiredViewAsType(source, R.id.expansionPanelInsika, "field 'expansionPanelInsika'",
            ExpansionPanel.class);
    target.expansionPanelPrima =
        Utils.findRequiredViewAsType(source, R.id.expansionPanelPrima, "field 'expansionPanelPrima'",
            ExpansionPanel.class);
    target.expansionPanelTimeControl =
        Utils.findRequiredViewAsType(source, R.id.expansionPanelTimeControl,
            "field 'expansionPanelTimeControl'", ExpansionPanel.class);
    target.expansionPanelPanicButton =
        Utils.findRequiredViewAsType(source, R.id.expansionPanelPanicButton,
            "field 'expansionPanelPanicButton'", ExpansionPanel.class);
    target.expansionPanelAmountOptions =
        Utils.findRequiredViewAsType(source, R.id.expansionPanelAmountOptions,
            "field 'expansionPanelAmountOptions'", ExpansionPanel.class);
    // These two are bound as plain View, since the dialog only changes their visibility.
    target.optionsLayout = Utils.findRequiredView(source, R.id.optionsLayout, "field 'optionsLayout'");
    target.layoutProgress = Utils.findRequiredView(source, R.id.layoutProgress, "field 'layoutProgress'");
  }

  @Override
  public void unbind() {
    ConfigurationDialog target = this.target;
    // A second unbind throws, because the target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is cleared first, so this binding no longer holds the dialog after
    // unbinding.
    this.target = null;

    target.expansionPanelInsika = null;
    target.expansionPanelPrima = null;
    target.expansionPanelTimeControl = null;
    target.expansionPanelPanicButton = null;
    target.expansionPanelAmountOptions = null;
    target.optionsLayout = null;
    target.layoutProgress = null;
  }
}
