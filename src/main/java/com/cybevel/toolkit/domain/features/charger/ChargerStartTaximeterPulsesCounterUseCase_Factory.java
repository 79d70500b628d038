/*
 * Exposes the start-counter use case through Dagger's Factory contract. Only the static method
 * yields an instance, passing both executors to the constructor unchanged.
 */
package com.cybevel.toolkit.domain.features.charger;

import com.cybevel.toolkit.domain.executor.PostExecutionThread;
import com.cybevel.toolkit.domain.executor.ThreadExecutor;

import dagger.internal.Factory;

public final class ChargerStartTaximeterPulsesCounterUseCase_Factory
    implements Factory<ChargerStartTaximeterPulsesCounterUseCase> {
  // Instances are built through the static factory method with explicit dependencies.
  @Override public ChargerStartTaximeterPulsesCounterUseCase get() {
    // Any call through the Factory interface throws here instead of returning an instance.
    throw new UnsupportedOperationException();
  }

  /**
   * The instance still needs its controller field injected before use.
   */
  public static ChargerStartTaximeterPulsesCounterUseCase newChargerStartTaximeterPulsesCounterUseCase(
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    return new ChargerStartTaximeterPulsesCounterUseCase(threadExecutor, postExecutionThread);
  }
}
