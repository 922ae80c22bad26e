/*
 * Presenter contract whose own call, getTeams, starts loading teams.
 */
package com.lorvebex.nfl.ui.teams

import com.lorvebex.nfl.ui.BasePresenter

interface TeamPresenter: BasePresenter {

    fun getTeams()

}
