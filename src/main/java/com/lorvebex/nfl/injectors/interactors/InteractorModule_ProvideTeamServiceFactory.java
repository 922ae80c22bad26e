/*
 * Supplies a TeamService from InteractorModule.provideTeamService; the module is its only
 * dependency, and get() and the static helpers share one null-checked path.
 */
package com.lorvebex.nfl.injectors.interactors;

import com.lorvebex.nfl.api.services.TeamService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InteractorModule_ProvideTeamServiceFactory implements Factory<TeamService> {
    private final InteractorModule module;

    public InteractorModule_ProvideTeamServiceFactory(InteractorModule module) {
        this.module = module;
    }

    @Override
    public TeamService get() {
        // Each call goes back to the module; this class keeps no instance.
        return provideInstance(module);
    }

    public static TeamService provideInstance(InteractorModule module) {
        return proxyProvideTeamService(module);
    }

    public static InteractorModule_ProvideTeamServiceFactory create(InteractorModule module) {
        return new InteractorModule_ProvideTeamServiceFactory(module);
    }

    public static TeamService proxyProvideTeamService(InteractorModule instance) {
        // A null from the module throws NullPointerException with this message.
        return Preconditions.checkNotNull(
                instance.provideTeamService(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
