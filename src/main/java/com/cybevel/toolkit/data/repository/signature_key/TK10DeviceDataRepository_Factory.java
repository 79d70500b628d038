/*
 * Supplies TK10DeviceDataRepository instances for Dagger through constructor injection alone: each
 * get draws one data source from the provider and passes it to a new repository.
 */
package com.cybevel.toolkit.data.repository.signature_key;

import com.cybevel.toolkit.data.repository.signature_key.datasource.TK10DeviceDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TK10DeviceDataRepository_Factory implements Factory<TK10DeviceDataRepository> {
  private final Provider<TK10DeviceDataSource> dataSourceProvider;

  public TK10DeviceDataRepository_Factory(Provider<TK10DeviceDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public TK10DeviceDataRepository get() {
    return provideInstance(dataSourceProvider);
  }

  public static TK10DeviceDataRepository provideInstance(
      Provider<TK10DeviceDataSource> dataSourceProvider) {
    return new TK10DeviceDataRepository(dataSourceProvider.get());
  }

  /**
   * A static entry point that only wraps the provider; no repository is built until get is called.
   */
  public static TK10DeviceDataRepository_Factory create(
      Provider<TK10DeviceDataSource> dataSourceProvider) {
    return new TK10DeviceDataRepository_Factory(dataSourceProvider);
  }
}
