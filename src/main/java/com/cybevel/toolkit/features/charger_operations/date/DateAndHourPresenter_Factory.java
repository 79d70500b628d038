/*
 * Creates a new DateAndHourPresenter on every get(); the use case field is left unset here, and
 * DateAndHourPresenter_MembersInjector is what assigns it.
 */
package com.cybevel.toolkit.features.charger_operations.date;

import dagger.internal.Factory;

public final class DateAndHourPresenter_Factory implements Factory<DateAndHourPresenter> {
  @Override
  public DateAndHourPresenter get() {
    return newDateAndHourPresenter();
  }

  public static DateAndHourPresenter newDateAndHourPresenter() {
    return new DateAndHourPresenter();
  }
}
