/*
 * Declares the Dagger Android injector for BindSmartTdUserToEquipmentFragment, with an abstract
 * builder through which that fragment's injection is set up.
 */
package com.cybevel.toolkit.features.bind_smarttd_user_to_equipment;

import dagger.android.AndroidInjector;

public interface BindSmartTdUserToEquipmentActivityModule_BindSmartTdUserToEquipmentFragment$BindSmartTdUserToEquipmentFragmentSubcomponent extends AndroidInjector<BindSmartTdUserToEquipmentFragment> {
  abstract class Builder extends AndroidInjector.Builder<BindSmartTdUserToEquipmentFragment> {
  }
}
