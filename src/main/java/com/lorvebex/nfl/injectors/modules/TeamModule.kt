/*
 * Provides the TeamView passed in at construction and a TeamPresenterImpl built from that view and
 * a TeamInteractor.
 */
package com.lorvebex.nfl.injectors.modules

import com.lorvebex.nfl.injectors.interactors.teams.TeamInteractor
import com.lorvebex.nfl.ui.teams.TeamPresenter
import com.lorvebex.nfl.ui.teams.TeamPresenterImpl
import com.lorvebex.nfl.ui.teams.TeamView

import dagger.Module
import dagger.Provides

@Module
class TeamModule(private val teamView: TeamView) {

    @Provides
    fun provideTeamView(): TeamView = teamView

    /**
     * The teamView parameter is satisfied by provideTeamView, tying the presenter to this module's
     * view.
     */
    @Provides
    fun provideTeamPresenter(teamView: TeamView, teamInteractor: TeamInteractor): TeamPresenter = TeamPresenterImpl(teamView, teamInteractor)
}
