/*
 * Supplies ToolkitApiFactory instances for Dagger injection from three Providers: AuthInterceptor,
 * DownloadProgressInterceptor and AlfaRepository. Each get resolves all three and constructs a new
 * ToolkitApiFactory. Each instance therefore holds its own cached clients, lastEndPoint and
 * lastSignatureKey.
 */
package com.cybevel.toolkit.data.net;

import com.cybevel.toolkit.data.net.apk_download.DownloadProgressInterceptor;
import com.cybevel.toolkit.domain.repository.AlfaRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ToolkitApiFactory_Factory implements Factory<ToolkitApiFactory> {
  private final Provider<AuthInterceptor> authInterceptorProvider;

  private final Provider<DownloadProgressInterceptor> progressInterceptorProvider;

  private final Provider<AlfaRepository> alfaRepositoryProvider;

  public ToolkitApiFactory_Factory(Provider<AuthInterceptor> authInterceptorProvider,
      Provider<DownloadProgressInterceptor> progressInterceptorProvider,
      Provider<AlfaRepository> alfaRepositoryProvider) {
    this.authInterceptorProvider = authInterceptorProvider;
    this.progressInterceptorProvider = progressInterceptorProvider;
    this.alfaRepositoryProvider = alfaRepositoryProvider;
  }

  @Override
  public ToolkitApiFactory get() {
    return provideInstance(authInterceptorProvider, progressInterceptorProvider,
        alfaRepositoryProvider);
  }

  public static ToolkitApiFactory provideInstance(
      Provider<AuthInterceptor> authInterceptorProvider,
      Provider<DownloadProgressInterceptor> progressInterceptorProvider,
      Provider<AlfaRepository> alfaRepositoryProvider) {
    // Providers are resolved in constructor argument order (auth, progress, then repository) each
    // time this runs.
    return new ToolkitApiFactory(authInterceptorProvider.get(), progressInterceptorProvider.get(),
        alfaRepositoryProvider.get());
  }

  /**
   * The Providers are stored without being resolved; nothing is constructed until get or
   * provideInstance is called.
   */
  public static ToolkitApiFactory_Factory create(Provider<AuthInterceptor> authInterceptorProvider,
      Provider<DownloadProgressInterceptor> progressInterceptorProvider,
      Provider<AlfaRepository> alfaRepositoryProvider) {
    return new ToolkitApiFactory_Factory(authInterceptorProvider, progressInterceptorProvider,
        alfaRepositoryProvider);
  }
}
