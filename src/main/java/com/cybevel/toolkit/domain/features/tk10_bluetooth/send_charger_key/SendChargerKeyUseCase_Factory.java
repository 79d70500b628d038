/*
 * Builds SendChargerKeyUseCase in two steps. The static newSendChargerKeyUseCase constructs it
 * from the two executors. get then hands the controller to SendChargerKeyUseCase_MembersInjector
 * to fill the injected field. The controller Provider is kept alongside the executor Providers
 * even though the constructor never takes it.
 */
package com.cybevel.toolkit.domain.features.tk10_bluetooth.send_charger_key;

import com.cybevel.toolkit.domain.controller.TK10BluetoothController;
import com.cybevel.toolkit.domain.executor.PostExecutionThread;
import com.cybevel.toolkit.domain.executor.ThreadExecutor;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SendChargerKeyUseCase_Factory implements Factory<SendChargerKeyUseCase> {
  private final Provider<ThreadExecutor> provideThreadExecutorProvider;

  private final Provider<PostExecutionThread> providePostExecutionThreadProvider;

  private final Provider<TK10BluetoothController> tk10BluetoothControllerProvider;

  public SendChargerKeyUseCase_Factory(
      Provider<ThreadExecutor> provideThreadExecutorProvider,
      Provider<PostExecutionThread> providePostExecutionThreadProvider,
      Provider<TK10BluetoothController> tk10BluetoothControllerProvider) {
    this.provideThreadExecutorProvider = provideThreadExecutorProvider;
    this.providePostExecutionThreadProvider = providePostExecutionThreadProvider;
    this.tk10BluetoothControllerProvider = tk10BluetoothControllerProvider;
  }

  @Override
  public SendChargerKeyUseCase get() {
    // Only the executors go to the constructor; the controller field is still null at this point.
    SendChargerKeyUseCase instance =
        newSendChargerKeyUseCase(
            provideThreadExecutorProvider.get(), providePostExecutionThreadProvider.get());
    // Must run before the instance is returned, or buildUseCaseObservable would call
    // sendChargerKey on a null controller.
    SendChargerKeyUseCase_MembersInjector.injectTk10BluetoothController(
        instance, tk10BluetoothControllerProvider.get());
    return instance;
  }

  /**
   * Returns an instance with no controller yet; callers of this method alone must set the field
   * themselves.
   */
  public static SendChargerKeyUseCase newSendChargerKeyUseCase(
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    return new SendChargerKeyUseCase(threadExecutor, postExecutionThread);
  }
}
