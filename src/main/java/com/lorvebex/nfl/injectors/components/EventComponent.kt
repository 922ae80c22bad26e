/*
 * Builds the per-activity graph for live events from EventModule plus the bindings
 * ApplicationComponent exposes. It provides LiveEventPresenter and injects LiveEventFragment, and
 * needs an ApplicationComponent instance to be built.
 */
package com.lorvebex.nfl.injectors.components

import com.lorvebex.nfl.injectors.modules.EventModule
import com.lorvebex.nfl.injectors.scope.PerActivity
import com.lorvebex.nfl.ui.liveevents.LiveEventFragment
import com.lorvebex.nfl.ui.liveevents.LiveEventPresenter

import dagger.Component

@PerActivity
@Component(
        modules = [
            EventModule::class
        ],
        dependencies = [
            ApplicationComponent::class
        ]
)
interface EventComponent {

    fun eventPresenter(): LiveEventPresenter

    fun inject(eventFragment : LiveEventFragment)
}
