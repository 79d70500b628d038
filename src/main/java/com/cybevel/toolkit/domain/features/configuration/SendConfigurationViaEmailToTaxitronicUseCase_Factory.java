package com.cybevel.toolkit.domain.features.configuration;

import com.cybevel.toolkit.domain.controller.ConnectingDeviceBluetoothController;
import com.cybevel.toolkit.domain.executor.PostExecutionThread;
import com.cybevel.toolkit.domain.executor.ThreadExecutor;
import com.cybevel.toolkit.domain.repository.EmailManager;

import dagger.internal.Factory;

public final class SendConfigurationViaEmailToTaxitronicUseCase_Factory implements Factory<SendConfigurationViaEmailToTaxitronicUseCase> {
  public static SendConfigurationViaEmailToTaxitronicUseCase newSendConfigurationViaEmailToTaxitronicUseCase(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      ConnectingDeviceBluetoothController connectingDeviceBluetoothController,
      EmailManager emailManager) {
    return new SendConfigurationViaEmailToTaxitronicUseCase(threadExecutor, postExecutionThread, connectingDeviceBluetoothController, emailManager);
  }
}
