/*
 * Builds SendFileToMobileUseCase instances for Dagger from three providers, one for each
 * constructor argument. get takes a value from each provider and passes them to the static helper,
 * which can call the protected constructor because it is in the same package.
 */
package com.cybevel.toolkit.domain.features.tk10_bluetooth.send_file_to_mobile;

import com.cybevel.toolkit.domain.controller.TK10BluetoothController;
import com.cybevel.toolkit.domain.executor.PostExecutionThread;
import com.cybevel.toolkit.domain.executor.ThreadExecutor;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SendFileToMobileUseCase_Factory implements Factory<SendFileToMobileUseCase> {
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;
  private final Provider<TK10BluetoothController> tk10BluetoothControllerProvider;

  /**
   * The providers are stored unresolved, so nothing is created until get is called.
   */
  public SendFileToMobileUseCase_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<TK10BluetoothController> tk10BluetoothControllerProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.tk10BluetoothControllerProvider = tk10BluetoothControllerProvider;
  }

  @Override
  public SendFileToMobileUseCase get() {
    // Each call asks every provider again and returns a new use case, so no instance is cached
    // here.
    return newSendFileToMobileUseCase(threadExecutorProvider.get(), postExecutionThreadProvider.get(), tk10BluetoothControllerProvider.get());
  }

  public static SendFileToMobileUseCase newSendFileToMobileUseCase(ThreadExecutor executor,
      PostExecutionThread thread, TK10BluetoothController controller) {
    return new SendFileToMobileUseCase(executor, thread, controller);
  }
}
