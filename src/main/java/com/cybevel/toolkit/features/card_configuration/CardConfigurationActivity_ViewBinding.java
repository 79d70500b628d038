/*
 * Binds the toolbar and the two card panels of a CardConfigurationActivity by view id, and clears
 * them again on unbind.
 */
package com.cybevel.toolkit.features.card_configuration;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cybevel.toolkit.R;
import com.cybevel.toolkit.components.card_panel.CardPanel;

public class CardConfigurationActivity_ViewBinding implements Unbinder {
  private CardConfigurationActivity target;

  public CardConfigurationActivity_ViewBinding(CardConfigurationActivity target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has another type, naming
    // the field in the message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.simCardPanel = Utils.findRequiredViewAsType(source, R.id.sim_card_panel, "field 'simCardPanel'", CardPanel.class);
    target.samCardPanel = Utils.findRequiredViewAsType(source, R.id.sam_card_panel, "field 'samCardPanel'", CardPanel.class);
  }

  @Override
  public void unbind() {
    CardConfigurationActivity target = this.target;
    // A second unbind throws, because the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.simCardPanel = null;
    target.samCardPanel = null;
  }
}
