/*
 * Connects a CardPanel to the views of its inflated layout. The constructor looks up each child by
 * id, casts it, stores it in the panel's fields and hooks the menu icon's click to onMenuClicked.
 * unbind reverses this once, clearing the fields and the click listener.
 */
package com.cybevel.toolkit.components.card_panel;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cybevel.toolkit.R;

public class CardPanel_ViewBinding implements Unbinder {
  private CardPanel target;

  /**
   * Kept so unbind can remove the click listener set on it.
   */
  private View menuIconView;

  public CardPanel_ViewBinding(final CardPanel target, View source) {
    this.target = target;

    View view;
    target.textViewCardTitle = Utils.findRequiredViewAsType(source, R.id.card_title, "field 'textViewCardTitle'", TextView.class);
    target.imageViewCardImageStatus = Utils.findRequiredViewAsType(source, R.id.card_image_status, "field 'imageViewCardImageStatus'", ImageView.class);
    target.textViewStatus = Utils.findRequiredViewAsType(source, R.id.card_textview_status, "field 'textViewStatus'", TextView.class);
    // Looked up untyped first because the same view is both stored as a field and given the click
    // listener.
    view = Utils.findRequiredView(source, R.id.menuIcon, "field 'menuIcon' and method 'onMenuClicked'");
    target.menuIcon = Utils.castView(view, R.id.menuIcon, "field 'menuIcon'", ImageView.class);
    menuIconView = view;
    // A debouncing listener drops rapid repeated clicks before doClick forwards to the panel.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onMenuClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    CardPanel target = this.target;
    // A second unbind call throws, since the first one has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewCardTitle = null;
    target.imageViewCardImageStatus = null;
    target.textViewStatus = null;
    target.menuIcon = null;

    menuIconView.setOnClickListener(null);
    menuIconView = null;
  }
}
