/*
 * Supplies a ScoreboardService by calling InteractorModule.provideScoreboardService; it takes no
 * other dependencies, and get(), provideInstance and the proxy method form one chain that ends in
 * a null check.
 */
package com.lorvebex.nfl.injectors.interactors;

import com.lorvebex.nfl.api.services.ScoreboardService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InteractorModule_ProvideScoreboardServiceFactory
        implements Factory<ScoreboardService> {
    private final InteractorModule module;

    public InteractorModule_ProvideScoreboardServiceFactory(InteractorModule module) {
        this.module = module;
    }

    @Override
    public ScoreboardService get() {
        // No caching: each call goes back to the module.
        return provideInstance(module);
    }

    public static ScoreboardService provideInstance(InteractorModule module) {
        return proxyProvideScoreboardService(module);
    }

    public static InteractorModule_ProvideScoreboardServiceFactory create(
            InteractorModule module) {
        return new InteractorModule_ProvideScoreboardServiceFactory(module);
    }

    public static ScoreboardService proxyProvideScoreboardService(InteractorModule instance) {
        // A null from the module throws NullPointerException with this message; a null module
        // fails earlier, on the method call itself.
        return Preconditions.checkNotNull(
                instance.provideScoreboardService(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
