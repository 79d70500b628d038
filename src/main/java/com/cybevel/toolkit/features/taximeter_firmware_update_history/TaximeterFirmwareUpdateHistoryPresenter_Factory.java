/*
 * Creates the presenter with its no-argument constructor; get and the static method both return a
 * new instance on every call, with its injected fields still unset.
 */
package com.cybevel.toolkit.features.taximeter_firmware_update_history;

import dagger.internal.Factory;

public final class TaximeterFirmwareUpdateHistoryPresenter_Factory implements Factory<TaximeterFirmwareUpdateHistoryPresenter> {
  @Override
  public TaximeterFirmwareUpdateHistoryPresenter get() {
    return newTaximeterFirmwareUpdateHistoryPresenter();
  }

  public static TaximeterFirmwareUpdateHistoryPresenter newTaximeterFirmwareUpdateHistoryPresenter(
      ) {
    return new TaximeterFirmwareUpdateHistoryPresenter();
  }
}
