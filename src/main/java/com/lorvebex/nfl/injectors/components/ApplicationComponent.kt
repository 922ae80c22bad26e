/*
 * Declares the singleton-scoped Dagger component for the whole app, built from ApplicationModule
 * and InteractorModule. Its provision methods expose the four API services and four interactors.
 * Dagger passes bindings to dependent components only through such methods, so the event,
 * scoreboard, standings and team components can use nothing else. The two inject methods fill
 * annotated fields in NFLApplication and MainActivity. An instance must exist before any dependent
 * component can be built.
 */
package com.lorvebex.nfl.injectors.components

import com.lorvebex.nfl.MainActivity
import com.lorvebex.nfl.NFLApplication
import com.lorvebex.nfl.api.services.EventService
import com.lorvebex.nfl.api.services.ScoreboardService
import com.lorvebex.nfl.api.services.StandingsService
import com.lorvebex.nfl.api.services.TeamService
import com.lorvebex.nfl.injectors.interactors.InteractorModule
import com.lorvebex.nfl.injectors.interactors.events.EventInteractor
import com.lorvebex.nfl.injectors.interactors.scoreboards.ScoreboardInteractor
import com.lorvebex.nfl.injectors.interactors.standings.StandingsInteractor
import com.lorvebex.nfl.injectors.interactors.teams.TeamInteractor
import com.lorvebex.nfl.injectors.modules.ApplicationModule

import dagger.Component

import javax.inject.Singleton

@Singleton
@Component(
        modules = [
            ApplicationModule::class,
            InteractorModule::class
        ]
)
interface ApplicationComponent {
    fun standingsService(): StandingsService

    fun scoreboardService(): ScoreboardService

    fun teamService(): TeamService

    fun eventService(): EventService

    fun scoreboardInteractor(): ScoreboardInteractor

    fun standingsInteractor(): StandingsInteractor

    fun eventInteractor(): EventInteractor

    fun teamInteractor(): TeamInteractor

    fun inject(application: NFLApplication)

    fun inject(mainActivity: MainActivity)
}
