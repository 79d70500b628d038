/*
 * Provides EmailDataManager instances for Dagger by passing the AppCacheRepository read from the
 * held provider to the constructor.
 */
package com.cybevel.toolkit.data.repository.email;

import com.cybevel.toolkit.domain.repository.AppCacheRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmailDataManager_Factory implements Factory<EmailDataManager> {
  private final Provider<AppCacheRepository> appCacheRepositoryProvider;

  public EmailDataManager_Factory(Provider<AppCacheRepository> appCacheRepositoryProvider) {  
    this.appCacheRepositoryProvider = appCacheRepositoryProvider;
  }

  /**
   * get and provideInstance each build a new EmailDataManager and read the provider once per call;
   * the factory keeps no instance.
   */
  @Override
  public EmailDataManager get() {  
    return provideInstance(appCacheRepositoryProvider);
  }

  public static EmailDataManager provideInstance(Provider<AppCacheRepository> appCacheRepositoryProvider) {
    return new EmailDataManager(appCacheRepositoryProvider.get());
  }

  /**
   * Just wraps the provider, which is first read when get is called.
   */
  public static EmailDataManager_Factory create(Provider<AppCacheRepository> appCacheRepositoryProvider) {  
    return new EmailDataManager_Factory(appCacheRepositoryProvider);
  }
}
