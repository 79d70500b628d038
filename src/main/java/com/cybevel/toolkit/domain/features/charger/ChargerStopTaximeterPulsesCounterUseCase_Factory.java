/*
 * Exposes the stop-counter use case through Dagger's Factory contract. Only the static method
 * yields an instance, forwarding both executors to the constructor.
 */
package com.cybevel.toolkit.domain.features.charger;

import com.cybevel.toolkit.domain.executor.PostExecutionThread;
import com.cybevel.toolkit.domain.executor.ThreadExecutor;

import dagger.internal.Factory;

public final class ChargerStopTaximeterPulsesCounterUseCase_Factory
    implements Factory<ChargerStopTaximeterPulsesCounterUseCase> {
  // Instances are built through the static factory method with explicit dependencies.
  @Override public ChargerStopTaximeterPulsesCounterUseCase get() {
    // Any call through the Factory interface throws here instead of returning an instance.
    throw new UnsupportedOperationException();
  }

  /**
   * The returned use case has no controller until the members injector sets it.
   */
  public static ChargerStopTaximeterPulsesCounterUseCase newChargerStopTaximeterPulsesCounterUseCase(
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    return new ChargerStopTaximeterPulsesCounterUseCase(threadExecutor, postExecutionThread);
  }
}
