/*
 * Supplies BindSmartTdUserToEquipmentRepository by forwarding to
 * AppModule.changesSmartTdUserRepository. The class and its proxy method are named after that
 * module method, not after the bound type. Each get() resolves a
 * BindSmartTdUserToEquipmentDataRepository from the stored provider and passes the module's result
 * through a null check.
 */
package com.cybevel.toolkit.internal.di;

import com.cybevel.toolkit.data.repository.bind_smarttd_user_to_equipment.BindSmartTdUserToEquipmentDataRepository;
import com.cybevel.toolkit.domain.repository.BindSmartTdUserToEquipmentRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory extends Provider, so the component can hand this object to anything that needs a
 * Provider<BindSmartTdUserToEquipmentRepository>.
 */
public final class AppModule_ChangesSmartTdUserRepositoryFactory implements Factory<BindSmartTdUserToEquipmentRepository> {
  private final AppModule module;

  private final Provider<BindSmartTdUserToEquipmentDataRepository> bindSmartTdUserToEquipmentDataRepositoryProvider;

  public AppModule_ChangesSmartTdUserRepositoryFactory(
      AppModule module, Provider<BindSmartTdUserToEquipmentDataRepository> bindSmartTdUserToEquipmentDataRepositoryProvider) {
    this.module = module;
    this.bindSmartTdUserToEquipmentDataRepositoryProvider = bindSmartTdUserToEquipmentDataRepositoryProvider;
  }

  @Override
  public BindSmartTdUserToEquipmentRepository get() {
    return provideInstance(module, bindSmartTdUserToEquipmentDataRepositoryProvider);
  }

  public static BindSmartTdUserToEquipmentRepository provideInstance(
      AppModule module, Provider<BindSmartTdUserToEquipmentDataRepository> bindSmartTdUserToEquipmentDataRepositoryProvider) {
    // This method takes the provider rather than a built instance, so the dependency is resolved
    // only when a repository is actually requested.
    return proxyChangesSmartTdUserRepository(module, bindSmartTdUserToEquipmentDataRepositoryProvider.get());
  }

  public static AppModule_ChangesSmartTdUserRepositoryFactory create(
      AppModule module, Provider<BindSmartTdUserToEquipmentDataRepository> bindSmartTdUserToEquipmentDataRepositoryProvider) {
    return new AppModule_ChangesSmartTdUserRepositoryFactory(module, bindSmartTdUserToEquipmentDataRepositoryProvider);
  }

  /** Proxies {@link AppModule#changesSmartTdUserRepository(BindSmartTdUserToEquipmentDataRepository)}. */
  public static BindSmartTdUserToEquipmentRepository proxyChangesSmartTdUserRepository(
      AppModule instance, BindSmartTdUserToEquipmentDataRepository bindSmartTdUserToEquipmentDataRepository) {
    // A null result throws NullPointerException with the message below; because the module method
    // returns its argument, this happens only if the provider gave null.
    return Preconditions.checkNotNull(
        instance.changesSmartTdUserRepository(bindSmartTdUserToEquipmentDataRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
