/*
 * Contract for fetching the list of events as an RxJava Observable.
 */
package com.lorvebex.nfl.injectors.interactors.events

import com.lorvebex.nfl.api.domains.ESPNEvent

import io.reactivex.Observable

interface EventInteractor {
    fun getEvents() : Observable<List<ESPNEvent>>
}
