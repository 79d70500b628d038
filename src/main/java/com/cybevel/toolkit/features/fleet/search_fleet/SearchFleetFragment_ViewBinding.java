/*
 * Binds a SearchFleetFragment to its inflated layout. The constructor finds each required view by
 * id and stores the three input layouts, the three text fields, the recycler view and the two
 * buttons on the fragment. It also attaches click listeners that call returnBack and searchFleet.
 * unbind clears every field and listener and may run only once.
 */
package com.cybevel.toolkit.features.fleet.search_fleet;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.cybevel.toolkit.R;

public class SearchFleetFragment_ViewBinding implements Unbinder {
  private SearchFleetFragment target;

  private View view283f;

  private View view2831;

  public SearchFleetFragment_ViewBinding(final SearchFleetFragment target, View source) {
    this.target = target;

    View view;
    // When an id is absent or its view has another type, the lookup throws IllegalStateException
    // naming the quoted field.
    target.layoutFleetCompanyId = Utils.findRequiredViewAsType(source, R.id.layoutFleetCompanyId, "field 'layoutFleetCompanyId'", TextInputLayout.class);
    target.layoutFleetRadiotaxiId = Utils.findRequiredViewAsType(source, R.id.layoutFleetRadiotaxiId, "field 'layoutFleetRadiotaxiId'", TextInputLayout.class);
    target.layoutFleetTaxId = Utils.findRequiredViewAsType(source, R.id.layoutFleetTaxId, "field 'layoutFleetTaxId'", TextInputLayout.class);
    target.etConfigId = Utils.findRequiredViewAsType(source, R.id.inputFleetCompanyId, "field 'etConfigId'", EditText.class);
    target.etCompanyId = Utils.findRequiredViewAsType(source, R.id.inputFleetRadiotaxiId, "field 'etCompanyId'", EditText.class);
    target.etTaxId = Utils.findRequiredViewAsType(source, R.id.inputFleetTaxId, "field 'etTaxId'", EditText.class);
    target.fleetRecyclerView = Utils.findRequiredViewAsType(source, R.id.fragment_fleet_recycler_view, "field 'fleetRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.buttonSearchFleetCancel, "field 'btnCancelSearch' and method 'returnBack'");
    // The same view serves as the Button field and, kept in view283f, as the handle unbind uses to
    // remove the listener.
    target.btnCancelSearch = Utils.castView(view, R.id.buttonSearchFleetCancel, "field 'btnCancelSearch'", Button.class);
    view283f = view;
    // The debouncing listener ignores a click that arrives before the main thread has handled the
    // previous one, so a double tap triggers returnBack once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.returnBack(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnStartFleetSearch, "field 'btnStartSearch' and method 'searchFleet'");
    target.btnStartSearch = Utils.castView(view, R.id.btnStartFleetSearch, "field 'btnStartSearch'", Button.class);
    view2831 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.searchFleet(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    SearchFleetFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is set to null first, so a repeat call hits the check above; afterwards the
    // fragment's view fields are null and must not be touched.
    this.target = null;

    target.layoutFleetCompanyId = null;
    target.layoutFleetRadiotaxiId = null;
    target.layoutFleetTaxId = null;
    target.etConfigId = null;
    target.etCompanyId = null;
    target.etTaxId = null;
    target.fleetRecyclerView = null;
    target.btnCancelSearch = null;
    target.btnStartSearch = null;

    view283f.setOnClickListener(null);
    view283f = null;
    view2831.setOnClickListener(null);
    view2831 = null;
  }
}
