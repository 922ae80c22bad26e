/*
 * Fills a LiveEventFragment's presenter field through Dagger's MembersInjector interface:
 * injectMembers asks the stored provider for a LiveEventPresenter and passes it to the static
 * setter, which writes the field directly.
 */
package com.lorvebex.nfl.ui.liveevents;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LiveEventFragment_MembersInjector implements MembersInjector<LiveEventFragment> {
  private final Provider<LiveEventPresenter> eventPresenterProvider;

  public LiveEventFragment_MembersInjector(Provider<LiveEventPresenter> eventPresenterProvider) {
    this.eventPresenterProvider = eventPresenterProvider;
  }

  public static MembersInjector<LiveEventFragment> create(
      Provider<LiveEventPresenter> eventPresenterProvider) {
    return new LiveEventFragment_MembersInjector(eventPresenterProvider);
  }

  @Override
  public void injectMembers(LiveEventFragment instance) {
    // The provider is queried on every call, so each injection reassigns the field with whatever
    // the provider returns at that moment.
    injectEventPresenter(instance, eventPresenterProvider.get());
  }

  public static void injectEventPresenter(LiveEventFragment instance,
      LiveEventPresenter eventPresenter) {
    instance.eventPresenter = eventPresenter;
  }
}
