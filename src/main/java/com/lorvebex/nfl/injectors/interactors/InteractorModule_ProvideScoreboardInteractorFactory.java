/*
 * Builds a ScoreboardInteractor by fetching a ScoreboardService from its provider and passing it
 * to InteractorModule.provideScoreboardInteractor. Dagger holds an instance made by create or the
 * constructor and calls get(); the static provideInstance and proxy methods run the same steps
 * without an instance.
 */
package com.lorvebex.nfl.injectors.interactors;

import com.lorvebex.nfl.api.services.ScoreboardService;
import com.lorvebex.nfl.injectors.interactors.scoreboards.ScoreboardInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorModule_ProvideScoreboardInteractorFactory
        implements Factory<ScoreboardInteractor> {
    private final InteractorModule module;

    /**
     * Read on every get(), never stored as a resolved service.
     */
    private final Provider<ScoreboardService> scoreboardServiceProvider;

    public InteractorModule_ProvideScoreboardInteractorFactory(
            InteractorModule module, Provider<ScoreboardService> scoreboardServiceProvider) {
        this.module = module;
        this.scoreboardServiceProvider = scoreboardServiceProvider;
    }

    @Override
    public ScoreboardInteractor get() {
        return provideInstance(module, scoreboardServiceProvider);
    }

    public static ScoreboardInteractor provideInstance(
            InteractorModule module, Provider<ScoreboardService> scoreboardServiceProvider) {
        // The service is obtained before the module method runs; a throwing provider stops the
        // call there.
        return proxyProvideScoreboardInteractor(module, scoreboardServiceProvider.get());
    }

    public static InteractorModule_ProvideScoreboardInteractorFactory create(
            InteractorModule module, Provider<ScoreboardService> scoreboardServiceProvider) {
        return new InteractorModule_ProvideScoreboardInteractorFactory(
                module, scoreboardServiceProvider);
    }

    public static ScoreboardInteractor proxyProvideScoreboardInteractor(
            InteractorModule instance, ScoreboardService scoreboardService) {
        // A null result throws NullPointerException with this message instead of reaching the
        // caller.
        return Preconditions.checkNotNull(
                instance.provideScoreboardInteractor(scoreboardService),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
