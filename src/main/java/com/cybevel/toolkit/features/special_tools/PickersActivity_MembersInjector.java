/*
 * Assigns the injected presenter straight into PickersActivity's package-visible presenter field.
 */
package com.cybevel.toolkit.features.special_tools;

public final class PickersActivity_MembersInjector {
  public static void injectPresenter(PickersActivity instance, PickersActivityPresenter presenter) {
    instance.presenter = presenter;
  }
}
