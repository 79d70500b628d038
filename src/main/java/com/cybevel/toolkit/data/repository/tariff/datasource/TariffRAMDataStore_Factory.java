/*
 * Supplies TariffRAMDataStore instances. Because the store needs no dependencies, create returns
 * the one shared factory held in INSTANCE, while each get builds a new store.
 */
package com.cybevel.toolkit.data.repository.tariff.datasource;

import dagger.internal.Factory;

public final class TariffRAMDataStore_Factory implements Factory<TariffRAMDataStore> {
  private static final TariffRAMDataStore_Factory INSTANCE = new TariffRAMDataStore_Factory();

  @Override
  public TariffRAMDataStore get() {
    return provideInstance();
  }

  public static TariffRAMDataStore provideInstance() {
    return new TariffRAMDataStore();
  }

  public static TariffRAMDataStore_Factory create() {
    return INSTANCE;
  }
}
