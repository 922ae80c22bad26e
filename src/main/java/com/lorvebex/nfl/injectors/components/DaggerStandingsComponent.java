/*
 * Creates StandingsPresenter objects for StandingsFragment, combining the view provided by a
 * StandingsModule with the standings interactor from a parent ApplicationComponent. A Builder
 * collects both, and build throws unless each is present. Field injection goes through
 * standingsPresenter, so the fragment gets whatever the module and parent yield at that moment,
 * since nothing is cached here.
 */
package com.lorvebex.nfl.injectors.components;

import com.lorvebex.nfl.injectors.modules.StandingsModule;
import com.lorvebex.nfl.injectors.modules.StandingsModule_ProvideStandingsPresenterFactory;
import com.lorvebex.nfl.injectors.modules.StandingsModule_ProvideStandingsViewFactory;
import com.lorvebex.nfl.ui.standings.StandingsFragment;
import com.lorvebex.nfl.ui.standings.StandingsFragment_MembersInjector;
import com.lorvebex.nfl.ui.standings.StandingsPresenter;

import dagger.internal.Preconditions;

public final class DaggerStandingsComponent implements StandingsComponent {
  private StandingsModule standingsModule;

  /**
   * This is held by reference from the Builder and asked for standingsInteractor on every
   * presenter request.
   */
  private ApplicationComponent applicationComponent;

  private DaggerStandingsComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.standingsModule = builder.standingsModule;
    this.applicationComponent = builder.applicationComponent;
  }

  @Override
  public void inject(StandingsFragment standingsFragment) {
    injectStandingsFragment(standingsFragment);
  }

  @Override
  public StandingsPresenter standingsPresenter() {
    // The view is obtained from the module, and the interactor from the parent after a null check.
    // A null interactor throws with the given message before the module's provide method runs.
    return StandingsModule_ProvideStandingsPresenterFactory.proxyProvideStandingsPresenter(
        standingsModule,
        StandingsModule_ProvideStandingsViewFactory.proxyProvideStandingsView(standingsModule),
        Preconditions.checkNotNull(
            applicationComponent.standingsInteractor(), "Cannot return null from a non-@Nullable component method"));
  }

  private StandingsFragment injectStandingsFragment(StandingsFragment instance) {
    // Injection delegates to standingsPresenter, so the field gets a result from a fresh set of
    // provide calls each time.
    StandingsFragment_MembersInjector.injectStandingsPresenter(instance, standingsPresenter());
    return instance;
  }

  public static final class Builder {
    private StandingsModule standingsModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public StandingsComponent build() {
      // The module check runs first; with both values missing, the thrown message names
      // StandingsModule only.
      if (standingsModule == null) {
        throw new IllegalStateException(StandingsModule.class.getCanonicalName()
            + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName()
            + " must be set");
      }
      return new DaggerStandingsComponent(this);
    }

    public Builder standingsModule(StandingsModule standingsModule) {
      // Null throws here, so a module can only be missing because this setter was never called.
      this.standingsModule = Preconditions.checkNotNull(standingsModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
