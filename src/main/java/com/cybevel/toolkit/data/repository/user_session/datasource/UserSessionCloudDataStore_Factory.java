/*
 * Creates UserSessionCloudDataStore instances for injection. It calls the empty constructor and
 * then sets the API factory field from its provider. get and the static provideInstance share one
 * construction path.
 */
package com.cybevel.toolkit.data.repository.user_session.datasource;

import com.cybevel.toolkit.data.net.ToolkitApiFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserSessionCloudDataStore_Factory
    implements Factory<UserSessionCloudDataStore> {
  private final Provider<ToolkitApiFactory> toolkitApiFactoryProvider;

  public UserSessionCloudDataStore_Factory(
      Provider<ToolkitApiFactory> toolkitApiFactoryProvider) {
    this.toolkitApiFactoryProvider = toolkitApiFactoryProvider;
  }

  @Override
  public UserSessionCloudDataStore get() {
    return provideInstance(toolkitApiFactoryProvider);
  }

  /**
   * Each call builds a new data store, so a login remembered by one instance is not visible to
   * another.
   */
  public static UserSessionCloudDataStore provideInstance(
      Provider<ToolkitApiFactory> toolkitApiFactoryProvider) {
    UserSessionCloudDataStore instance = new UserSessionCloudDataStore();
    UserSessionCloudDataStore_MembersInjector.injectToolkitApiFactory(
        instance, toolkitApiFactoryProvider.get());
    return instance;
  }

  public static UserSessionCloudDataStore_Factory create(
      Provider<ToolkitApiFactory> toolkitApiFactoryProvider) {
    return new UserSessionCloudDataStore_Factory(toolkitApiFactoryProvider);
  }
}
