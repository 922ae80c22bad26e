/*
 * Holds the StandingsView given at construction and wires it, together with a StandingsInteractor,
 * into a new StandingsPresenterImpl.
 */
package com.lorvebex.nfl.injectors.modules

import com.lorvebex.nfl.injectors.interactors.standings.StandingsInteractor
import com.lorvebex.nfl.ui.standings.StandingsPresenter
import com.lorvebex.nfl.ui.standings.StandingsPresenterImpl
import com.lorvebex.nfl.ui.standings.StandingsView

import dagger.Module
import dagger.Provides

@Module
class StandingsModule(private val standingsView: StandingsView) {

    @Provides
    fun provideStandingsView(): StandingsView = standingsView

    /**
     * Because the view comes from provideStandingsView, a new module instance is needed for each
     * different view.
     */
    @Provides
    fun provideStandingsPresenter(standingsView: StandingsView, standingsInteractor: StandingsInteractor): StandingsPresenter = StandingsPresenterImpl(standingsView, standingsInteractor)

}
