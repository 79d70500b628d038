/*
 * Assigns the injected presenter field directly, so that field cannot be private.
 */
package com.cybevel.toolkit.features.firmware_update;

public final class FirmwareUpdateDialog_MembersInjector {

  public static void injectPresenter(FirmwareUpdateDialog instance,
      FirmwareUpdatePresenter presenter) {
    instance.presenter = presenter;
  }
}
