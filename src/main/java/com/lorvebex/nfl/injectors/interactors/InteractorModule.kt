/*
 * Supplies the four API services and the interactors that wrap them to the Dagger graph. Each
 * service comes from its own create() factory. Dagger then passes that service into the matching
 * interactor provider, so a request for an interactor interface first builds the service and then
 * the implementation around it.
 */
package com.lorvebex.nfl.injectors.interactors

import com.lorvebex.nfl.api.services.EventService
import com.lorvebex.nfl.api.services.ScoreboardService
import com.lorvebex.nfl.api.services.StandingsService
import com.lorvebex.nfl.api.services.TeamService
import com.lorvebex.nfl.injectors.interactors.events.EventInteractor
import com.lorvebex.nfl.injectors.interactors.events.EventInteractorImpl
import com.lorvebex.nfl.injectors.interactors.scoreboards.ScoreboardInteractor
import com.lorvebex.nfl.injectors.interactors.scoreboards.ScoreboardInteractorImpl
import com.lorvebex.nfl.injectors.interactors.standings.StandingsInteractor
import com.lorvebex.nfl.injectors.interactors.standings.StandingsInteractorImpl
import com.lorvebex.nfl.injectors.interactors.teams.TeamInteractor
import com.lorvebex.nfl.injectors.interactors.teams.TeamInteractorImpl

import dagger.Module
import dagger.Provides

@Module
class InteractorModule {

    /**
     * No scope annotation is present, so Dagger calls create() again for each injection that needs
     * a service rather than sharing one.
     */
    @Provides
    fun provideEventService(): EventService = EventService.create()

    /**
     * Dagger cannot bind an interface on its own, so this method and the three like it map each
     * interactor interface to its implementation.
     */
    @Provides
    fun provideEventInteractor(eventService: EventService): EventInteractor = EventInteractorImpl(eventService)

    @Provides
    fun provideScoreboardService(): ScoreboardService = ScoreboardService.create()

    @Provides
    fun provideScoreboardInteractor(scoreboardService: ScoreboardService): ScoreboardInteractor = ScoreboardInteractorImpl(scoreboardService)

    @Provides
    fun provideStandingsService(): StandingsService = StandingsService.create()

    @Provides
    fun provideStandingsInteractor(standingsService: StandingsService): StandingsInteractor = StandingsInteractorImpl(standingsService)

    @Provides
    fun provideTeamService(): TeamService = TeamService.create()

    @Provides
    fun provideTeamInteractor(teamService: TeamService): TeamInteractor = TeamInteractorImpl(teamService)

}
