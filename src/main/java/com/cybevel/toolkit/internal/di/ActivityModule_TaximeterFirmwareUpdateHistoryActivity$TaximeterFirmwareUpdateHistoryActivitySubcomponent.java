/*
 * Dagger-android subcomponent that injects TaximeterFirmwareUpdateHistoryActivity; all its
 * behaviour comes from AndroidInjector.
 */
package com.cybevel.toolkit.internal.di;

import com.cybevel.toolkit.features.taximeter_firmware_update_history.TaximeterFirmwareUpdateHistoryActivity;

import dagger.android.AndroidInjector;

/**
 * Injector for TaximeterFirmwareUpdateHistoryActivity; its Builder creates one per activity.
 */
public interface ActivityModule_TaximeterFirmwareUpdateHistoryActivity$TaximeterFirmwareUpdateHistoryActivitySubcomponent extends AndroidInjector<TaximeterFirmwareUpdateHistoryActivity> {
  /**
   * Dagger generates this builder; create() seeds the activity instance first, so build() can bind
   * it into the graph.
   */
  abstract class Builder extends AndroidInjector.Builder<TaximeterFirmwareUpdateHistoryActivity> {
  }
}
