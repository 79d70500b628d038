/*
 * Exposes the parameters use case through Dagger's Factory contract. Only the static method yields
 * an instance, passing both executors straight to the constructor.
 */
package com.cybevel.toolkit.domain.features.charger;

import com.cybevel.toolkit.domain.executor.PostExecutionThread;
import com.cybevel.toolkit.domain.executor.ThreadExecutor;

import dagger.internal.Factory;

public final class ChargerSetTaximeterParametersUseCase_Factory
    implements Factory<ChargerSetTaximeterParametersUseCase> {
  // Instances are built through the static factory method with explicit dependencies.
  @Override public ChargerSetTaximeterParametersUseCase get() {
    // get never returns, so any lookup through the Factory interface fails here with an exception.
    throw new UnsupportedOperationException();
  }

  /**
   * The controller field is not set by this path and must still be injected separately.
   */
  public static ChargerSetTaximeterParametersUseCase newChargerSetTaximeterParametersUseCase(
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    return new ChargerSetTaximeterParametersUseCase(threadExecutor, postExecutionThread);
  }
}
