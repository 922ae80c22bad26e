/*
 * Puts the LiveEventView given at construction into the graph and builds the live event presenter
 * from it plus an EventInteractor.
 */
package com.lorvebex.nfl.injectors.modules

import com.lorvebex.nfl.injectors.interactors.events.EventInteractor
import com.lorvebex.nfl.ui.liveevents.LiveEventPresenter
import com.lorvebex.nfl.ui.liveevents.LiveEventPresenterImpl
import com.lorvebex.nfl.ui.liveevents.LiveEventView

import dagger.Module
import dagger.Provides

@Module
class EventModule(private val eventView: LiveEventView) {

    @Provides
    fun provideEventView(): LiveEventView = eventView

    /**
     * Dagger fills eventView from provideEventView, so the presenter gets the same view this
     * module was built with.
     */
    @Provides
    fun provideEventPresenter(eventView: LiveEventView, eventInteractor: EventInteractor): LiveEventPresenter = LiveEventPresenterImpl(eventView, eventInteractor)
}
