/*
 * Copies the activity's presenter and list adapter into its package-private fields; each static
 * method assigns exactly one field on the given instance.
 */
package com.cybevel.toolkit.features.taximeter_firmware_update_history;

import com.cybevel.toolkit.view.adapter.TaximeterFirmwareUpdateHistoryAdapter;

public final class TaximeterFirmwareUpdateHistoryActivity_MembersInjector {
  public static void injectTaximeterFirmwareUpdateHistoryAdapter(
      TaximeterFirmwareUpdateHistoryActivity instance,
      TaximeterFirmwareUpdateHistoryAdapter taximeterFirmwareUpdateHistoryAdapter) {
    instance.taximeterFirmwareUpdateHistoryAdapter = taximeterFirmwareUpdateHistoryAdapter;
  }

  public static void injectPresenter(
      TaximeterFirmwareUpdateHistoryActivity instance,
      TaximeterFirmwareUpdateHistoryPresenter presenter) {
    instance.presenter = presenter;
  }
}
