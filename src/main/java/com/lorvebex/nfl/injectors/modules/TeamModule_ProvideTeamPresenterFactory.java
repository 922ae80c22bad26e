/*
 * Produces TeamPresenter objects by delegating to TeamModule.provideTeamPresenter with a TeamView
 * and a TeamInteractor pulled from providers. get() calls provideInstance, which resolves the view
 * and then the interactor and passes both to proxyProvideTeamPresenter. That method null-checks
 * the module's result. A new request reaches the module for every get().
 */
package com.lorvebex.nfl.injectors.modules;

import com.lorvebex.nfl.injectors.interactors.teams.TeamInteractor;
import com.lorvebex.nfl.ui.teams.TeamPresenter;
import com.lorvebex.nfl.ui.teams.TeamView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TeamModule_ProvideTeamPresenterFactory implements Factory<TeamPresenter> {
  private final TeamModule module;

  private final Provider<TeamView> teamViewProvider;

  private final Provider<TeamInteractor> teamInteractorProvider;

  public TeamModule_ProvideTeamPresenterFactory(TeamModule module,
      Provider<TeamView> teamViewProvider, Provider<TeamInteractor> teamInteractorProvider) {
    this.module = module;
    this.teamViewProvider = teamViewProvider;
    this.teamInteractorProvider = teamInteractorProvider;
  }

  @Override
  public TeamPresenter get() {
    return provideInstance(module, teamViewProvider, teamInteractorProvider);
  }

  public static TeamPresenter provideInstance(TeamModule module, Provider<TeamView> teamViewProvider,
      Provider<TeamInteractor> teamInteractorProvider) {
    // Left-to-right argument evaluation resolves the view before the interactor; both providers
    // are queried again on each call.
    return proxyProvideTeamPresenter(module, teamViewProvider.get(), teamInteractorProvider.get());
  }

  public static TeamModule_ProvideTeamPresenterFactory create(TeamModule module,
      Provider<TeamView> teamViewProvider, Provider<TeamInteractor> teamInteractorProvider) {
    return new TeamModule_ProvideTeamPresenterFactory(module, teamViewProvider, teamInteractorProvider);
  }

  public static TeamPresenter proxyProvideTeamPresenter(TeamModule instance, TeamView teamView,
      TeamInteractor teamInteractor) {
    // A null result from the module raises a NullPointerException with this message rather than
    // being returned.
    return Preconditions.checkNotNull(instance.provideTeamPresenter(teamView, teamInteractor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
