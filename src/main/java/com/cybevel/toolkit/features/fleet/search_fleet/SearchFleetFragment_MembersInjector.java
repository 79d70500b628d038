/*
 * Assigns an injected presenter or adapter straight into SearchFleetFragment's package-private
 * fields, with one static method per field.
 */
package com.cybevel.toolkit.features.fleet.search_fleet;

import com.cybevel.toolkit.view.adapter.FleetAdapter;

public final class SearchFleetFragment_MembersInjector {
  public static void injectPresenter(SearchFleetFragment instance, SearchFleetPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAdapter(SearchFleetFragment instance, FleetAdapter adapter) {
    instance.adapter = adapter;
  }
}
