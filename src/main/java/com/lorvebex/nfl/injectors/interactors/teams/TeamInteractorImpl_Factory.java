/*
 * Builds TeamInteractorImpl objects for Dagger: get() goes through provideInstance, which pulls a
 * TeamService from the stored provider and constructs a new interactor around it on every call.
 * The static create and newTeamInteractorImpl helpers let callers obtain the factory or the
 * interactor without this class's constructor.
 */
package com.lorvebex.nfl.injectors.interactors.teams;

import com.lorvebex.nfl.api.services.TeamService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TeamInteractorImpl_Factory implements Factory<TeamInteractorImpl> {
  /**
   * Resolved anew on each get(), so the service's lifetime is set by the provider's binding, not
   * here.
   */
  private final Provider<TeamService> teamServiceProvider;

  public TeamInteractorImpl_Factory(Provider<TeamService> teamServiceProvider) {
    this.teamServiceProvider = teamServiceProvider;
  }

  @Override
  public TeamInteractorImpl get() {
    return provideInstance(teamServiceProvider);
  }

  public static TeamInteractorImpl provideInstance(Provider<TeamService> teamServiceProvider) {
    return new TeamInteractorImpl(teamServiceProvider.get());
  }

  public static TeamInteractorImpl_Factory create(Provider<TeamService> teamServiceProvider) {
    return new TeamInteractorImpl_Factory(teamServiceProvider);
  }

  public static TeamInteractorImpl newTeamInteractorImpl(TeamService teamService) {
    return new TeamInteractorImpl(teamService);
  }
}
