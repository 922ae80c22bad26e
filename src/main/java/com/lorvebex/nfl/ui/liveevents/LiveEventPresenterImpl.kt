/*
 * Fetches events from the interactor on an I/O thread and delivers them to the view on the main
 * thread. Success stores the list and then shows it, and failure goes through showLoadError.
 */
package com.lorvebex.nfl.ui.liveevents

import com.lorvebex.nfl.injectors.interactors.events.EventInteractor
import com.lorvebex.nfl.ui.showLoadError

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

class LiveEventPresenterImpl(private var eventView: LiveEventView, private var eventInteractor: EventInteractor) : LiveEventPresenter {
    private val tag = LiveEventPresenterImpl::class.java.simpleName
    private val disposables = CompositeDisposable()

    override fun initialize() {
        // Do nothing
    }

    override fun getEvents() {
        // The subscription is kept so that dispose() can drop it once the view is gone.
        disposables.add(eventInteractor.getEvents()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer { events ->
                    eventView.setEvents(events)
                    // Runs after setEvents, so showEvents reads the list that has just been
                    // stored.
                    eventView.showEvents()
                }, Consumer<Throwable> { throwable ->
                    eventView.showLoadError(tag, throwable)
                }))
    }

    override fun dispose() {
        // clear() disposes the tracked subscriptions but keeps the composite usable, so getEvents
        // still works on the next onStart.
        disposables.clear()
    }
}
