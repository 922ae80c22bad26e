/*
 * Supplies StandingsView by asking StandingsModule.provideStandingsView through get(),
 * provideInstance and proxyProvideStandingsView in turn. The last of these throws a
 * NullPointerException if the module returns null.
 */
package com.lorvebex.nfl.injectors.modules;

import com.lorvebex.nfl.ui.standings.StandingsView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StandingsModule_ProvideStandingsViewFactory implements Factory<StandingsView> {
  private final StandingsModule module;

  public StandingsModule_ProvideStandingsViewFactory(StandingsModule module) {
    this.module = module;
  }

  @Override
  public StandingsView get() {
    return provideInstance(module);
  }

  public static StandingsView provideInstance(StandingsModule module) {
    return proxyProvideStandingsView(module);
  }

  public static StandingsModule_ProvideStandingsViewFactory create(StandingsModule module) {
    return new StandingsModule_ProvideStandingsViewFactory(module);
  }

  public static StandingsView proxyProvideStandingsView(StandingsModule instance) {
    // Called fresh on every get(); any reuse of one view instance must come from the module method
    // itself.
    return Preconditions.checkNotNull(instance.provideStandingsView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
