/*
 * Supplies PickersActivityPresenter instances for injection through the no-argument constructor.
 * Each get call returns a new presenter whose use case fields stay unset until members injection
 * runs.
 */
package com.cybevel.toolkit.features.special_tools;

import dagger.internal.Factory;

public final class PickersActivityPresenter_Factory implements Factory<PickersActivityPresenter> {
  @Override
  public PickersActivityPresenter get() {
    return newPickersActivityPresenter();
  }

  public static PickersActivityPresenter_Factory create() {
    return new PickersActivityPresenter_Factory();
  }

  public static PickersActivityPresenter newPickersActivityPresenter() {
    return new PickersActivityPresenter();
  }
}
