package com.lorvebex.nfl.ui.scoreboards

import com.lorvebex.nfl.injectors.interactors.scoreboards.ScoreboardInteractor
import com.lorvebex.nfl.ui.showLoadError

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.util.Date

/**
 * Presenter that loads scoreboard data through the interactor and pushes each result to the view.
 * The Disposable from each subscribe is kept, so dispose() drops a request still running when the
 * view goes away.
 */
class ScoreboardPresenterImpl(private var scoreboardView: ScoreboardView, private var scoreboardInteractor: ScoreboardInteractor) : ScoreboardPresenter {

    private val tag = ScoreboardPresenterImpl::class.java.simpleName
    private val disposables = CompositeDisposable()

    override fun initialize() {}

    override fun getScoreboard() {
        // Work runs on the io scheduler and results come back on the main thread, because the view
        // calls touch the UI.
        disposables.add(scoreboardInteractor.getScoreboard()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe( {
                    // Set the data before showing it, so the view never shows stale or empty
                    // content.
                    scoreboardView.setScoreboard(it)
                    scoreboardView.showScoreboard()
                },{
                    // Failures are logged, and the view swaps its progress bar for the no-data
                    // text.
                    scoreboardView.showLoadError(tag, it)
                }))
    }

    override fun getScoreboardWithUrl(url: String) {
       disposables.add(scoreboardInteractor.getScoreboardWithUrl(url)
               .subscribeOn(Schedulers.io())
               .observeOn(AndroidSchedulers.mainThread())
               .subscribe( {
                   scoreboardView.setScoreboard(it)
                   scoreboardView.showScoreboard()
               },{
                   scoreboardView.showLoadError(tag, it)
               }))
    }

    override fun getScoreboardForDay(date: Date) {
        disposables.add(scoreboardInteractor.getScoreboardForDay(date)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe( {
                    scoreboardView.setScoreboard(it)
                    scoreboardView.showScoreboard()
                },{
                    scoreboardView.showLoadError(tag, it)
                }))
    }

    override fun dispose() {
        disposables.clear()
    }
}
