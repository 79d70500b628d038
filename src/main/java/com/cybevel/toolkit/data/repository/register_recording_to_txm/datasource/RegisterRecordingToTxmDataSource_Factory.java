/*
 * Dagger Factory for RegisterRecordingToTxmDataSource, which has a no-argument constructor and
 * receives its API factory by field injection. Each get builds a fresh instance. It then hands
 * that instance and the resolved ToolkitApiFactory to the members injector before returning it.
 */
package com.cybevel.toolkit.data.repository.register_recording_to_txm.datasource;

import com.cybevel.toolkit.data.net.ToolkitApiFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisterRecordingToTxmDataSource_Factory implements Factory<RegisterRecordingToTxmDataSource> {
  private final Provider<ToolkitApiFactory> toolkitApiFactoryProvider;

  public RegisterRecordingToTxmDataSource_Factory(
      Provider<ToolkitApiFactory> toolkitApiFactoryProvider) {
    this.toolkitApiFactoryProvider = toolkitApiFactoryProvider;
  }

  @Override
  public RegisterRecordingToTxmDataSource get() {
    return provideInstance(toolkitApiFactoryProvider);
  }

  public static RegisterRecordingToTxmDataSource provideInstance(
      Provider<ToolkitApiFactory> toolkitApiFactoryProvider) {
    RegisterRecordingToTxmDataSource instance = new RegisterRecordingToTxmDataSource();
    // Without this step the instance's toolkitApiFactory stays null, and registerRecordingToTxm
    // throws a NullPointerException when it builds the API client.
    RegisterRecordingToTxmDataSource_MembersInjector.injectToolkitApiFactory(instance, toolkitApiFactoryProvider.get());
    return instance;
  }

  public static RegisterRecordingToTxmDataSource_Factory create(
      Provider<ToolkitApiFactory> toolkitApiFactoryProvider) {
    return new RegisterRecordingToTxmDataSource_Factory(toolkitApiFactoryProvider);
  }
}
