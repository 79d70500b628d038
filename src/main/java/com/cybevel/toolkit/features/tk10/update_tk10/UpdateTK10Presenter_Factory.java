/*
 * Provides presenter instances through the no-argument constructor.
 * UpdateTK10Presenter_MembersInjector fills the fields afterwards.
 */
package com.cybevel.toolkit.features.tk10.update_tk10;

import dagger.internal.Factory;

public final class UpdateTK10Presenter_Factory implements Factory<UpdateTK10Presenter> {
  @Override
  public UpdateTK10Presenter get() {
    return newUpdateTK10Presenter();
  }

  public static UpdateTK10Presenter newUpdateTK10Presenter() {
    return new UpdateTK10Presenter();
  }
}
