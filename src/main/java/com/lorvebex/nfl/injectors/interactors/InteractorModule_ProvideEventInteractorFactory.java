/*
 * Builds an EventInteractor by passing an EventService, taken from a provider, to
 * InteractorModule.provideEventInteractor. get() runs through the static provideInstance and proxy
 * methods, which callers can also use directly.
 */
package com.lorvebex.nfl.injectors.interactors;

import com.lorvebex.nfl.api.services.EventService;
import com.lorvebex.nfl.injectors.interactors.events.EventInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorModule_ProvideEventInteractorFactory
        implements Factory<EventInteractor> {
    private final InteractorModule module;

    private final Provider<EventService> eventServiceProvider;

    public InteractorModule_ProvideEventInteractorFactory(
            InteractorModule module, Provider<EventService> eventServiceProvider) {
        this.module = module;
        this.eventServiceProvider = eventServiceProvider;
    }

    @Override
    public EventInteractor get() {
        // Nothing is cached here: each call reads eventServiceProvider again and asks the module
        // for a new result.
        return provideInstance(module, eventServiceProvider);
    }

    public static EventInteractor provideInstance(
            InteractorModule module, Provider<EventService> eventServiceProvider) {
        // The service is fetched first, so if the provider throws, the module method never runs.
        return proxyProvideEventInteractor(module, eventServiceProvider.get());
    }

    public static InteractorModule_ProvideEventInteractorFactory create(
            InteractorModule module, Provider<EventService> eventServiceProvider) {
        return new InteractorModule_ProvideEventInteractorFactory(module, eventServiceProvider);
    }

    public static EventInteractor proxyProvideEventInteractor(
            InteractorModule instance, EventService eventService) {
        // A null from the module throws NullPointerException with this message rather than
        // reaching the injection site.
        return Preconditions.checkNotNull(
                instance.provideEventInteractor(eventService),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
