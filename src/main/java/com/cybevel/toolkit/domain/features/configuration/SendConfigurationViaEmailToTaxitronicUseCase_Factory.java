/*
 * Dagger Factory that assembles the email use case from four providers: thread executor,
 * post-execution thread, Bluetooth controller and email manager. get draws a value from every
 * provider each time and passes them, in constructor order, to the static creator. That creator
 * invokes the protected constructor from inside the same package. Because nothing is stored
 * between calls, each get yields a separate use case, and whether its dependencies are shared
 * depends only on what the providers return.
 */
package com.cybevel.toolkit.domain.features.configuration;

import com.cybevel.toolkit.domain.controller.ConnectingDeviceBluetoothController;
import com.cybevel.toolkit.domain.executor.PostExecutionThread;
import com.cybevel.toolkit.domain.executor.ThreadExecutor;
import com.cybevel.toolkit.domain.repository.EmailManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SendConfigurationViaEmailToTaxitronicUseCase_Factory implements Factory<SendConfigurationViaEmailToTaxitronicUseCase> {
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;
  private final Provider<ConnectingDeviceBluetoothController> connectingDeviceBluetoothControllerProvider;
  /**
   * Source of the EmailManager that the created use case uses to send the composed report.
   */
  private final Provider<EmailManager> emailManagerProvider;

  public SendConfigurationViaEmailToTaxitronicUseCase_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ConnectingDeviceBluetoothController> connectingDeviceBluetoothControllerProvider,
      Provider<EmailManager> emailManagerProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.connectingDeviceBluetoothControllerProvider = connectingDeviceBluetoothControllerProvider;
    this.emailManagerProvider = emailManagerProvider;
  }

  @Override
  public SendConfigurationViaEmailToTaxitronicUseCase get() {
    // All four provider lookups run on every call. If a provider throws, the exception leaves get
    // before any use case is constructed.
    return newSendConfigurationViaEmailToTaxitronicUseCase(threadExecutorProvider.get(), postExecutionThreadProvider.get(), connectingDeviceBluetoothControllerProvider.get(), emailManagerProvider.get());
  }

  /**
   * Lets callers that already hold the four dependencies build the use case without wrapping them
   * in providers.
   */
  public static SendConfigurationViaEmailToTaxitronicUseCase newSendConfigurationViaEmailToTaxitronicUseCase(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      ConnectingDeviceBluetoothController connectingDeviceBluetoothController,
      EmailManager emailManager) {
    return new SendConfigurationViaEmailToTaxitronicUseCase(threadExecutor, postExecutionThread, connectingDeviceBluetoothController, emailManager);
  }
}
