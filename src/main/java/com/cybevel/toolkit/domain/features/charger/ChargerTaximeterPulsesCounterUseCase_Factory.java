/*
 * Exposes the pulses counter use case through Dagger's Factory contract. Only the static method
 * yields an instance, passing both executors to the constructor.
 */
package com.cybevel.toolkit.domain.features.charger;

import com.cybevel.toolkit.domain.executor.PostExecutionThread;
import com.cybevel.toolkit.domain.executor.ThreadExecutor;

import dagger.internal.Factory;

public final class ChargerTaximeterPulsesCounterUseCase_Factory
    implements Factory<ChargerTaximeterPulsesCounterUseCase> {
  // Instances are built through the static factory method with explicit dependencies.
  @Override public ChargerTaximeterPulsesCounterUseCase get() {
    // Any call through the Factory interface throws here instead of returning an instance.
    throw new UnsupportedOperationException();
  }

  /**
   * The controller field stays null until the members injector runs.
   */
  public static ChargerTaximeterPulsesCounterUseCase newChargerTaximeterPulsesCounterUseCase(
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    return new ChargerTaximeterPulsesCounterUseCase(threadExecutor, postExecutionThread);
  }
}
