package com.cybevel.toolkit.internal.di;

import com.cybevel.toolkit.features.tk10.update_tk10.UpdateTK10Activity;

import dagger.android.AndroidInjector;

/**
 * Injector for UpdateTK10Activity; its Builder creates one per activity.
 */
public interface ActivityModule_UpdateTK10Activity$UpdateTK10ActivitySubcomponent extends AndroidInjector<UpdateTK10Activity> {
  abstract class Builder extends AndroidInjector.Builder<UpdateTK10Activity> {
  }
}
