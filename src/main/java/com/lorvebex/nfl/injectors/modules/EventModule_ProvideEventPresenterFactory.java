/*
 * Supplies LiveEventPresenter instances by delegating to EventModule.provideEventPresenter,
 * feeding it a LiveEventView and an EventInteractor drawn from two providers. get() routes through
 * provideInstance, which resolves both dependencies and passes them to proxyProvideEventPresenter.
 * That method rejects a null result. The module is asked for a presenter again on every get().
 */
package com.lorvebex.nfl.injectors.modules;

import com.lorvebex.nfl.injectors.interactors.events.EventInteractor;
import com.lorvebex.nfl.ui.liveevents.LiveEventPresenter;
import com.lorvebex.nfl.ui.liveevents.LiveEventView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EventModule_ProvideEventPresenterFactory implements Factory<LiveEventPresenter> {
  /**
   * Held because provideEventPresenter and provideEventView are instance methods of this module
   * object, not static ones.
   */
  private final EventModule module;

  private final Provider<LiveEventView> eventViewProvider;

  private final Provider<EventInteractor> eventInteractorProvider;

  public EventModule_ProvideEventPresenterFactory(EventModule module,
      Provider<LiveEventView> eventViewProvider,
      Provider<EventInteractor> eventInteractorProvider) {
    this.module = module;
    this.eventViewProvider = eventViewProvider;
    this.eventInteractorProvider = eventInteractorProvider;
  }

  @Override
  public LiveEventPresenter get() {
    return provideInstance(module, eventViewProvider, eventInteractorProvider);
  }

  public static LiveEventPresenter provideInstance(EventModule module,
      Provider<LiveEventView> eventViewProvider,
      Provider<EventInteractor> eventInteractorProvider) {
    // Java evaluates arguments left to right, so the view provider is called before the interactor
    // provider. The module then receives plain objects rather than providers.
    return proxyProvideEventPresenter(module, eventViewProvider.get(), eventInteractorProvider.get());
  }

  public static EventModule_ProvideEventPresenterFactory create(EventModule module,
      Provider<LiveEventView> eventViewProvider,
      Provider<EventInteractor> eventInteractorProvider) {
    return new EventModule_ProvideEventPresenterFactory(module, eventViewProvider, eventInteractorProvider);
  }

  public static LiveEventPresenter proxyProvideEventPresenter(EventModule instance,
      LiveEventView eventView, EventInteractor eventInteractor) {
    // checkNotNull throws a NullPointerException carrying this message when the module returns
    // null, so a null presenter never reaches an injection site.
    return Preconditions.checkNotNull(instance.provideEventPresenter(eventView, eventInteractor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
