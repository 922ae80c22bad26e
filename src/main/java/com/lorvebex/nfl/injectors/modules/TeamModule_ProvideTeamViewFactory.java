/*
 * Supplies TeamView by calling TeamModule.provideTeamView; get() goes through provideInstance to
 * proxyProvideTeamView. A null return from the module raises a NullPointerException there.
 */
package com.lorvebex.nfl.injectors.modules;

import com.lorvebex.nfl.ui.teams.TeamView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TeamModule_ProvideTeamViewFactory implements Factory<TeamView> {
  private final TeamModule module;

  public TeamModule_ProvideTeamViewFactory(TeamModule module) {
    this.module = module;
  }

  @Override
  public TeamView get() {
    return provideInstance(module);
  }

  public static TeamView provideInstance(TeamModule module) {
    return proxyProvideTeamView(module);
  }

  public static TeamModule_ProvideTeamViewFactory create(TeamModule module) {
    return new TeamModule_ProvideTeamViewFactory(module);
  }

  public static TeamView proxyProvideTeamView(TeamModule instance) {
    // Re-invoked per get(), so view reuse depends entirely on provideTeamView.
    return Preconditions.checkNotNull(instance.provideTeamView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
