/*
 * Creates presenters: get delegates to newDiscoverTK10sPresenter, so each call returns a new
 * instance from the no-argument constructor.
 */
package com.cybevel.toolkit.features.tk10.discover_tk10s;

import dagger.internal.Factory;

public final class DiscoverTK10sPresenter_Factory implements Factory<DiscoverTK10sPresenter> {
  @Override
  public DiscoverTK10sPresenter get() {
    return newDiscoverTK10sPresenter();
  }

  public static DiscoverTK10sPresenter newDiscoverTK10sPresenter() {
    return new DiscoverTK10sPresenter();
  }
}
