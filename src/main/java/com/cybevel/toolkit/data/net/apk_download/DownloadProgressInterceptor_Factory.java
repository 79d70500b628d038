/*
 * Builds DownloadProgressInterceptor instances for the dependency graph. Each build constructs the
 * interceptor and then sets its event dispatcher through the members injector.
 */
package com.cybevel.toolkit.data.net.apk_download;

import com.cybevel.toolkit.data.bus.EventDispatcher;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DownloadProgressInterceptor_Factory implements Factory<DownloadProgressInterceptor> {
  private final Provider<EventDispatcher> eventDispatcherProvider;

  public DownloadProgressInterceptor_Factory(Provider<EventDispatcher> eventDispatcherProvider) {
    this.eventDispatcherProvider = eventDispatcherProvider;
  }

  @Override
  public DownloadProgressInterceptor get() {
    // No instance is cached, so every get call yields a new interceptor and asks the provider for
    // a dispatcher again.
    return provideInstance(eventDispatcherProvider);
  }

  public static DownloadProgressInterceptor provideInstance(Provider<EventDispatcher> eventDispatcherProvider) {
    DownloadProgressInterceptor instance = new DownloadProgressInterceptor();
    // Field injection happens right after construction, because the no-argument constructor leaves
    // eventDispatcher unset.
    DownloadProgressInterceptor_MembersInjector.injectEventDispatcher(instance, eventDispatcherProvider.get());
    return instance;
  }

  /**
   * Static entry point that only wraps the provider; nothing is resolved until get is called.
   */
  public static DownloadProgressInterceptor_Factory create(Provider<EventDispatcher> eventDispatcherProvider) {
    return new DownloadProgressInterceptor_Factory(eventDispatcherProvider);
  }
}
