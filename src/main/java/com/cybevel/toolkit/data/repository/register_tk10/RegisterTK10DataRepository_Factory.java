/*
 * Dagger factory that builds a RegisterTK10DataRepository by taking a data source from its
 * provider and passing it to the constructor.
 */
package com.cybevel.toolkit.data.repository.register_tk10;

import com.cybevel.toolkit.data.repository.register_tk10.datasource.RegisterTK10DataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisterTK10DataRepository_Factory implements Factory<RegisterTK10DataRepository> {
  private final Provider<RegisterTK10DataSource> dataSourceProvider;

  public RegisterTK10DataRepository_Factory(Provider<RegisterTK10DataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public RegisterTK10DataRepository get() {
    // Each call asks the provider again, so whether instances are shared depends on how that
    // provider is scoped.
    return provideInstance(dataSourceProvider);
  }

  public static RegisterTK10DataRepository provideInstance(
      Provider<RegisterTK10DataSource> dataSourceProvider) {
    // Constructor injection means the instance is complete once this returns, with no separate
    // field step.
    return new RegisterTK10DataRepository(dataSourceProvider.get());
  }

  public static RegisterTK10DataRepository_Factory create(
      Provider<RegisterTK10DataSource> dataSourceProvider) {
    return new RegisterTK10DataRepository_Factory(dataSourceProvider);
  }
}
