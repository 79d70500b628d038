/*
 * Creates SendTK10PinUseCase for Dagger from three providers. get takes one value from each and
 * routes them through the static helper, the only place in this class that calls the protected
 * constructor.
 */
package com.cybevel.toolkit.domain.features.tk10_bluetooth.send_pin_tk10;

import com.cybevel.toolkit.domain.controller.TK10BluetoothController;
import com.cybevel.toolkit.domain.executor.PostExecutionThread;
import com.cybevel.toolkit.domain.executor.ThreadExecutor;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SendTK10PinUseCase_Factory implements Factory<SendTK10PinUseCase> {
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;
  private final Provider<TK10BluetoothController> tk10BluetoothControllerProvider;

  /**
   * Storing providers instead of values defers their creation until a use case is actually
   * requested.
   */
  public SendTK10PinUseCase_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<TK10BluetoothController> tk10BluetoothControllerProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.tk10BluetoothControllerProvider = tk10BluetoothControllerProvider;
  }

  @Override
  public SendTK10PinUseCase get() {
    // The three providers are read in constructor order, and a new instance is returned on every
    // call.
    return newSendTK10PinUseCase(threadExecutorProvider.get(), postExecutionThreadProvider.get(), tk10BluetoothControllerProvider.get());
  }

  public static SendTK10PinUseCase newSendTK10PinUseCase(ThreadExecutor executor, PostExecutionThread thread,
      TK10BluetoothController controller) {
    return new SendTK10PinUseCase(executor, thread, controller);
  }
}
