/*
 * Dagger Factory that builds RegisterRecordingToTxmDataRepository from two providers, one for the
 * data source and one for the TK10 Bluetooth controller. Each get call resolves both providers and
 * passes the results to the constructor, so a new repository is built every time. create only
 * stores the providers and resolves nothing. provideInstance does the construction without needing
 * a factory instance.
 */
package com.cybevel.toolkit.data.repository.register_recording_to_txm;

import com.cybevel.toolkit.data.repository.register_recording_to_txm.datasource.RegisterRecordingToTxmDataSource;
import com.cybevel.toolkit.domain.controller.TK10BluetoothController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisterRecordingToTxmDataRepository_Factory implements Factory<RegisterRecordingToTxmDataRepository> {
  private final Provider<RegisterRecordingToTxmDataSource> dataSourceProvider;

  private final Provider<TK10BluetoothController> tk10BluetoothControllerProvider;

  public RegisterRecordingToTxmDataRepository_Factory(
      Provider<RegisterRecordingToTxmDataSource> dataSourceProvider,
      Provider<TK10BluetoothController> tk10BluetoothControllerProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.tk10BluetoothControllerProvider = tk10BluetoothControllerProvider;
  }

  @Override
  public RegisterRecordingToTxmDataRepository get() {
    return provideInstance(dataSourceProvider, tk10BluetoothControllerProvider);
  }

  public static RegisterRecordingToTxmDataRepository provideInstance(
      Provider<RegisterRecordingToTxmDataSource> dataSourceProvider,
      Provider<TK10BluetoothController> tk10BluetoothControllerProvider) {
    // The data source provider is resolved before the controller provider, matching the
    // constructor's parameter order.
    return new RegisterRecordingToTxmDataRepository(dataSourceProvider.get(), tk10BluetoothControllerProvider.get());
  }

  public static RegisterRecordingToTxmDataRepository_Factory create(
      Provider<RegisterRecordingToTxmDataSource> dataSourceProvider,
      Provider<TK10BluetoothController> tk10BluetoothControllerProvider) {
    return new RegisterRecordingToTxmDataRepository_Factory(dataSourceProvider, tk10BluetoothControllerProvider);
  }
}
