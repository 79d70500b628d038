/*
 * Assigns the injected presenter to the fragment's package-private field.
 */
package com.cybevel.toolkit.features.tk10.update_tk10;

public final class UpdateTK10Fragment_MembersInjector {
  public static void injectPresenter(UpdateTK10Fragment instance, UpdateTK10Presenter presenter) {
    instance.presenter = presenter;
  }
}
