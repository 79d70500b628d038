/*
 * Assigns the injected presenter directly to the dialog's package-private presenter field.
 */
package com.cybevel.toolkit.features.gsm_module;

public final class GSMUpdateDialog_MembersInjector {
  public static void injectPresenter(GSMUpdateDialog instance, GSMUpdatePresenter presenter) {
    instance.presenter = presenter;
  }
}
