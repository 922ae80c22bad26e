/*
 * Contract for fetching teams as a map from string keys to lists of teams.
 */
package com.lorvebex.nfl.injectors.interactors.teams

import com.lorvebex.nfl.api.domains.ESPNTeam

import io.reactivex.Observable

interface TeamInteractor {
    fun getTeams() : Observable<Map<String, List<ESPNTeam>>>
}
