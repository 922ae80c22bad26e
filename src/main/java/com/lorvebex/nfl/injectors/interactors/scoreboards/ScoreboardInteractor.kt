/*
 * Contract for three ways to get a scoreboard: the default one, one from a given URL, and one for
 * a calendar day.
 */
package com.lorvebex.nfl.injectors.interactors.scoreboards

import com.lorvebex.nfl.api.dtos.ScoreboardDTO

import io.reactivex.Observable

import java.util.Date

interface ScoreboardInteractor {
    fun getScoreboard() : Observable<ScoreboardDTO>
    fun getScoreboardWithUrl(url: String) : Observable<ScoreboardDTO>
    fun getScoreboardForDay(date: Date) : Observable<ScoreboardDTO>
}
