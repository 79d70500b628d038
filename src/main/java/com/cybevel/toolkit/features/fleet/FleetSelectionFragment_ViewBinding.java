/*
 * Connects the fleet selection layout's two buttons to the fragment's click methods and undoes
 * that link on unbind. The constructor looks up each required view, keeps it in a field and
 * attaches a debouncing listener that forwards clicks to the target. unbind detaches both
 * listeners and drops every reference.
 */
package com.cybevel.toolkit.features.fleet;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cybevel.toolkit.R;

public class FleetSelectionFragment_ViewBinding implements Unbinder {
  private FleetSelectionFragment target;

  private View view7f080083;

  private View view7f080088;

  public FleetSelectionFragment_ViewBinding(final FleetSelectionFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btnCreateFleet, "method 'goToCreateFleet'");
    view7f080083 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.goToCreateFleet(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnStartFleetSearch, "method 'goToSearchFleet'");
    view7f080088 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.goToSearchFleet(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    // Clearing target first makes a second unbind throw instead of touching views that were
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view7f080083.setOnClickListener(null);
    view7f080083 = null;
    view7f080088.setOnClickListener(null);
    view7f080088 = null;
  }
}
