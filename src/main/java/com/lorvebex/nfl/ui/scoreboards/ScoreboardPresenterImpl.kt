package com.lorvebex.nfl.ui.scoreboards

import android.util.Log

import com.lorvebex.nfl.injectors.interactors.scoreboards.ScoreboardInteractor

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.Date

/**
 * Presenter that loads scoreboard data through the interactor and pushes each result to the view.
 * The Disposable from each subscribe is never kept, so a request still running keeps its callbacks
 * and can reach the view after it is gone.
 */
class ScoreboardPresenterImpl(private var scoreboardView: ScoreboardView, private var scoreboardInteractor: ScoreboardInteractor) : ScoreboardPresenter {

    private val tag = ScoreboardPresenterImpl::class.java.simpleName

    override fun initialize() {}

    override fun getScoreboard() {
        // Work runs on the io scheduler and results come back on the main thread, because the view
        // calls touch the UI.
        scoreboardInteractor.getScoreboard()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe( {
                    // Set the data before showing it, so the view never shows stale or empty
                    // content.
                    scoreboardView.setScoreboard(it)
                    scoreboardView.showScoreboard()
                },{
                    // Failures are only logged; the view is not told, so it keeps whatever it
                    // showed before.
                    Log.e(tag, it.message, it)
                })
    }

    override fun getScoreboardWithUrl(url: String) {
       scoreboardInteractor.getScoreboardWithUrl(url)
               .subscribeOn(Schedulers.io())
               .observeOn(AndroidSchedulers.mainThread())
               .subscribe( {
                   scoreboardView.setScoreboard(it)
                   scoreboardView.showScoreboard()
               },{
                   Log.e(tag, it.message, it)
               })
    }

    override fun getScoreboardForDay(date: Date) {
        scoreboardInteractor.getScoreboardForDay(date)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe( {
                    scoreboardView.setScoreboard(it)
                    scoreboardView.showScoreboard()
                },{
                    Log.e(tag, it.message, it)
                })
    }
}
