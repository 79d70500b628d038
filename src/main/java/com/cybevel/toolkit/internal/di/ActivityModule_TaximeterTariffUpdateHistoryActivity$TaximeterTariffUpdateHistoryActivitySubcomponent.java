/*
 * Dagger-android subcomponent that injects TaximeterTariffUpdateHistoryActivity; it adds nothing
 * to AndroidInjector.
 */
package com.cybevel.toolkit.internal.di;

import com.cybevel.toolkit.features.taximeter_tariff_update_history.TaximeterTariffUpdateHistoryActivity;

import dagger.android.AndroidInjector;

/**
 * Injector for TaximeterTariffUpdateHistoryActivity; its Builder creates one per activity.
 */
public interface ActivityModule_TaximeterTariffUpdateHistoryActivity$TaximeterTariffUpdateHistoryActivitySubcomponent extends AndroidInjector<TaximeterTariffUpdateHistoryActivity> {
  /**
   * The concrete builder is generated; create() seeds the activity and then builds the injector.
   */
  abstract class Builder extends AndroidInjector.Builder<TaximeterTariffUpdateHistoryActivity> {
  }
}
