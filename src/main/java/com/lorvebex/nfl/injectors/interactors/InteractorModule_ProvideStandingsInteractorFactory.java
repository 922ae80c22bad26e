/*
 * Builds a StandingsInteractor from a StandingsService taken from the stored provider, by way of
 * InteractorModule.provideStandingsInteractor. get() delegates to the static provideInstance,
 * which resolves the service and hands it to the proxy method; create and the proxy method serve
 * callers that already hold a module or a service.
 */
package com.lorvebex.nfl.injectors.interactors;

import com.lorvebex.nfl.api.services.StandingsService;
import com.lorvebex.nfl.injectors.interactors.standings.StandingsInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorModule_ProvideStandingsInteractorFactory
        implements Factory<StandingsInteractor> {
    private final InteractorModule module;

    private final Provider<StandingsService> standingsServiceProvider;

    public InteractorModule_ProvideStandingsInteractorFactory(
            InteractorModule module, Provider<StandingsService> standingsServiceProvider) {
        this.module = module;
        this.standingsServiceProvider = standingsServiceProvider;
    }

    @Override
    public StandingsInteractor get() {
        // Each call resolves the service and asks the module anew; nothing is kept between calls.
        return provideInstance(module, standingsServiceProvider);
    }

    public static StandingsInteractor provideInstance(
            InteractorModule module, Provider<StandingsService> standingsServiceProvider) {
        // If the provider throws, the module method is never reached.
        return proxyProvideStandingsInteractor(module, standingsServiceProvider.get());
    }

    public static InteractorModule_ProvideStandingsInteractorFactory create(
            InteractorModule module, Provider<StandingsService> standingsServiceProvider) {
        return new InteractorModule_ProvideStandingsInteractorFactory(
                module, standingsServiceProvider);
    }

    public static StandingsInteractor proxyProvideStandingsInteractor(
            InteractorModule instance, StandingsService standingsService) {
        // A null result throws NullPointerException with this message.
        return Preconditions.checkNotNull(
                instance.provideStandingsInteractor(standingsService),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
