/*
 * Fetches standings from the interactor on an IO thread and hands each result to the view on the
 * Android main thread, first through setStandings and then showStandings. Errors go to the view's
 * showLoadError, tagged with this class's simple name. Every subscription lands in one
 * CompositeDisposable, which dispose() clears.
 */
package com.lorvebex.nfl.ui.standings

import com.lorvebex.nfl.injectors.interactors.standings.StandingsInteractor
import com.lorvebex.nfl.ui.showLoadError

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class StandingsPresenterImpl(
        private var standingsView: StandingsView,
        private val standingsInteractor: StandingsInteractor): StandingsPresenter {

    private val tag: String = StandingsPresenterImpl::class.java.simpleName
    private val disposables = CompositeDisposable()

    override fun initialize() {
        // do nothing
    }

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
                        { throwable -> standingsView.showLoadError(tag, throwable) }
                ))
    }

    /**
     * Same flow as the call with no arguments, but year, group and seasonType go to the interactor
     * as given, nulls included.
     */
    override fun getStandings(year: Int?, group: String?, seasonType: String?) {
        disposables.add(standingsInteractor.getStandings(year, group, seasonType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { standings ->
                            standingsView.setStandings(standings)
                            standingsView.showStandings()
                        },
                        { throwable -> standingsView.showLoadError(tag, throwable) }
                ))
    }

    override fun dispose() {
        // clear() disposes pending subscriptions but leaves the container open, so a later
        // getStandings call after dispose still runs; CompositeDisposable.dispose() would instead
        // dispose every later add at once.
        disposables.clear()
    }

}
