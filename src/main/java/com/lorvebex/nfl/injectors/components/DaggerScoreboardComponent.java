/*
 * Wires ScoreboardFragment to a ScoreboardPresenter made from a ScoreboardModule's view and the
 * scoreboard interactor of a parent ApplicationComponent. The Builder refuses to build until both
 * the module and the parent are set. Each inject or scoreboardPresenter call goes back to the
 * module and the parent, with no value kept between calls.
 */
package com.lorvebex.nfl.injectors.components;

import com.lorvebex.nfl.injectors.modules.ScoreboardModule;
import com.lorvebex.nfl.injectors.modules.ScoreboardModule_ProvideScoreboardPresenterFactory;
import com.lorvebex.nfl.injectors.modules.ScoreboardModule_ProvideScoreboardViewFactory;
import com.lorvebex.nfl.ui.scoreboards.ScoreboardFragment;
import com.lorvebex.nfl.ui.scoreboards.ScoreboardFragment_MembersInjector;
import com.lorvebex.nfl.ui.scoreboards.ScoreboardPresenter;

import dagger.internal.Preconditions;

public final class DaggerScoreboardComponent implements ScoreboardComponent {
  private ScoreboardModule scoreboardModule;

  /**
   * The parent is read only for scoreboardInteractor, and that read happens each time a presenter
   * is requested.
   */
  private ApplicationComponent applicationComponent;

  private DaggerScoreboardComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.scoreboardModule = builder.scoreboardModule;
    this.applicationComponent = builder.applicationComponent;
  }

  @Override
  public void inject(ScoreboardFragment scoreboardFragment) {
    injectScoreboardFragment(scoreboardFragment);
  }

  @Override
  public ScoreboardPresenter scoreboardPresenter() {
    // The module's provide method receives the module's own view plus the parent's interactor. If
    // the parent returns null, checkNotNull throws with the message shown instead of building a
    // presenter with a null interactor.
    return ScoreboardModule_ProvideScoreboardPresenterFactory.proxyProvideScoreboardPresenter(
        scoreboardModule,
        ScoreboardModule_ProvideScoreboardViewFactory.proxyProvideScoreboardView(scoreboardModule),
        Preconditions.checkNotNull(
            applicationComponent.scoreboardInteractor(),
            "Cannot return null from a non-@Nullable component method"));
  }

  private ScoreboardFragment injectScoreboardFragment(ScoreboardFragment instance) {
    // The fragment's presenter field is filled with a presenter obtained at this moment. Injecting
    // the same fragment twice overwrites it with the result of a second provide call.
    ScoreboardFragment_MembersInjector.injectScoreboardPresenter(instance, scoreboardPresenter());
    return instance;
  }

  public static final class Builder {
    private ScoreboardModule scoreboardModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public ScoreboardComponent build() {
      // The checks run in field order, so if neither value was set, the exception names
      // ScoreboardModule, not ApplicationComponent.
      if (scoreboardModule == null) {
        throw new IllegalStateException(ScoreboardModule.class.getCanonicalName()
            + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName()
            + " must be set");
      }
      return new DaggerScoreboardComponent(this);
    }

    public Builder scoreboardModule(ScoreboardModule scoreboardModule) {
      // checkNotNull makes null fail here, so a null can never reach build's "must be set" check
      // by this route.
      this.scoreboardModule = Preconditions.checkNotNull(scoreboardModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
