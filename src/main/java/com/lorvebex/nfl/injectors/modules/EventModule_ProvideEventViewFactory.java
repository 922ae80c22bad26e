/*
 * Supplies LiveEventView from EventModule.provideEventView, which needs no other dependency. get()
 * passes through provideInstance to proxyProvideEventView, and that method throws a
 * NullPointerException if the module hands back null.
 */
package com.lorvebex.nfl.injectors.modules;

import com.lorvebex.nfl.ui.liveevents.LiveEventView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EventModule_ProvideEventViewFactory implements Factory<LiveEventView> {
  private final EventModule module;

  public EventModule_ProvideEventViewFactory(EventModule module) {
    this.module = module;
  }

  @Override
  public LiveEventView get() {
    return provideInstance(module);
  }

  public static LiveEventView provideInstance(EventModule module) {
    return proxyProvideEventView(module);
  }

  public static EventModule_ProvideEventViewFactory create(EventModule module) {
    return new EventModule_ProvideEventViewFactory(module);
  }

  public static LiveEventView proxyProvideEventView(EventModule instance) {
    // The module method runs on every call, so whether a shared or fresh view is returned is
    // decided by provideEventView.
    return Preconditions.checkNotNull(instance.provideEventView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
