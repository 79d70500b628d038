package com.cybevel.toolkit.features.fleet.create_fleet;

import com.cybevel.toolkit.domain.features.fleet.create_fleet.CreateFleetUseCase;

import dagger.internal.Factory;

public final class CreateFleetPresenter_Factory
    implements Factory<CreateFleetPresenter> {
  public static CreateFleetPresenter newCreateFleetPresenter(CreateFleetUseCase createFleetUseCase) {
    return new CreateFleetPresenter(createFleetUseCase);
  }
}
