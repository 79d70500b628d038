/*
 * Builds TK10DeviceDataSource for Dagger. The class has an empty injectable constructor, so each
 * get() first creates the object and then fills its toolkitApiFactory field through the members
 * injector.
 */
package com.cybevel.toolkit.data.repository.signature_key.datasource;

import com.cybevel.toolkit.data.net.ToolkitApiFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TK10DeviceDataSource_Factory implements Factory<TK10DeviceDataSource> {
  private final Provider<ToolkitApiFactory> toolkitApiFactoryProvider;

  public TK10DeviceDataSource_Factory(Provider<ToolkitApiFactory> toolkitApiFactoryProvider) {
    this.toolkitApiFactoryProvider = toolkitApiFactoryProvider;
  }

  @Override
  public TK10DeviceDataSource get() {
    return provideInstance(toolkitApiFactoryProvider);
  }

  public static TK10DeviceDataSource provideInstance(
      Provider<ToolkitApiFactory> toolkitApiFactoryProvider) {
    // The object is built without its factory. It must not issue requests until the injection on
    // the next line has run.
    TK10DeviceDataSource instance = new TK10DeviceDataSource();
    TK10DeviceDataSource_MembersInjector.injectToolkitApiFactory(instance,
        toolkitApiFactoryProvider.get());
    return instance;
  }

  /**
   * Only stores the provider. Resolving the ToolkitApiFactory is deferred to each get().
   */
  public static TK10DeviceDataSource_Factory create(
      Provider<ToolkitApiFactory> toolkitApiFactoryProvider) {
    return new TK10DeviceDataSource_Factory(toolkitApiFactoryProvider);
  }
}
