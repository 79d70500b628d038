/*
 * Dagger-android subcomponent that performs member injection into
 * BindSmartTdUserToEquipmentActivity; it declares nothing beyond what AndroidInjector supplies.
 */
package com.cybevel.toolkit.internal.di;

import com.cybevel.toolkit.features.bind_smarttd_user_to_equipment.BindSmartTdUserToEquipmentActivity;

import dagger.android.AndroidInjector;

/**
 * Injector for BindSmartTdUserToEquipmentActivity; its Builder creates one per activity.
 */
public interface ActivityModule_ChangeSmartTdUserActivity$BindSmartTdUserToEquipmentActivitySubcomponent extends AndroidInjector<BindSmartTdUserToEquipmentActivity> {
  /**
   * Dagger generates the concrete builder, whose create() seeds the activity instance before
   * building.
   */
  abstract class Builder extends AndroidInjector.Builder<BindSmartTdUserToEquipmentActivity> {
  }
}
