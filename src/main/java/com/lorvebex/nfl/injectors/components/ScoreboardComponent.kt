/*
 * Scopes the scoreboard screen to PerActivity by joining ScoreboardModule with the services and
 * interactors exposed by ApplicationComponent. It hands out ScoreboardPresenter and injects
 * ScoreboardFragment's fields.
 */
package com.lorvebex.nfl.injectors.components

import com.lorvebex.nfl.injectors.modules.ScoreboardModule
import com.lorvebex.nfl.injectors.scope.PerActivity
import com.lorvebex.nfl.ui.scoreboards.ScoreboardFragment
import com.lorvebex.nfl.ui.scoreboards.ScoreboardPresenter

import dagger.Component

@PerActivity
@Component(
        modules = [
            ScoreboardModule::class
        ],
        dependencies = [
            ApplicationComponent::class
        ]
)
interface ScoreboardComponent {

    fun scoreboardPresenter(): ScoreboardPresenter

    fun inject(scoreboardFragment : ScoreboardFragment)

}
