/*
 * Factory for SendChargerMessageUseCase that combines constructor and field injection. get
 * constructs the use case from the two executor Providers via newSendChargerMessageUseCase. It
 * then resolves the third Provider and assigns the controller through
 * SendChargerMessageUseCase_MembersInjector before returning.
 */
package com.cybevel.toolkit.domain.features.tk10_bluetooth.send_charger_message;

import com.cybevel.toolkit.domain.controller.TK10BluetoothController;
import com.cybevel.toolkit.domain.executor.PostExecutionThread;
import com.cybevel.toolkit.domain.executor.ThreadExecutor;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SendChargerMessageUseCase_Factory implements Factory<SendChargerMessageUseCase> {
  private final Provider<ThreadExecutor> provideThreadExecutorProvider;

  private final Provider<PostExecutionThread> providePostExecutionThreadProvider;

  private final Provider<TK10BluetoothController> tk10BluetoothControllerProvider;

  public SendChargerMessageUseCase_Factory(
      Provider<ThreadExecutor> provideThreadExecutorProvider,
      Provider<PostExecutionThread> providePostExecutionThreadProvider,
      Provider<TK10BluetoothController> tk10BluetoothControllerProvider) {
    this.provideThreadExecutorProvider = provideThreadExecutorProvider;
    this.providePostExecutionThreadProvider = providePostExecutionThreadProvider;
    this.tk10BluetoothControllerProvider = tk10BluetoothControllerProvider;
  }

  @Override
  public SendChargerMessageUseCase get() {
    // At this point the use case has its executors but a null controller.
    SendChargerMessageUseCase instance =
        newSendChargerMessageUseCase(
            provideThreadExecutorProvider.get(), providePostExecutionThreadProvider.get());
    // Completes construction; skipping this step would leave sendChargerMessage to be invoked on
    // null when the Observable is built.
    SendChargerMessageUseCase_MembersInjector.injectTk10BluetoothController(
        instance, tk10BluetoothControllerProvider.get());
    return instance;
  }

  /**
   * Only the constructor runs here, so the controller must be injected separately before the use
   * case is executed.
   */
  public static SendChargerMessageUseCase newSendChargerMessageUseCase(
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    return new SendChargerMessageUseCase(threadExecutor, postExecutionThread);
  }
}
