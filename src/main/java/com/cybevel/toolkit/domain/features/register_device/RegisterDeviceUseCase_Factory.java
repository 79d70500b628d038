/*
 * Dagger Factory for RegisterDeviceUseCase. get() always throws, so instances come only from the
 * static newRegisterDeviceUseCase, which passes its three arguments straight to the constructor.
 */
package com.cybevel.toolkit.domain.features.register_device;

import com.cybevel.toolkit.domain.executor.PostExecutionThread;
import com.cybevel.toolkit.domain.executor.ThreadExecutor;
import com.cybevel.toolkit.domain.repository.RegisterDeviceRepository;

import dagger.internal.Factory;

public final class RegisterDeviceUseCase_Factory implements Factory<RegisterDeviceUseCase> {
  @Override
  public RegisterDeviceUseCase get() {
    // Nothing is built here; any caller relying on get() receives a RuntimeException.
    throw new RuntimeException("Cannot use newRegisterDeviceUseCase(), it has @Inject constructor");
  }

  public static RegisterDeviceUseCase newRegisterDeviceUseCase(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      RegisterDeviceRepository registerDeviceRepository) {
    return new RegisterDeviceUseCase(threadExecutor,postExecutionThread,registerDeviceRepository);
  }
}
