/*
 * View contract: store a map of team lists keyed by heading, then render it.
 */
package com.lorvebex.nfl.ui.teams

import com.lorvebex.nfl.api.domains.ESPNTeam
import com.lorvebex.nfl.ui.BaseView

interface TeamView: BaseView {

    fun setTeamMap(teamMap: Map<String, List<ESPNTeam>>)
    fun showTeams()

}
