/*
 * Dagger factory with no dependencies to supply, so each get() returns a new
 * FleetSelectionPresenter rather than a shared instance.
 */
package com.cybevel.toolkit.features.fleet;

import dagger.internal.Factory;

public final class FleetSelectionPresenter_Factory implements Factory<FleetSelectionPresenter> {
  @Override
  public FleetSelectionPresenter get() {
    return newFleetSelectionPresenter();
  }

  public static FleetSelectionPresenter newFleetSelectionPresenter() {
    return new FleetSelectionPresenter();
  }
}
