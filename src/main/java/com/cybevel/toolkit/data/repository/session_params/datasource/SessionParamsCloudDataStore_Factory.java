/*
 * Creates SessionParamsCloudDataStore instances for Dagger. Each instance is built with the empty
 * constructor, and its toolkitApiFactory field is then set through the members injector, using the
 * value the held provider yields.
 */
package com.cybevel.toolkit.data.repository.session_params.datasource;

import com.cybevel.toolkit.data.net.ToolkitApiFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SessionParamsCloudDataStore_Factory implements Factory<SessionParamsCloudDataStore> {
  private final Provider<ToolkitApiFactory> toolkitApiFactoryProvider;

  public SessionParamsCloudDataStore_Factory(Provider<ToolkitApiFactory> toolkitApiFactoryProvider) {
    this.toolkitApiFactoryProvider = toolkitApiFactoryProvider;
  }

  @Override
  public SessionParamsCloudDataStore get() {
    return provideInstance(toolkitApiFactoryProvider);
  }

  /**
   * Asks the provider for one ToolkitApiFactory per built store; the field is set before the store
   * is returned, so getSessionParams can use it.
   */
  public static SessionParamsCloudDataStore provideInstance(
      Provider<ToolkitApiFactory> toolkitApiFactoryProvider) {
    SessionParamsCloudDataStore instance = new SessionParamsCloudDataStore();
    SessionParamsCloudDataStore_MembersInjector.injectToolkitApiFactory(instance, toolkitApiFactoryProvider.get());
    return instance;
  }

  public static SessionParamsCloudDataStore_Factory create(
      Provider<ToolkitApiFactory> toolkitApiFactoryProvider) {
    return new SessionParamsCloudDataStore_Factory(toolkitApiFactoryProvider);
  }
}
