/*
 * Builds TK10BatteryChecker instances from two providers. Each instance is created with the
 * no-argument constructor, and then both use-case fields are filled through the members injector.
 * get delegates to provideInstance with the stored providers, and create wraps the providers in a
 * new factory. Each get call builds a new instance and queries each provider once. Whether one
 * shared instance is kept depends on the component that uses this factory.
 */
package com.cybevel.toolkit.features.helper_classes;

import com.cybevel.toolkit.domain.features.tk10_battery_status.CheckTK10BatteryStatusUseCase;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.create_subscription_tk10_alive_connection.CreateSubscriptionTK10AliveConnectionUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TK10BatteryChecker_Factory implements Factory<TK10BatteryChecker> {
  private final Provider<CheckTK10BatteryStatusUseCase> checkTK10BatteryStatusUseCaseProvider;

  private final Provider<CreateSubscriptionTK10AliveConnectionUseCase>
      createSubscriptionTK10AliveConnectionUseCaseProvider;

  public TK10BatteryChecker_Factory(
      Provider<CheckTK10BatteryStatusUseCase> checkTK10BatteryStatusUseCaseProvider,
      Provider<CreateSubscriptionTK10AliveConnectionUseCase>
          createSubscriptionTK10AliveConnectionUseCaseProvider) {
    // The providers are stored, not queried, so dependencies are resolved lazily on each get.
    this.checkTK10BatteryStatusUseCaseProvider = checkTK10BatteryStatusUseCaseProvider;
    this.createSubscriptionTK10AliveConnectionUseCaseProvider =
        createSubscriptionTK10AliveConnectionUseCaseProvider;
  }

  @Override
  public TK10BatteryChecker get() {
    return provideInstance(
        checkTK10BatteryStatusUseCaseProvider, createSubscriptionTK10AliveConnectionUseCaseProvider);
  }

  public static TK10BatteryChecker provideInstance(
      Provider<CheckTK10BatteryStatusUseCase> checkTK10BatteryStatusUseCaseProvider,
      Provider<CreateSubscriptionTK10AliveConnectionUseCase>
          createSubscriptionTK10AliveConnectionUseCaseProvider) {
    // The constructor runs before injection and creates a Handler, so this must run on a thread
    // with a Looper. The use-case fields are null until the next two lines.
    TK10BatteryChecker instance = new TK10BatteryChecker();
    TK10BatteryChecker_MembersInjector.injectCheckTK10BatteryStatusUseCase(
        instance, checkTK10BatteryStatusUseCaseProvider.get());
    TK10BatteryChecker_MembersInjector.injectCreateSubscriptionTK10AliveConnectionUseCase(
        instance, createSubscriptionTK10AliveConnectionUseCaseProvider.get());
    // The returned instance has both use cases set, so startTK10BatteryCheck can run immediately.
    return instance;
  }

  public static TK10BatteryChecker_Factory create(
      Provider<CheckTK10BatteryStatusUseCase> checkTK10BatteryStatusUseCaseProvider,
      Provider<CreateSubscriptionTK10AliveConnectionUseCase>
          createSubscriptionTK10AliveConnectionUseCaseProvider) {
    // Equivalent to calling the constructor. It is the static entry for wrapping a pair of
    // providers.
    return new TK10BatteryChecker_Factory(
        checkTK10BatteryStatusUseCaseProvider, createSubscriptionTK10AliveConnectionUseCaseProvider);
  }
}
