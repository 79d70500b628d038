/*
 * Wires a CreateFleetFragment to its inflated layout: the constructor looks up fleetViewPager and
 * the two buttons in the given root view, stores the pager on the fragment and routes each
 * button's clicks to btnNextClicked or btnBackClicked. unbind reverses every step and may run only
 * once.
 */
package com.cybevel.toolkit.features.fleet.create_fleet;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cybevel.toolkit.R;

public class CreateFleetFragment_ViewBinding implements Unbinder {
  private CreateFleetFragment target;

  private View view204b;

  private View view2034;

  public CreateFleetFragment_ViewBinding(final CreateFleetFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks fleetViewPager or that view is not a LockableViewPager.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.fleetViewPager, "field 'viewPager'", LockableViewPager.class);
    view = Utils.findRequiredView(source, R.id.btnNext, "method 'btnNextClicked'");
    view204b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.btnNextClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnCancel, "method 'btnBackClicked'");
    view2034 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.btnBackClicked();
      }
    });
  }

  @Override
  public void unbind() {
    CreateFleetFragment target = this.target;
    // A second unbind call fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;

    view204b.setOnClickListener(null);
    view204b = null;
    view2034.setOnClickListener(null);
    view2034 = null;
  }
}
