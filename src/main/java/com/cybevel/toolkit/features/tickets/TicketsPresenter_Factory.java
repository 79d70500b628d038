/*
 * Dagger Factory that builds a TicketsPresenter from one instance of each use case, taken from
 * their providers. Each get() call returns a new presenter. The event dispatcher is not set here
 * and must be injected separately through TicketsPresenter_MembersInjector.
 */
package com.cybevel.toolkit.features.tickets;

import com.cybevel.toolkit.domain.features.tickets.GetTicketsConfigUseCase;
import com.cybevel.toolkit.domain.features.tickets.UpdateTicketsConfigUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TicketsPresenter_Factory implements Factory<TicketsPresenter> {
  private final Provider<GetTicketsConfigUseCase> getTicketsConfigUseCaseProvider;
  private final Provider<UpdateTicketsConfigUseCase> updateTicketsConfigUseCaseProvider;

  public TicketsPresenter_Factory(Provider<GetTicketsConfigUseCase> getTicketsConfigUseCaseProvider,
      Provider<UpdateTicketsConfigUseCase> updateTicketsConfigUseCaseProvider) {
    this.getTicketsConfigUseCaseProvider = getTicketsConfigUseCaseProvider;
    this.updateTicketsConfigUseCaseProvider = updateTicketsConfigUseCaseProvider;
  }

  @Override
  public TicketsPresenter get() {
    // The providers are queried at each call, not when the factory is built, so whether use-case
    // instances are shared depends on how those providers are scoped.
    return newTicketsPresenter(getTicketsConfigUseCaseProvider.get(), updateTicketsConfigUseCaseProvider.get());
  }

  public static TicketsPresenter_Factory create(Provider<GetTicketsConfigUseCase> getTicketsConfigUseCaseProvider,
      Provider<UpdateTicketsConfigUseCase> updateTicketsConfigUseCaseProvider) {
    return new TicketsPresenter_Factory(getTicketsConfigUseCaseProvider, updateTicketsConfigUseCaseProvider);
  }

  public static TicketsPresenter newTicketsPresenter(GetTicketsConfigUseCase getTicketsConfigUseCase, UpdateTicketsConfigUseCase updateTicketsConfigUseCase) {
    return new TicketsPresenter(getTicketsConfigUseCase, updateTicketsConfigUseCase);
  }
}
