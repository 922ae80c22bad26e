/*
 * Pairs TeamModule with the bindings exposed by ApplicationComponent in a PerActivity graph. It
 * provides TeamPresenter and injects TeamFragment's fields.
 */
package com.lorvebex.nfl.injectors.components

import com.lorvebex.nfl.injectors.modules.TeamModule
import com.lorvebex.nfl.injectors.scope.PerActivity
import com.lorvebex.nfl.ui.teams.TeamFragment
import com.lorvebex.nfl.ui.teams.TeamPresenter

import dagger.Component

@PerActivity
@Component(
        modules = [
            TeamModule::class
        ],
        dependencies = [
            ApplicationComponent::class
        ]
)
interface TeamComponent {
    fun teamPresenter(): TeamPresenter

    fun inject(teamFragment: TeamFragment)
}
