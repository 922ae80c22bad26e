package com.lorvebex.nfl.ui.teams

import com.lorvebex.nfl.injectors.interactors.teams.TeamInteractor
import com.lorvebex.nfl.ui.showLoadError

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * Fetches the team map on the io scheduler and delivers it on the main thread.
 */
class TeamPresenterImpl(
        private var teamView: TeamView,
        private val teamInteractor: TeamInteractor): TeamPresenter {

    private val tag: String = TeamPresenterImpl::class.java.simpleName
    private val disposables = CompositeDisposable()

    override fun initialize() {
        // do nothing
    }

    override fun getTeams() {
        // The subscription is kept for dispose(), so it does not outlive the view. On error the
        // progress bar gives way to the no-data text.
        disposables.add(teamInteractor.getTeams()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { teamMap ->
                            teamView.setTeamMap(teamMap)
                            // Store the map first, because showTeams renders from the stored copy.
                            teamView.showTeams()
                        },
                        { throwable -> teamView.showLoadError(tag, throwable) }
                ))
    }

    override fun dispose() {
        disposables.clear()
    }

}
