/*
 * Dagger factory that creates AlfaDataRepository through its no-argument constructor, with no
 * dependencies to supply.
 */
package com.cybevel.toolkit.data.repository.alfa;

import dagger.internal.Factory;

public final class AlfaDataRepository_Factory implements Factory<AlfaDataRepository> {
  /**
   * The factory holds no state, so create() returns this one shared instance, while get() still
   * builds a new repository on each call.
   */
  private static final AlfaDataRepository_Factory INSTANCE = new AlfaDataRepository_Factory();

  @Override
  public AlfaDataRepository get() {
    return provideInstance();
  }

  public static AlfaDataRepository provideInstance() {
    return new AlfaDataRepository();
  }

  public static AlfaDataRepository_Factory create() {
    return INSTANCE;
  }
}
