/*
 * Assembles SendTariffToInternalMobileUseCase in two steps, because its controller is an injected
 * field rather than a constructor argument. The constructor gets the executor and post-execution
 * thread, then the members injector assigns the controller.
 */
package com.cybevel.toolkit.domain.features.tk10_bluetooth.send_selected_file;

import com.cybevel.toolkit.domain.controller.TK10BluetoothController;
import com.cybevel.toolkit.domain.executor.PostExecutionThread;
import com.cybevel.toolkit.domain.executor.ThreadExecutor;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SendTariffToInternalMobileUseCase_Factory implements Factory<SendTariffToInternalMobileUseCase> {
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;
  private final Provider<TK10BluetoothController> tk10BluetoothControllerProvider;

  public SendTariffToInternalMobileUseCase_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<TK10BluetoothController> tk10BluetoothControllerProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.tk10BluetoothControllerProvider = tk10BluetoothControllerProvider;
  }

  @Override
  public SendTariffToInternalMobileUseCase get() {
    // Construction must come before injection because the injector needs the instance to write
    // into. The returned object is complete only after both steps.
    SendTariffToInternalMobileUseCase instance = newSendTariffToInternalMobileUseCase(threadExecutorProvider.get(), postExecutionThreadProvider.get());
    SendTariffToInternalMobileUseCase_MembersInjector.injectTk10BluetoothController(instance, tk10BluetoothControllerProvider.get());
    return instance;
  }

  /**
   * Builds the use case without its controller, so callers of this helper must inject the
   * controller themselves before the observable is built.
   */
  public static SendTariffToInternalMobileUseCase newSendTariffToInternalMobileUseCase(ThreadExecutor executor,
      PostExecutionThread thread) {
    return new SendTariffToInternalMobileUseCase(executor, thread);
  }
}
