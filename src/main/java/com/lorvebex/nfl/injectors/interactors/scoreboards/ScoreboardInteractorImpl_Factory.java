/*
 * Creates ScoreboardInteractorImpl objects by passing a ScoreboardService from the stored provider
 * to the constructor; unlike the module-backed factories, no null check wraps the result, since a
 * constructor call cannot yield null.
 */
package com.lorvebex.nfl.injectors.interactors.scoreboards;

import com.lorvebex.nfl.api.services.ScoreboardService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScoreboardInteractorImpl_Factory implements Factory<ScoreboardInteractorImpl> {
    private final Provider<ScoreboardService> scoreboardServiceProvider;

    public ScoreboardInteractorImpl_Factory(
            Provider<ScoreboardService> scoreboardServiceProvider) {
        this.scoreboardServiceProvider = scoreboardServiceProvider;
    }

    @Override
    public ScoreboardInteractorImpl get() {
        return provideInstance(scoreboardServiceProvider);
    }

    public static ScoreboardInteractorImpl provideInstance(
            Provider<ScoreboardService> scoreboardServiceProvider) {
        // Every call makes a new instance and resolves the provider again.
        return new ScoreboardInteractorImpl(scoreboardServiceProvider.get());
    }

    public static ScoreboardInteractorImpl_Factory create(
            Provider<ScoreboardService> scoreboardServiceProvider) {
        return new ScoreboardInteractorImpl_Factory(scoreboardServiceProvider);
    }

    /**
     * Takes a ScoreboardService directly, for callers that do not go through a provider.
     */
    public static ScoreboardInteractorImpl newScoreboardInteractorImpl(
            ScoreboardService scoreboardService) {
        return new ScoreboardInteractorImpl(scoreboardService);
    }
}
