/*
 * Dagger factory for TimeDataProvider. It has no dependencies, so it shares one stateless
 * INSTANCE. Each get() still builds a new provider.
 */
package com.cybevel.toolkit.data.time;

import dagger.internal.Factory;

public final class TimeDataProvider_Factory implements Factory<TimeDataProvider> {
  private static final TimeDataProvider_Factory INSTANCE = new TimeDataProvider_Factory();

  @Override
  public TimeDataProvider get() {
    return provideInstance();
  }

  public static TimeDataProvider provideInstance() {
    return new TimeDataProvider();
  }

  public static TimeDataProvider_Factory create() {
    return INSTANCE;
  }
}
