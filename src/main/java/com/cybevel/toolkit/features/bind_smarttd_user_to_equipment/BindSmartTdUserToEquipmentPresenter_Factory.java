/*
 * Builds BindSmartTdUserToEquipmentPresenter for Dagger from two providers, one per constructor
 * argument. get asks both providers on every call and constructs a new presenter, so this factory
 * keeps no instance. create wraps the providers, and newBindSmartTdUserToEquipmentPresenter calls
 * the constructor directly.
 */
package com.cybevel.toolkit.features.bind_smarttd_user_to_equipment;

import com.cybevel.toolkit.domain.features.bind_smarttd_user_to_equipment.BindSmartTdUserToEquipmentUseCase;
import com.cybevel.toolkit.domain.features.register_smarttd_to_iqnos.RegisterSmartTDToIqnosUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BindSmartTdUserToEquipmentPresenter_Factory implements Factory<BindSmartTdUserToEquipmentPresenter> {
  private final Provider<BindSmartTdUserToEquipmentUseCase> bindSmartTdUserToEquipmentUseCaseProvider;

  private final Provider<RegisterSmartTDToIqnosUseCase> registerSmartTDToIqnosUseCaseProvider;

  public BindSmartTdUserToEquipmentPresenter_Factory(
      Provider<BindSmartTdUserToEquipmentUseCase> bindSmartTdUserToEquipmentUseCaseProvider,
      Provider<RegisterSmartTDToIqnosUseCase> registerSmartTDToIqnosUseCaseProvider) {
    this.bindSmartTdUserToEquipmentUseCaseProvider = bindSmartTdUserToEquipmentUseCaseProvider;
    this.registerSmartTDToIqnosUseCaseProvider = registerSmartTDToIqnosUseCaseProvider;
  }

  @Override
  public BindSmartTdUserToEquipmentPresenter get() {
    // The bind provider is read before the register provider, in the same order as the
    // constructor's arguments.
    return newBindSmartTdUserToEquipmentPresenter(bindSmartTdUserToEquipmentUseCaseProvider.get(), registerSmartTDToIqnosUseCaseProvider.get());
  }

  public static BindSmartTdUserToEquipmentPresenter_Factory create(
      Provider<BindSmartTdUserToEquipmentUseCase> bindSmartTdUserToEquipmentUseCaseProvider,
      Provider<RegisterSmartTDToIqnosUseCase> registerSmartTDToIqnosUseCaseProvider) {
    return new BindSmartTdUserToEquipmentPresenter_Factory(bindSmartTdUserToEquipmentUseCaseProvider, registerSmartTDToIqnosUseCaseProvider);
  }

  /**
   * Builds a presenter from instances that are already available. get also goes through here, so
   * construction happens in one place.
   */
  public static BindSmartTdUserToEquipmentPresenter newBindSmartTdUserToEquipmentPresenter(
      BindSmartTdUserToEquipmentUseCase bindSmartTdUserToEquipmentUseCase, RegisterSmartTDToIqnosUseCase registerSmartTDToIqnosUseCase) {
    return new BindSmartTdUserToEquipmentPresenter(bindSmartTdUserToEquipmentUseCase, registerSmartTDToIqnosUseCase);
  }
}
