/*
 * Assigns a DebugPresenter into DebugActivity's presenter field, overwriting any earlier value.
 */
package com.cybevel.toolkit.features.debug;

public final class DebugActivity_MembersInjector {

  public static void injectPresenter(DebugActivity instance, DebugPresenter presenter) {
    instance.presenter = presenter;
  }
}
