/*
 * Injects a TeamPresenter into a TeamFragment by reading the stored provider in injectMembers and
 * assigning the result through the static setter.
 */
package com.lorvebex.nfl.ui.teams;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TeamFragment_MembersInjector implements MembersInjector<TeamFragment> {
  private final Provider<TeamPresenter> teamPresenterProvider;

  public TeamFragment_MembersInjector(Provider<TeamPresenter> teamPresenterProvider) {
    this.teamPresenterProvider = teamPresenterProvider;
  }

  public static MembersInjector<TeamFragment> create(
      Provider<TeamPresenter> teamPresenterProvider) {
    return new TeamFragment_MembersInjector(teamPresenterProvider);
  }

  @Override
  public void injectMembers(TeamFragment instance) {
    // The provider is read here rather than at construction, so it is not consulted until
    // injection is requested.
    injectTeamPresenter(instance, teamPresenterProvider.get());
  }

  public static void injectTeamPresenter(TeamFragment instance, TeamPresenter teamPresenter) {
    instance.teamPresenter = teamPresenter;
  }
}
