/*
 * Produces ScoreboardPresenter objects by calling ScoreboardModule.provideScoreboardPresenter with
 * a ScoreboardView and a ScoreboardInteractor taken from two providers. get() forwards to
 * provideInstance, which resolves both dependencies and hands them to
 * proxyProvideScoreboardPresenter. That method wraps the module call in a null check. The static
 * create method builds the factory, and the static proxy lets code that already holds a view and
 * an interactor skip the providers.
 */
package com.lorvebex.nfl.injectors.modules;

import com.lorvebex.nfl.injectors.interactors.scoreboards.ScoreboardInteractor;
import com.lorvebex.nfl.ui.scoreboards.ScoreboardPresenter;
import com.lorvebex.nfl.ui.scoreboards.ScoreboardView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ScoreboardModule_ProvideScoreboardPresenterFactory implements Factory<ScoreboardPresenter> {
  /**
   * Owns the provider methods this factory delegates to; the same module object is used for every
   * get().
   */
  private final ScoreboardModule module;

  private final Provider<ScoreboardView> scoreboardViewProvider;

  private final Provider<ScoreboardInteractor> scoreboardInteractorProvider;

  public ScoreboardModule_ProvideScoreboardPresenterFactory(ScoreboardModule module,
      Provider<ScoreboardView> scoreboardViewProvider,
      Provider<ScoreboardInteractor> scoreboardInteractorProvider) {
    this.module = module;
    this.scoreboardViewProvider = scoreboardViewProvider;
    this.scoreboardInteractorProvider = scoreboardInteractorProvider;
  }

  @Override
  public ScoreboardPresenter get() {
    return provideInstance(module, scoreboardViewProvider, scoreboardInteractorProvider);
  }

  public static ScoreboardPresenter provideInstance(ScoreboardModule module,
      Provider<ScoreboardView> scoreboardViewProvider,
      Provider<ScoreboardInteractor> scoreboardInteractorProvider) {
    // The view is obtained before the interactor because arguments are evaluated left to right.
    // Each call resolves both providers again rather than caching them.
    return proxyProvideScoreboardPresenter(module, scoreboardViewProvider.get(), scoreboardInteractorProvider.get());
  }

  public static ScoreboardModule_ProvideScoreboardPresenterFactory create(ScoreboardModule module,
      Provider<ScoreboardView> scoreboardViewProvider,
      Provider<ScoreboardInteractor> scoreboardInteractorProvider) {
    return new ScoreboardModule_ProvideScoreboardPresenterFactory(module, scoreboardViewProvider, scoreboardInteractorProvider);
  }

  public static ScoreboardPresenter proxyProvideScoreboardPresenter(ScoreboardModule instance,
      ScoreboardView scoreboardView, ScoreboardInteractor scoreboardInteractor) {
    // A null from the module triggers a NullPointerException with this message instead of being
    // injected. This holds because the module method carries no @Nullable marking.
    return Preconditions.checkNotNull(instance.provideScoreboardPresenter(scoreboardView, scoreboardInteractor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
