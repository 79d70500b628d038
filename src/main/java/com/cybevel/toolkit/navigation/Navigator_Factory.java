/*
 * Creates Navigator objects with the no-argument constructor; get and newNavigator return a new
 * instance on each call.
 */
package com.cybevel.toolkit.navigation;

import dagger.internal.Factory;

public final class Navigator_Factory implements Factory<Navigator> {
  @Override
  public Navigator get() {
    return newNavigator();
  }

  public static Navigator newNavigator() {
    return new Navigator();
  }
}
