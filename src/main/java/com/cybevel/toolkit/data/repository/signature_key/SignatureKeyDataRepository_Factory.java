/*
 * Builds SignatureKeyDataRepository for Dagger in two steps. The data source from its provider
 * goes into the constructor, and the Bluetooth controller is then set on the field through the
 * members injector. Each get builds a new repository and draws once from each provider.
 */
package com.cybevel.toolkit.data.repository.signature_key;

import com.cybevel.toolkit.data.repository.signature_key.datasource.SignatureKeyDataSource;
import com.cybevel.toolkit.domain.controller.TK10BluetoothController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignatureKeyDataRepository_Factory implements Factory<SignatureKeyDataRepository> {
  private final Provider<SignatureKeyDataSource> dataSourceProvider;

  private final Provider<TK10BluetoothController> tk10BluetoothControllerProvider;

  public SignatureKeyDataRepository_Factory(Provider<SignatureKeyDataSource> dataSourceProvider,
      Provider<TK10BluetoothController> tk10BluetoothControllerProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.tk10BluetoothControllerProvider = tk10BluetoothControllerProvider;
  }

  @Override
  public SignatureKeyDataRepository get() {
    return provideInstance(dataSourceProvider, tk10BluetoothControllerProvider);
  }

  /**
   * The order matters: the controller field can only be set after construction, and until it is
   * set checkSignatureKeyTK10 would find it null.
   */
  public static SignatureKeyDataRepository provideInstance(
      Provider<SignatureKeyDataSource> dataSourceProvider,
      Provider<TK10BluetoothController> tk10BluetoothControllerProvider) {
    SignatureKeyDataRepository instance = new SignatureKeyDataRepository(dataSourceProvider.get());
    SignatureKeyDataRepository_MembersInjector.injectTk10BluetoothController(instance, tk10BluetoothControllerProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; nothing is resolved until get is called.
   */
  public static SignatureKeyDataRepository_Factory create(
      Provider<SignatureKeyDataSource> dataSourceProvider,
      Provider<TK10BluetoothController> tk10BluetoothControllerProvider) {
    return new SignatureKeyDataRepository_Factory(dataSourceProvider, tk10BluetoothControllerProvider);
  }
}
