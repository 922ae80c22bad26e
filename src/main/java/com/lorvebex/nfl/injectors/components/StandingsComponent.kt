/*
 * Combines StandingsModule with ApplicationComponent's exposed bindings under PerActivity scope.
 * It supplies StandingsPresenter and injects StandingsFragment, and is created from an existing
 * ApplicationComponent.
 */
package com.lorvebex.nfl.injectors.components

import com.lorvebex.nfl.injectors.modules.StandingsModule
import com.lorvebex.nfl.injectors.scope.PerActivity
import com.lorvebex.nfl.ui.standings.StandingsFragment
import com.lorvebex.nfl.ui.standings.StandingsPresenter

import dagger.Component

@PerActivity
@Component(
        modules = [
            StandingsModule::class
        ],
        dependencies = [
            ApplicationComponent::class
        ]
)
interface StandingsComponent {

    fun standingsPresenter(): StandingsPresenter

    fun inject(standingsFragment : StandingsFragment)

}
