/*
 * Supplies the BluetoothClient binding by passing a FakeTaximeterDataRepository through
 * AppModule.provideFakeTaximeter. Whatever that method returns for the repository is what
 * BluetoothClient consumers receive. get runs provideInstance, which resolves the repository and
 * calls proxyProvideFakeTaximeter for the module call and null check.
 */
package com.cybevel.toolkit.internal.di;

import com.cybevel.toolkit.data.bluetooth.BluetoothClient;
import com.cybevel.toolkit.data.bluetooth.fake_taximeter.FakeTaximeterDataRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideFakeTaximeterFactory implements Factory<BluetoothClient> {
  private final AppModule module;

  /**
   * This is the same dependency type that AppModule_FakeTaximeterRepositoryFactory requests.
   * Whether both receive one instance depends on the provider passed in.
   */
  private final Provider<FakeTaximeterDataRepository> fakeTaximeterDataRepositoryProvider;

  public AppModule_ProvideFakeTaximeterFactory(
      AppModule module,
      Provider<FakeTaximeterDataRepository> fakeTaximeterDataRepositoryProvider) {
    this.module = module;
    this.fakeTaximeterDataRepositoryProvider = fakeTaximeterDataRepositoryProvider;
  }

  @Override
  public BluetoothClient get() {
    return provideInstance(module, fakeTaximeterDataRepositoryProvider);
  }

  public static BluetoothClient provideInstance(AppModule module,
      Provider<FakeTaximeterDataRepository> fakeTaximeterDataRepositoryProvider) {
    return proxyProvideFakeTaximeter(module, fakeTaximeterDataRepositoryProvider.get());
  }

  public static AppModule_ProvideFakeTaximeterFactory create(AppModule module,
      Provider<FakeTaximeterDataRepository> fakeTaximeterDataRepositoryProvider) {
    return new AppModule_ProvideFakeTaximeterFactory(module, fakeTaximeterDataRepositoryProvider);
  }

  public static BluetoothClient proxyProvideFakeTaximeter(AppModule instance,
      FakeTaximeterDataRepository fakeTaximeter) {
    // If the module returns a null BluetoothClient, this throws NullPointerException with the
    // message.
    return Preconditions.checkNotNull(instance.provideFakeTaximeter(fakeTaximeter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
