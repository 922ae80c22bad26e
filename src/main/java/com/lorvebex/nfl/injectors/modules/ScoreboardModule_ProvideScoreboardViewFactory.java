/*
 * Supplies ScoreboardView by calling ScoreboardModule.provideScoreboardView; the chain runs from
 * get() to provideInstance to proxyProvideScoreboardView. Along the way checkNotNull turns a null
 * module result into a NullPointerException.
 */
package com.lorvebex.nfl.injectors.modules;

import com.lorvebex.nfl.ui.scoreboards.ScoreboardView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScoreboardModule_ProvideScoreboardViewFactory implements Factory<ScoreboardView> {
  private final ScoreboardModule module;

  public ScoreboardModule_ProvideScoreboardViewFactory(ScoreboardModule module) {
    this.module = module;
  }

  @Override
  public ScoreboardView get() {
    return provideInstance(module);
  }

  public static ScoreboardView provideInstance(ScoreboardModule module) {
    return proxyProvideScoreboardView(module);
  }

  public static ScoreboardModule_ProvideScoreboardViewFactory create(ScoreboardModule module) {
    return new ScoreboardModule_ProvideScoreboardViewFactory(module);
  }

  public static ScoreboardView proxyProvideScoreboardView(ScoreboardModule instance) {
    // No caching happens here; each get() reaches the module method, so scoping is the module's or
    // the binding's concern.
    return Preconditions.checkNotNull(instance.provideScoreboardView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
