/*
 * Contract for fetching standings, either with defaults or narrowed by an optional year, group and
 * season type.
 */
package com.lorvebex.nfl.injectors.interactors.standings

import com.lorvebex.nfl.api.dtos.StandingsDTO

import io.reactivex.Observable

interface StandingsInteractor {
    fun getStandings(year: Int?, group: String?, seasonType: String?) : Observable<StandingsDTO>
    fun getStandings() : Observable<StandingsDTO>
}
