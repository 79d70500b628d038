/*
 * Supplies ApkRepository through Dagger's Factory contract by calling AppModule.apkRepository with
 * an ApkDataRepository taken from a Provider.
 */
package com.cybevel.toolkit.internal.di;

import com.cybevel.toolkit.data.repository.apk.ApkDataRepository;
import com.cybevel.toolkit.domain.repository.ApkRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ApkRepositoryFactory implements Factory<ApkRepository> {
  private final AppModule module;

  private final Provider<ApkDataRepository> apkDataRepositoryProvider;

  public AppModule_ApkRepositoryFactory(
      AppModule module, Provider<ApkDataRepository> apkDataRepositoryProvider) {
    this.module = module;
    this.apkDataRepositoryProvider = apkDataRepositoryProvider;
  }

  @Override
  public ApkRepository get() {
    // Nothing is cached here: two calls to get() ask the provider twice, so any @Singleton reuse
    // must come from whatever wraps this factory.
    return provideInstance(module, apkDataRepositoryProvider);
  }

  public static ApkRepository provideInstance(
      AppModule module, Provider<ApkDataRepository> apkDataRepositoryProvider) {
    return proxyApkRepository(module, apkDataRepositoryProvider.get());
  }

  public static AppModule_ApkRepositoryFactory create(
      AppModule module, Provider<ApkDataRepository> apkDataRepositoryProvider) {
    return new AppModule_ApkRepositoryFactory(module, apkDataRepositoryProvider);
  }

  /** Proxies {@link AppModule#apkRepository(ApkDataRepository)}. */
  public static ApkRepository proxyApkRepository(
      AppModule instance, ApkDataRepository apkDataRepository) {
    // A null from the module method throws NullPointerException with the message below instead of
    // reaching an injected field. Since the method returns its argument, this happens only if the
    // provider produced null.
    return Preconditions.checkNotNull(
        instance.apkRepository(apkDataRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
