package com.lorvebex.nfl.ui.standings

import android.util.Log

import com.lorvebex.nfl.injectors.interactors.standings.StandingsInteractor

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * Presenter for the standings screen: loads standings off the main thread and pushes them to the
 * view on the main thread.
 */
class StandingsPresenterImpl(
        private var standingsView: StandingsView,
        private val standingsInteractor: StandingsInteractor): StandingsPresenter {

    private val tag: String = StandingsPresenterImpl::class.java.simpleName
    private val disposables = CompositeDisposable()

    override fun initialize() {
        // do nothing
    }

    /**
     * Fetches standings with the interactor's default query.
     */
    override fun getStandings() {
        // The Disposable from subscribe is kept, so dispose() drops a request still in flight when
        // the view goes away.
        disposables.add(standingsInteractor.getStandings()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { standings ->
                            standingsView.setStandings(standings)
                            // setStandings must run before showStandings so the view renders the
                            // new data.
                            standingsView.showStandings()
                        },
                        { throwable -> showError(throwable) }
                ))
    }

    /**
     * Any of year, group or seasonType may be null; they go to the interactor as they are.
     */
    override fun getStandings(year: Int?, group: String?, seasonType: String?) {
        disposables.add(standingsInteractor.getStandings(year, group, seasonType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { standings ->
                            standingsView.setStandings(standings)
                            // Same order as the default query: store first, then show.
                            standingsView.showStandings()
                        },
                        { throwable -> showError(throwable) }
                ))
    }

    private fun showError(throwable: Throwable) {
        Log.e(tag, throwable.message, throwable)
        standingsView.hideProgress()
        standingsView.showTextNodata()
    }

    override fun dispose() {
        disposables.clear()
    }

}
