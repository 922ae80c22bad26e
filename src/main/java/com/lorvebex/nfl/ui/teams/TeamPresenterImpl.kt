package com.lorvebex.nfl.ui.teams

import android.util.Log

import com.lorvebex.nfl.injectors.interactors.teams.TeamInteractor

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Fetches the team map on the io scheduler and delivers it on the main thread.
 */
class TeamPresenterImpl(
        private var teamView: TeamView,
        private val teamInteractor: TeamInteractor): TeamPresenter {

    private val tag: String = TeamPresenterImpl::class.java.simpleName

    override fun initialize() {
        // do nothing
    }

    override fun getTeams() {
        // The subscription is not disposed, so it outlives the view. On error only a log line is
        // written, and the progress bar stays visible.
        teamInteractor.getTeams()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { teamMap ->
                            teamView.setTeamMap(teamMap)
                            // Store the map first, because showTeams renders from the stored copy.
                            teamView.showTeams()
                        },
                        { throwable -> Log.e(tag, throwable.message, throwable) }
                )
    }

}
