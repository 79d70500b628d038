/*
 * Assigns the dialog's package-visible presenter field directly, so the injector fills it without
 * needing a setter.
 */
package com.cybevel.toolkit.features.check_status.configuration;

public final class ReadConfigurationDialog_MembersInjector {
  public static void injectPresenter(ReadConfigurationDialog instance,
      ReadConfigurationPresenter presenter) {
    instance.presenter = presenter;
  }
}
