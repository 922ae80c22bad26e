package com.lorvebex.nfl.ui.standings

import android.util.Log

import com.lorvebex.nfl.injectors.interactors.standings.StandingsInteractor

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Presenter for the standings screen: loads standings off the main thread and pushes them to the
 * view on the main thread.
 */
class StandingsPresenterImpl(
        private var standingsView: StandingsView,
        private val standingsInteractor: StandingsInteractor): StandingsPresenter {

    private val tag: String = StandingsPresenterImpl::class.java.simpleName

    override fun initialize() {
        // do nothing
    }

    /**
     * Fetches standings with the interactor's default query.
     */
    override fun getStandings() {
        // The Disposable from subscribe is not kept, so a request still in flight is not cancelled
        // when the view goes away.
        standingsInteractor.getStandings()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { standings ->
                            standingsView.setStandings(standings)
                            // setStandings must run before showStandings so the view renders the
                            // new data. On error only a log line is written, and the view is not
                            // told.
                            standingsView.showStandings()
                        },
                        { throwable -> Log.e(tag, throwable.message, throwable) }
                )
    }

    /**
     * Any of year, group or seasonType may be null; they go to the interactor as they are.
     */
    override fun getStandings(year: Int?, group: String?, seasonType: String?) {
        standingsInteractor.getStandings(year, group, seasonType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { standings ->
                            standingsView.setStandings(standings)
                            // Same order as the default query: store first, then show.
                            standingsView.showStandings()
                        },
                        { throwable -> Log.e(tag, throwable.message, throwable) }
                )
    }

}
