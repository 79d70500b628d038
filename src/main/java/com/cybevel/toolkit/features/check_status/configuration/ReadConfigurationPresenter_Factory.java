/*
 * Builds ReadConfigurationPresenter instances for injection. get resolves both use-case providers
 * on each call and passes the results to a new presenter, so every call returns a separate
 * instance. The static method does the same construction from use cases that are already
 * available.
 */
package com.cybevel.toolkit.features.check_status.configuration;

import com.cybevel.toolkit.domain.features.configuration.ReadConnectingDeviceConfigurationUseCase;
import com.cybevel.toolkit.domain.features.configuration.SendConfigurationViaEmailToTaxitronicUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReadConfigurationPresenter_Factory implements Factory<ReadConfigurationPresenter> {
  /**
   * Providers are kept instead of values, so each get call obtains its use cases at the moment it
   * is called.
   */
  private final Provider<ReadConnectingDeviceConfigurationUseCase> readConnectingDeviceConfigurationUseCaseProvider;
  private final Provider<SendConfigurationViaEmailToTaxitronicUseCase> sendConfigurationViaEmailToTaxitronicUseCaseProvider;

  public ReadConfigurationPresenter_Factory(
      Provider<ReadConnectingDeviceConfigurationUseCase> readConnectingDeviceConfigurationUseCaseProvider,
      Provider<SendConfigurationViaEmailToTaxitronicUseCase> sendConfigurationViaEmailToTaxitronicUseCaseProvider) {
    this.readConnectingDeviceConfigurationUseCaseProvider = readConnectingDeviceConfigurationUseCaseProvider;
    this.sendConfigurationViaEmailToTaxitronicUseCaseProvider = sendConfigurationViaEmailToTaxitronicUseCaseProvider;
  }

  @Override
  public ReadConfigurationPresenter get() {
    return newReadConfigurationPresenter(readConnectingDeviceConfigurationUseCaseProvider.get(),
        sendConfigurationViaEmailToTaxitronicUseCaseProvider.get());
  }

  /**
   * Plain constructor call, usable without any providers.
   */
  public static ReadConfigurationPresenter newReadConfigurationPresenter(
      ReadConnectingDeviceConfigurationUseCase readConnectingDeviceConfigurationUseCase,
      SendConfigurationViaEmailToTaxitronicUseCase sendConfigurationViaEmailToTaxitronicUseCase) {
    return new ReadConfigurationPresenter(readConnectingDeviceConfigurationUseCase,
        sendConfigurationViaEmailToTaxitronicUseCase);
  }
}
