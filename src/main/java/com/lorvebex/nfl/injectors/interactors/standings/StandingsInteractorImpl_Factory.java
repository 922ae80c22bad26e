/*
 * Builds StandingsInteractorImpl objects for Dagger's object graph, either through an instance
 * that holds a Provider of StandingsService or through static helpers. get() hands off to
 * provideInstance, which asks the provider for a service and passes it to the constructor. Every
 * get() therefore creates a new interactor.
 */
package com.lorvebex.nfl.injectors.interactors.standings;

import com.lorvebex.nfl.api.services.StandingsService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StandingsInteractorImpl_Factory implements Factory<StandingsInteractorImpl> {
  /**
   * Queried once per get(); whether the same service comes back each time depends on how this
   * provider was bound.
   */
  private final Provider<StandingsService> standingsServiceProvider;

  public StandingsInteractorImpl_Factory(Provider<StandingsService> standingsServiceProvider) {
    this.standingsServiceProvider = standingsServiceProvider;
  }

  @Override
  public StandingsInteractorImpl get() {
    return provideInstance(standingsServiceProvider);
  }

  public static StandingsInteractorImpl provideInstance(
      Provider<StandingsService> standingsServiceProvider) {
    return new StandingsInteractorImpl(standingsServiceProvider.get());
  }

  public static StandingsInteractorImpl_Factory create(
      Provider<StandingsService> standingsServiceProvider) {
    return new StandingsInteractorImpl_Factory(standingsServiceProvider);
  }

  /**
   * Bypasses the provider for callers that already hold a StandingsService and want the interactor
   * built directly.
   */
  public static StandingsInteractorImpl newStandingsInteractorImpl(StandingsService standingsService) {
    return new StandingsInteractorImpl(standingsService);
  }
}
