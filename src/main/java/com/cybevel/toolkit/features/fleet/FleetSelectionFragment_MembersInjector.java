/*
 * Writes the given presenter into the fragment's package-visible field; initializePresenter later
 * reads that field, so this must run first.
 */
package com.cybevel.toolkit.features.fleet;

public final class FleetSelectionFragment_MembersInjector {
  public static void injectPresenter(FleetSelectionFragment instance,
      FleetSelectionPresenter presenter) {
    instance.presenter = presenter;
  }
}
