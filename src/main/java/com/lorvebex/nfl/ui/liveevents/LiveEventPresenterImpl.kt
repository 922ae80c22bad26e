package com.lorvebex.nfl.ui.liveevents

import android.util.Log

import com.lorvebex.nfl.injectors.interactors.events.EventInteractor

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

/**
 * Loads events on the io scheduler and delivers them to the view on the main thread.
 */
class LiveEventPresenterImpl(private var eventView: LiveEventView, private var eventInteractor: EventInteractor) : LiveEventPresenter {
    private val tag = LiveEventPresenterImpl::class.java.simpleName

    override fun initialize() {
        // Do nothing
    }

    override fun getEvents() {
        // The subscription is never kept or disposed, so a result can reach the view after it is
        // gone.
        eventInteractor.getEvents()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer { events ->
                    eventView.setEvents(events)
                    // setEvents must come first because showEvents reads the stored list.
                    eventView.showEvents()
                }, Consumer<Throwable> { throwable ->
                    Log.e(tag, throwable.message, throwable)
                })
    }
}
