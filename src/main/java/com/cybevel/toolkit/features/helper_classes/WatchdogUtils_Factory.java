/*
 * Supplies WatchdogUtils through its no-argument constructor, and leaves both send use-case fields
 * unset.
 */
package com.cybevel.toolkit.features.helper_classes;

import dagger.internal.Factory;

public final class WatchdogUtils_Factory implements Factory<WatchdogUtils> {
  @Override
  public WatchdogUtils get() {
    return newWatchdogUtils();
  }

  public static WatchdogUtils newWatchdogUtils() {
    return new WatchdogUtils();
  }
}
