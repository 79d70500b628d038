package com.cybevel.toolkit.internal.di;

import com.cybevel.toolkit.data.repository.signature_key.SignatureKeyDataRepository;
import com.cybevel.toolkit.domain.repository.SignatureKeyRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_SignatureKeyRepositoryFactory implements Factory<SignatureKeyRepository> {
  private final AppModule module;

  private final Provider<SignatureKeyDataRepository> signatureKeyDataRepositoryProvider;

  public AppModule_SignatureKeyRepositoryFactory(AppModule module,
      Provider<SignatureKeyDataRepository> signatureKeyDataRepositoryProvider) {
    this.module = module;
    this.signatureKeyDataRepositoryProvider = signatureKeyDataRepositoryProvider;
  }

  @Override
  public SignatureKeyRepository get() {
    return provideInstance(module, signatureKeyDataRepositoryProvider);
  }

  public static SignatureKeyRepository provideInstance(AppModule module,
      Provider<SignatureKeyDataRepository> signatureKeyDataRepositoryProvider) {
    return proxySignatureKeyRepository(module, signatureKeyDataRepositoryProvider.get());
  }

  public static AppModule_SignatureKeyRepositoryFactory create(AppModule module,
      Provider<SignatureKeyDataRepository> signatureKeyDataRepositoryProvider) {
    return new AppModule_SignatureKeyRepositoryFactory(module, signatureKeyDataRepositoryProvider);
  }

  public static SignatureKeyRepository proxySignatureKeyRepository(AppModule instance,
      SignatureKeyDataRepository signatureKeyDataRepository) {
    return Preconditions.checkNotNull(instance.signatureKeyRepository(signatureKeyDataRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
