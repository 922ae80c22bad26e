/*
 * Delegates both standings calls to StandingsService without changing their arguments.
 */
package com.lorvebex.nfl.injectors.interactors.standings

import com.lorvebex.nfl.api.dtos.StandingsDTO
import com.lorvebex.nfl.api.services.StandingsService

import io.reactivex.Observable

import javax.inject.Inject

class StandingsInteractorImpl @Inject constructor(private val standingsService: StandingsService) : StandingsInteractor {

    override fun getStandings(): Observable<StandingsDTO> = standingsService.getStandings()

    /**
     * A null year, group or seasonType is passed through as null, so the service decides what a
     * missing filter means.
     */
    override fun getStandings(year: Int?, group: String?, seasonType: String?): Observable<StandingsDTO> = standingsService.getStandings(year, group, seasonType)

}
