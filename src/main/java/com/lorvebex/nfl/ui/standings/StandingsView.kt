/*
 * View contract: receives a standings DTO, then is told to display it.
 */
package com.lorvebex.nfl.ui.standings

import com.lorvebex.nfl.api.dtos.StandingsDTO
import com.lorvebex.nfl.ui.BaseView

interface StandingsView: BaseView {

    fun setStandings(standings: StandingsDTO)
    fun showStandings()

}
