/*
 * Implements EventInteractor by returning the EventService observable unchanged, with no caching,
 * threading or mapping of its own.
 */
package com.lorvebex.nfl.injectors.interactors.events

import com.lorvebex.nfl.api.domains.ESPNEvent
import com.lorvebex.nfl.api.services.EventService

import io.reactivex.Observable

import javax.inject.Inject

class EventInteractorImpl @Inject constructor(private val eventService: EventService) : EventInteractor {

    override fun getEvents(): Observable<List<ESPNEvent>> = eventService.getEvents()
}
