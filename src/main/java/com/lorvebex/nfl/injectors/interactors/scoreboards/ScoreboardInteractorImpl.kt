/*
 * Passes each scoreboard request straight through to ScoreboardService. The only work done here is
 * turning a Date into a day string.
 */
package com.lorvebex.nfl.injectors.interactors.scoreboards

import com.lorvebex.nfl.api.dtos.ScoreboardDTO
import com.lorvebex.nfl.api.services.ScoreboardService
import com.lorvebex.nfl.utils.DateUtil

import io.reactivex.Observable

import java.util.Date

import javax.inject.Inject

class ScoreboardInteractorImpl @Inject constructor(private val scoreboardService: ScoreboardService) : ScoreboardInteractor {

    override fun getScoreboard(): Observable<ScoreboardDTO> = scoreboardService.getScoreboard()

    override fun getScoreboardWithUrl(url: String): Observable<ScoreboardDTO> = scoreboardService.getScoreboardWithUrl(url)

    /**
     * The service takes a string, so the Date is formatted with the shared DateUtil.DAY_FORMAT
     * here. Changing that pattern changes the day string sent with the request.
     */
    override fun getScoreboardForDay(date: Date): Observable<ScoreboardDTO> = scoreboardService.getScoreboardForDay(DateUtil.DAY_FORMAT.format(date))

}
