/*
 * Creates EventInteractorImpl objects by calling the constructor directly with an EventService
 * taken from the stored provider, with no module in between.
 */
package com.lorvebex.nfl.injectors.interactors.events;

import com.lorvebex.nfl.api.services.EventService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EventInteractorImpl_Factory implements Factory<EventInteractorImpl> {
    private final Provider<EventService> eventServiceProvider;

    public EventInteractorImpl_Factory(Provider<EventService> eventServiceProvider) {
        this.eventServiceProvider = eventServiceProvider;
    }

    @Override
    public EventInteractorImpl get() {
        return provideInstance(eventServiceProvider);
    }

    public static EventInteractorImpl provideInstance(
            Provider<EventService> eventServiceProvider) {
        // A new instance is built on every call, each with whatever service the provider returns
        // at that moment.
        return new EventInteractorImpl(eventServiceProvider.get());
    }

    public static EventInteractorImpl_Factory create(
            Provider<EventService> eventServiceProvider) {
        return new EventInteractorImpl_Factory(eventServiceProvider);
    }

    /**
     * Skips the provider for callers that already hold an EventService.
     */
    public static EventInteractorImpl newEventInteractorImpl(EventService eventService) {
        return new EventInteractorImpl(eventService);
    }
}
