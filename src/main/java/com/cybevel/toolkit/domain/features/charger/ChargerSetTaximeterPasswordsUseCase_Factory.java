/*
 * Exposes the passwords use case through Dagger's Factory contract. Only the static method yields
 * an instance, and it forwards both executors to the constructor.
 */
package com.cybevel.toolkit.domain.features.charger;

import com.cybevel.toolkit.domain.executor.PostExecutionThread;
import com.cybevel.toolkit.domain.executor.ThreadExecutor;

import dagger.internal.Factory;

public final class ChargerSetTaximeterPasswordsUseCase_Factory
    implements Factory<ChargerSetTaximeterPasswordsUseCase> {
  // Instances are built through the static factory method with explicit dependencies.
  @Override public ChargerSetTaximeterPasswordsUseCase get() {
    // Every call throws, so an instance can come only from the static method below.
    throw new UnsupportedOperationException();
  }

  /**
   * The returned object still lacks its controller field until the members injector sets it.
   */
  public static ChargerSetTaximeterPasswordsUseCase newChargerSetTaximeterPasswordsUseCase(
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    return new ChargerSetTaximeterPasswordsUseCase(threadExecutor, postExecutionThread);
  }
}
