/*
 * Sets a ScoreboardFragment's scoreboardPresenter field: create or the constructor keeps a
 * provider, and each injectMembers call takes one presenter from it and passes it to the static
 * setter.
 */
package com.lorvebex.nfl.ui.scoreboards;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScoreboardFragment_MembersInjector implements MembersInjector<ScoreboardFragment> {
  private final Provider<ScoreboardPresenter> scoreboardPresenterProvider;

  public ScoreboardFragment_MembersInjector(Provider<ScoreboardPresenter> scoreboardPresenterProvider) {
    this.scoreboardPresenterProvider = scoreboardPresenterProvider;
  }

  public static MembersInjector<ScoreboardFragment> create(
      Provider<ScoreboardPresenter> scoreboardPresenterProvider) {
    return new ScoreboardFragment_MembersInjector(scoreboardPresenterProvider);
  }

  @Override
  public void injectMembers(ScoreboardFragment instance) {
    injectScoreboardPresenter(instance, scoreboardPresenterProvider.get());
  }

  public static void injectScoreboardPresenter(ScoreboardFragment instance,
      ScoreboardPresenter scoreboardPresenter) {
    // A plain field write with no checks: a null instance throws NullPointerException, while a
    // null presenter is stored as given.
    instance.scoreboardPresenter = scoreboardPresenter;
  }
}
