/*
 * Builds ChangeSerialNumbersPresenter for Dagger through its no-argument constructor; the injected
 * fields are set separately by the members injector.
 */
package com.cybevel.toolkit.features.charger_operations.serial_numbers;

import dagger.internal.Factory;

public final class ChangeSerialNumbersPresenter_Factory
    implements Factory<ChangeSerialNumbersPresenter> {
  @Override
  public ChangeSerialNumbersPresenter get() {
    return newChangeSerialNumbersPresenter();
  }

  public static ChangeSerialNumbersPresenter newChangeSerialNumbersPresenter() {
    return new ChangeSerialNumbersPresenter();
  }
}
