/*
 * Supplies the app's event, scoreboard, standings and team services, and the interactors built on
 * them, all from one InteractorModule held by the component. Callers get a Builder from builder(),
 * may hand it a module, and call build, or use create for the default setup. The feature
 * components in this package ask this one for interactors. Nothing is stored except the module:
 * every accessor calls the module's provide methods again, so whether repeated calls share an
 * instance depends on InteractorModule alone.
 */
package com.lorvebex.nfl.injectors.components;

import com.lorvebex.nfl.MainActivity;
import com.lorvebex.nfl.NFLApplication;
import com.lorvebex.nfl.api.services.EventService;
import com.lorvebex.nfl.api.services.ScoreboardService;
import com.lorvebex.nfl.api.services.StandingsService;
import com.lorvebex.nfl.api.services.TeamService;
import com.lorvebex.nfl.injectors.interactors.InteractorModule;
import com.lorvebex.nfl.injectors.interactors.InteractorModule_ProvideEventInteractorFactory;
import com.lorvebex.nfl.injectors.interactors.InteractorModule_ProvideEventServiceFactory;
import com.lorvebex.nfl.injectors.interactors.InteractorModule_ProvideScoreboardInteractorFactory;
import com.lorvebex.nfl.injectors.interactors.InteractorModule_ProvideScoreboardServiceFactory;
import com.lorvebex.nfl.injectors.interactors.InteractorModule_ProvideStandingsInteractorFactory;
import com.lorvebex.nfl.injectors.interactors.InteractorModule_ProvideStandingsServiceFactory;
import com.lorvebex.nfl.injectors.interactors.InteractorModule_ProvideTeamInteractorFactory;
import com.lorvebex.nfl.injectors.interactors.InteractorModule_ProvideTeamServiceFactory;
import com.lorvebex.nfl.injectors.interactors.events.EventInteractor;
import com.lorvebex.nfl.injectors.interactors.scoreboards.ScoreboardInteractor;
import com.lorvebex.nfl.injectors.interactors.standings.StandingsInteractor;
import com.lorvebex.nfl.injectors.interactors.teams.TeamInteractor;
import com.lorvebex.nfl.injectors.modules.ApplicationModule;

import dagger.internal.Preconditions;

public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * This is the only state. It is set once from the Builder in initialize and read by every
   * accessor, so all services and interactors come from the same module object.
   */
  private InteractorModule interactorModule;

  private DaggerApplicationComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * This is shorthand for builder().build() with nothing set, which makes build fall back to a new
   * InteractorModule.
   */
  public static ApplicationComponent create() {
    return new Builder().build();
  }

  /**
   * Only the builder's module reference is copied. Calling interactorModule on the same Builder
   * later replaces the builder's field, not the one this component already holds.
   */
  private void initialize(final Builder builder) {
    this.interactorModule = builder.interactorModule;
  }

  @Override
  public EventService eventService() {
    return InteractorModule_ProvideEventServiceFactory.proxyProvideEventService(interactorModule);
  }

  @Override
  public EventInteractor eventInteractor() {
    // The service argument comes from its own provider call rather than through eventService(), so
    // the interactor gets whatever the module returns on that separate call. The scoreboard,
    // standings and team interactors below are wired the same way.
    return InteractorModule_ProvideEventInteractorFactory.proxyProvideEventInteractor(
        interactorModule,
        InteractorModule_ProvideEventServiceFactory.proxyProvideEventService(interactorModule));
  }

  @Override
  public ScoreboardService scoreboardService() {
    return InteractorModule_ProvideScoreboardServiceFactory
        .proxyProvideScoreboardService(interactorModule);
  }

  @Override
  public ScoreboardInteractor scoreboardInteractor() {
    return InteractorModule_ProvideScoreboardInteractorFactory.proxyProvideScoreboardInteractor(
        interactorModule,
        InteractorModule_ProvideScoreboardServiceFactory
            .proxyProvideScoreboardService(interactorModule));
  }

  @Override
  public StandingsService standingsService() {
    return InteractorModule_ProvideStandingsServiceFactory
        .proxyProvideStandingsService(interactorModule);
  }

  @Override
  public StandingsInteractor standingsInteractor() {
    return InteractorModule_ProvideStandingsInteractorFactory.proxyProvideStandingsInteractor(
        interactorModule,
        InteractorModule_ProvideStandingsServiceFactory
            .proxyProvideStandingsService(interactorModule));
  }

  @Override
  public TeamService teamService() {
    return InteractorModule_ProvideTeamServiceFactory
        .proxyProvideTeamService(interactorModule);
  }

  @Override
  public TeamInteractor teamInteractor() {
    return InteractorModule_ProvideTeamInteractorFactory.proxyProvideTeamInteractor(interactorModule,
        InteractorModule_ProvideTeamServiceFactory.proxyProvideTeamService(interactorModule));
  }

  @Override
  public void inject(MainActivity mainActivity) {
  }

  @Override
  public void inject(NFLApplication nflApplication) {
  }

  public static final class Builder {
    private InteractorModule interactorModule;

    private Builder() {
    }

    public ApplicationComponent build() {
      // Only a missing module gets the default; a module passed to interactorModule is used
      // unchanged.
      if (interactorModule == null) {
        this.interactorModule = new InteractorModule();
      }
      return new DaggerApplicationComponent(this);
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder applicationModule(ApplicationModule applicationModule) {
      // A null argument still throws here, even though the builder comes back untouched.
      Preconditions.checkNotNull(applicationModule);
      return this;
    }

    public Builder interactorModule(InteractorModule interactorModule) {
      // Null is rejected at once, so passing null throws instead of silently leading build to
      // create the default module.
      this.interactorModule = Preconditions.checkNotNull(interactorModule);
      return this;
    }
  }
}
