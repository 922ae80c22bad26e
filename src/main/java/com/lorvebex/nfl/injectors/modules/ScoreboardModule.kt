/*
 * Holds the ScoreboardView given at construction and combines it with a ScoreboardInteractor to
 * build the scoreboard presenter.
 */
package com.lorvebex.nfl.injectors.modules

import com.lorvebex.nfl.injectors.interactors.scoreboards.ScoreboardInteractor
import com.lorvebex.nfl.ui.scoreboards.ScoreboardPresenter
import com.lorvebex.nfl.ui.scoreboards.ScoreboardPresenterImpl
import com.lorvebex.nfl.ui.scoreboards.ScoreboardView

import dagger.Module
import dagger.Provides

@Module
class ScoreboardModule(private val scoreboardView: ScoreboardView) {

    @Provides
    fun provideScoreboardView(): ScoreboardView = scoreboardView

    /**
     * The scoreboardView parameter resolves to this module's own view, so each module instance
     * serves exactly one screen's view.
     */
    @Provides
    fun provideScoreboardPresenter(scoreboardView: ScoreboardView, scoreboardInteractor: ScoreboardInteractor): ScoreboardPresenter = ScoreboardPresenterImpl(scoreboardView, scoreboardInteractor)

}
