/*
 * Writes the presenter into CreateFleetFragment's package-visible field, which initializeFragment
 * uses, so it must be set before then.
 */
package com.cybevel.toolkit.features.fleet.create_fleet;

public final class CreateFleetFragment_MembersInjector {
  public static void injectPresenter(CreateFleetFragment instance, CreateFleetPresenter presenter) {
    instance.presenter = presenter;
  }
}
