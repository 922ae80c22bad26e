/*
 * Produces StandingsPresenter objects from StandingsModule.provideStandingsPresenter, supplying it
 * a StandingsView and a StandingsInteractor obtained from providers. get() goes through
 * provideInstance, which unwraps both providers and calls proxyProvideStandingsPresenter, where
 * checkNotNull guards the module's result. The module is consulted on every get(), so presenter
 * lifetime follows the module method and the binding.
 */
package com.lorvebex.nfl.injectors.modules;

import com.lorvebex.nfl.injectors.interactors.standings.StandingsInteractor;
import com.lorvebex.nfl.ui.standings.StandingsPresenter;
import com.lorvebex.nfl.ui.standings.StandingsView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StandingsModule_ProvideStandingsPresenterFactory implements Factory<StandingsPresenter> {
  private final StandingsModule module;

  private final Provider<StandingsView> standingsViewProvider;

  /**
   * Lets the interactor be built lazily on each request; it may come from a factory such as
   * StandingsInteractorImpl_Factory, depending on the binding.
   */
  private final Provider<StandingsInteractor> standingsInteractorProvider;

  public StandingsModule_ProvideStandingsPresenterFactory(StandingsModule module,
      Provider<StandingsView> standingsViewProvider,
      Provider<StandingsInteractor> standingsInteractorProvider) {
    this.module = module;
    this.standingsViewProvider = standingsViewProvider;
    this.standingsInteractorProvider = standingsInteractorProvider;
  }

  @Override
  public StandingsPresenter get() {
    return provideInstance(module, standingsViewProvider, standingsInteractorProvider);
  }

  public static StandingsPresenter provideInstance(StandingsModule module,
      Provider<StandingsView> standingsViewProvider,
      Provider<StandingsInteractor> standingsInteractorProvider) {
    // Providers are resolved in argument order, view first, then interactor. Any exception thrown
    // by either provider propagates before the module method runs.
    return proxyProvideStandingsPresenter(module, standingsViewProvider.get(), standingsInteractorProvider.get());
  }

  public static StandingsModule_ProvideStandingsPresenterFactory create(StandingsModule module,
      Provider<StandingsView> standingsViewProvider,
      Provider<StandingsInteractor> standingsInteractorProvider) {
    return new StandingsModule_ProvideStandingsPresenterFactory(module, standingsViewProvider, standingsInteractorProvider);
  }

  public static StandingsPresenter proxyProvideStandingsPresenter(StandingsModule instance,
      StandingsView standingsView, StandingsInteractor standingsInteractor) {
    // Throws a NullPointerException with this message when provideStandingsPresenter returns null,
    // keeping null out of the graph.
    return Preconditions.checkNotNull(instance.provideStandingsPresenter(standingsView, standingsInteractor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
