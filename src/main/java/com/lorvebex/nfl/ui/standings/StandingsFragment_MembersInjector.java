/*
 * Supplies a StandingsFragment with its StandingsPresenter: injectMembers reads the provider
 * captured at construction, and the static setter does the assignment, so the setter can also take
 * a presenter obtained elsewhere.
 */
package com.lorvebex.nfl.ui.standings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StandingsFragment_MembersInjector implements MembersInjector<StandingsFragment> {
  private final Provider<StandingsPresenter> standingsPresenterProvider;

  public StandingsFragment_MembersInjector(Provider<StandingsPresenter> standingsPresenterProvider) {
    this.standingsPresenterProvider = standingsPresenterProvider;
  }

  public static MembersInjector<StandingsFragment> create(
      Provider<StandingsPresenter> standingsPresenterProvider) {
    return new StandingsFragment_MembersInjector(standingsPresenterProvider);
  }

  @Override
  public void injectMembers(StandingsFragment instance) {
    injectStandingsPresenter(instance, standingsPresenterProvider.get());
  }

  public static void injectStandingsPresenter(StandingsFragment instance,
      StandingsPresenter standingsPresenter) {
    // The field is written directly, so it must be visible within this package rather than
    // private.
    instance.standingsPresenter = standingsPresenter;
  }
}
