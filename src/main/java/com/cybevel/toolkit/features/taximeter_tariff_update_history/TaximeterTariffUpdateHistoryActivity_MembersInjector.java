/*
 * Writes the adapter and presenter into the tariff history activity by direct field assignment.
 * This works because those fields are package-private and these static methods sit in the same
 * package.
 */
package com.cybevel.toolkit.features.taximeter_tariff_update_history;

import com.cybevel.toolkit.view.adapter.TaximeterTariffUpdateHistoryAdapter;

public final class TaximeterTariffUpdateHistoryActivity_MembersInjector {
  public static void injectTaximeterTariffUpdateHistoryAdapter(
      TaximeterTariffUpdateHistoryActivity instance,
      TaximeterTariffUpdateHistoryAdapter taximeterTariffUpdateHistoryAdapter) {
    instance.taximeterTariffUpdateHistoryAdapter = taximeterTariffUpdateHistoryAdapter;
  }

  public static void injectPresenter(TaximeterTariffUpdateHistoryActivity instance,
      TaximeterTariffUpdateHistoryPresenter presenter) {
    instance.presenter = presenter;
  }
}
