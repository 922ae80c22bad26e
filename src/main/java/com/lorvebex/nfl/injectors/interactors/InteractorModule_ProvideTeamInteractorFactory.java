/*
 * Builds a TeamInteractor by passing a TeamService from its provider to
 * InteractorModule.provideTeamInteractor. get() runs through provideInstance into the proxy
 * method, and both static methods can be called without a factory instance, for example by a
 * component that already holds the module.
 */
package com.lorvebex.nfl.injectors.interactors;

import com.lorvebex.nfl.api.services.TeamService;
import com.lorvebex.nfl.injectors.interactors.teams.TeamInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorModule_ProvideTeamInteractorFactory
        implements Factory<TeamInteractor> {
    private final InteractorModule module;

    private final Provider<TeamService> teamServiceProvider;

    public InteractorModule_ProvideTeamInteractorFactory(
            InteractorModule module, Provider<TeamService> teamServiceProvider) {
        this.module = module;
        this.teamServiceProvider = teamServiceProvider;
    }

    @Override
    public TeamInteractor get() {
        // Nothing is cached; each call resolves teamServiceProvider and calls the module again.
        return provideInstance(module, teamServiceProvider);
    }

    public static TeamInteractor provideInstance(
            InteractorModule module, Provider<TeamService> teamServiceProvider) {
        // The service is fetched first, so a failing provider stops the call before the module
        // runs.
        return proxyProvideTeamInteractor(module, teamServiceProvider.get());
    }

    public static InteractorModule_ProvideTeamInteractorFactory create(
            InteractorModule module, Provider<TeamService> teamServiceProvider) {
        return new InteractorModule_ProvideTeamInteractorFactory(module, teamServiceProvider);
    }

    public static TeamInteractor proxyProvideTeamInteractor(
            InteractorModule instance, TeamService teamService) {
        // A null result throws NullPointerException with this message instead of reaching the
        // caller.
        return Preconditions.checkNotNull(
                instance.provideTeamInteractor(teamService),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
