/*
 * Supplies TeamFragment with a TeamPresenter built from a TeamModule's view and the team
 * interactor of a parent ApplicationComponent. The Builder must receive both before build;
 * otherwise build throws. Each inject delegates to teamPresenter, which asks the module and parent
 * again.
 */
package com.lorvebex.nfl.injectors.components;

import com.lorvebex.nfl.injectors.modules.TeamModule;
import com.lorvebex.nfl.injectors.modules.TeamModule_ProvideTeamPresenterFactory;
import com.lorvebex.nfl.injectors.modules.TeamModule_ProvideTeamViewFactory;
import com.lorvebex.nfl.ui.teams.TeamFragment;
import com.lorvebex.nfl.ui.teams.TeamFragment_MembersInjector;
import com.lorvebex.nfl.ui.teams.TeamPresenter;

import dagger.internal.Preconditions;

public final class DaggerTeamComponent implements TeamComponent {
  private TeamModule teamModule;

  /**
   * Only teamInteractor is read from this parent, once per teamPresenter call.
   */
  private ApplicationComponent applicationComponent;

  private DaggerTeamComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.teamModule = builder.teamModule;
    this.applicationComponent = builder.applicationComponent;
  }

  @Override
  public void inject(TeamFragment teamFragment) {
    injectTeamFragment(teamFragment);
  }

  @Override
  public TeamPresenter teamPresenter() {
    // The parent's interactor is null-checked before use, so a null throws with this message and
    // never reaches the module's presenter method.
    return TeamModule_ProvideTeamPresenterFactory.proxyProvideTeamPresenter(teamModule,
        TeamModule_ProvideTeamViewFactory.proxyProvideTeamView(teamModule),
        Preconditions.checkNotNull(
            applicationComponent.teamInteractor(), "Cannot return null from a non-@Nullable component method"));
  }

  private TeamFragment injectTeamFragment(TeamFragment instance) {
    // A new provide call fills the fragment's field on each injection, replacing any earlier
    // value.
    TeamFragment_MembersInjector.injectTeamPresenter(instance, teamPresenter());
    return instance;
  }

  public static final class Builder {
    private TeamModule teamModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public TeamComponent build() {
      // When both values are absent, this first check wins, so the message names TeamModule.
      if (teamModule == null) {
        throw new IllegalStateException(TeamModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName()
            + " must be set");
      }
      return new DaggerTeamComponent(this);
    }

    public Builder teamModule(TeamModule teamModule) {
      this.teamModule = Preconditions.checkNotNull(teamModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
