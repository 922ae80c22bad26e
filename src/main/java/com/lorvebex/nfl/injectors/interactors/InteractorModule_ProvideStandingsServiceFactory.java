/*
 * Supplies a StandingsService through InteractorModule.provideStandingsService, with the module as
 * its only dependency; get() and the static helpers all reach that call through the same null
 * check.
 */
package com.lorvebex.nfl.injectors.interactors;

import com.lorvebex.nfl.api.services.StandingsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InteractorModule_ProvideStandingsServiceFactory
        implements Factory<StandingsService> {
    private final InteractorModule module;

    public InteractorModule_ProvideStandingsServiceFactory(InteractorModule module) {
        this.module = module;
    }

    @Override
    public StandingsService get() {
        // The module is asked again on every call, so whether callers share one service depends on
        // the module.
        return provideInstance(module);
    }

    public static StandingsService provideInstance(InteractorModule module) {
        return proxyProvideStandingsService(module);
    }

    public static InteractorModule_ProvideStandingsServiceFactory create(
            InteractorModule module) {
        return new InteractorModule_ProvideStandingsServiceFactory(module);
    }

    public static StandingsService proxyProvideStandingsService(InteractorModule instance) {
        // A null return throws NullPointerException with this message.
        return Preconditions.checkNotNull(
                instance.provideStandingsService(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
