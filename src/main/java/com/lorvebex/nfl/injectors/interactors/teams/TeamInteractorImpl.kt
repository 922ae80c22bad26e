/*
 * Implements TeamInteractor by returning TeamService.get() as is. The map's keys and grouping come
 * entirely from that service.
 */
package com.lorvebex.nfl.injectors.interactors.teams

import com.lorvebex.nfl.api.domains.ESPNTeam
import com.lorvebex.nfl.api.services.TeamService

import io.reactivex.Observable

import javax.inject.Inject

class TeamInteractorImpl @Inject constructor(private val teamService: TeamService) : TeamInteractor {

    override fun getTeams(): Observable<Map<String, List<ESPNTeam>>> = teamService.get()
}
