/*
 * Supplies the TimeProvider binding: a TimeDataProvider taken from the provider is passed to
 * AppModule.provideTimeProvider, and the non-null result is returned.
 */
package com.cybevel.toolkit.internal.di;

import com.cybevel.toolkit.data.time.TimeDataProvider;
import com.cybevel.toolkit.domain.time.TimeProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideTimeProviderFactory implements Factory<TimeProvider> {
  private final AppModule module;

  /**
   * Read only inside provideInstance, so no TimeDataProvider is requested until the first get().
   */
  private final Provider<TimeDataProvider> timeDataProviderProvider;

  public AppModule_ProvideTimeProviderFactory(AppModule module,
      Provider<TimeDataProvider> timeDataProviderProvider) {
    this.module = module;
    this.timeDataProviderProvider = timeDataProviderProvider;
  }

  @Override
  public TimeProvider get() {
    return provideInstance(module, timeDataProviderProvider);
  }

  public static TimeProvider provideInstance(AppModule module,
      Provider<TimeDataProvider> timeDataProviderProvider) {
    return proxyProvideTimeProvider(module, timeDataProviderProvider.get());
  }

  /**
   * Static entry point for wiring; it stores the module and the provider without calling either.
   */
  public static AppModule_ProvideTimeProviderFactory create(AppModule module,
      Provider<TimeDataProvider> timeDataProviderProvider) {
    return new AppModule_ProvideTimeProviderFactory(module, timeDataProviderProvider);
  }

  public static TimeProvider proxyProvideTimeProvider(AppModule instance,
      TimeDataProvider timeDataProvider) {
    // Throws a NullPointerException with this message when the module method returns null.
    return Preconditions.checkNotNull(instance.provideTimeProvider(timeDataProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
