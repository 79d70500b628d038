/*
 * Supplies FirmwareUpdatePresenter instances for Dagger by calling the no-argument constructor;
 * this factory sets no injected fields.
 */
package com.cybevel.toolkit.features.firmware_update;

import dagger.internal.Factory;

public final class FirmwareUpdatePresenter_Factory implements Factory<FirmwareUpdatePresenter> {
  @Override
  public FirmwareUpdatePresenter get() {
    return newFirmwareUpdatePresenter();
  }

  public static FirmwareUpdatePresenter newFirmwareUpdatePresenter() {
    return new FirmwareUpdatePresenter();
  }
}
