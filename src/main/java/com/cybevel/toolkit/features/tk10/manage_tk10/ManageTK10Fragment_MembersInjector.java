/*
 * Assigns the presenter directly to the fragment's package-visible injected field.
 */
package com.cybevel.toolkit.features.tk10.manage_tk10;

public final class ManageTK10Fragment_MembersInjector {
  public static void injectPresenter(ManageTK10Fragment instance, ManageTK10Presenter presenter) {
    instance.presenter = presenter;
  }
}
