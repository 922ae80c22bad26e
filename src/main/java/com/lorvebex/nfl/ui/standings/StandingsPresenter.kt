/*
 * Declares the standings requests, either unfiltered or with optional filters.
 */
package com.lorvebex.nfl.ui.standings

import com.lorvebex.nfl.ui.BasePresenter

interface StandingsPresenter : BasePresenter {
    fun getStandings()

    fun getStandings(year: Int?, group: String?, seasonType: String?)
}
