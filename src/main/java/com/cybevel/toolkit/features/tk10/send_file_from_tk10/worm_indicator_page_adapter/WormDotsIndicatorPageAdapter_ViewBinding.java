/*
 * Connects the adapter's two button fields to the views in a page layout and sends select-button
 * clicks to onClickSelectButton through a debouncing listener. unbind clears both fields and the
 * click listener, and a second unbind throws.
 */
package com.cybevel.toolkit.features.tk10.send_file_from_tk10.worm_indicator_page_adapter;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cybevel.toolkit.R;

public class WormDotsIndicatorPageAdapter_ViewBinding implements Unbinder {
  private WormDotsIndicatorPageAdapter target;

  /**
   * Keeps the select button view so that unbind can detach its click listener.
   */
  private View view7f080360;

  public WormDotsIndicatorPageAdapter_ViewBinding(final WormDotsIndicatorPageAdapter target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the layout lacks select_button, so every page layout must
    // contain it.
    view = Utils.findRequiredView(source, R.id.select_button, "field 'buttonSelect' and method 'onClickSelectButton'");
    target.buttonSelect = Utils.castView(view, R.id.select_button, "field 'buttonSelect'", Button.class);
    view7f080360 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSelectButton();
      }
    });
    target.buttonClose = Utils.findRequiredViewAsType(source, R.id.close_button, "field 'buttonClose'", Button.class);
  }

  @Override
  public void unbind() {
    WormDotsIndicatorPageAdapter target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.buttonSelect = null;
    target.buttonClose = null;

    view7f080360.setOnClickListener(null);
    view7f080360 = null;
  }
}
