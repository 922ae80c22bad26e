/*
 * Supplies an EventService from InteractorModule.provideEventService and needs nothing else; get()
 * and the static methods all end in the same null-checked call.
 */
package com.lorvebex.nfl.injectors.interactors;

import com.lorvebex.nfl.api.services.EventService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InteractorModule_ProvideEventServiceFactory implements Factory<EventService> {
    private final InteractorModule module;

    public InteractorModule_ProvideEventServiceFactory(InteractorModule module) {
        this.module = module;
    }

    @Override
    public EventService get() {
        // Each call asks the module again, so whether callers share one service depends on the
        // module, not on this class.
        return provideInstance(module);
    }

    public static EventService provideInstance(InteractorModule module) {
        return proxyProvideEventService(module);
    }

    public static InteractorModule_ProvideEventServiceFactory create(InteractorModule module) {
        return new InteractorModule_ProvideEventServiceFactory(module);
    }

    public static EventService proxyProvideEventService(InteractorModule instance) {
        // A null service throws NullPointerException with this message.
        return Preconditions.checkNotNull(
                instance.provideEventService(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
