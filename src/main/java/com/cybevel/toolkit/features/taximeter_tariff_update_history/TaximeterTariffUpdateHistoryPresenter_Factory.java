/*
 * Supplies tariff history presenters to Dagger. get and the static method each build a fresh
 * presenter with the no-argument constructor. That leaves the use case and dispatcher fields null
 * until the members injector fills them.
 */
package com.cybevel.toolkit.features.taximeter_tariff_update_history;

import dagger.internal.Factory;

public final class TaximeterTariffUpdateHistoryPresenter_Factory implements Factory<TaximeterTariffUpdateHistoryPresenter> {
  @Override
  public TaximeterTariffUpdateHistoryPresenter get() {
    TaximeterTariffUpdateHistoryPresenter instance = newTaximeterTariffUpdateHistoryPresenter();
    return instance;
  }

  public static TaximeterTariffUpdateHistoryPresenter newTaximeterTariffUpdateHistoryPresenter(
      ) {
    return new TaximeterTariffUpdateHistoryPresenter();
  }
}
