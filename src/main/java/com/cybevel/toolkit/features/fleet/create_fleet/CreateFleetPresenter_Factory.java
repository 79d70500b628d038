/*
 * Builds CreateFleetPresenter instances for Dagger. get asks the provider for a CreateFleetUseCase
 * on every call and passes it to the constructor, so each call yields a new presenter;
 * newCreateFleetPresenter does the same with a use case supplied directly.
 */
package com.cybevel.toolkit.features.fleet.create_fleet;

import com.cybevel.toolkit.domain.features.fleet.create_fleet.CreateFleetUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateFleetPresenter_Factory
    implements Factory<CreateFleetPresenter> {
  private final Provider<CreateFleetUseCase> createFleetUseCaseProvider;

  public CreateFleetPresenter_Factory(Provider<CreateFleetUseCase> createFleetUseCaseProvider) {
    this.createFleetUseCaseProvider = createFleetUseCaseProvider;
  }

  @Override
  public CreateFleetPresenter get() {
    return newCreateFleetPresenter(createFleetUseCaseProvider.get());
  }

  public static CreateFleetPresenter newCreateFleetPresenter(CreateFleetUseCase createFleetUseCase) {
    return new CreateFleetPresenter(createFleetUseCase);
  }
}
