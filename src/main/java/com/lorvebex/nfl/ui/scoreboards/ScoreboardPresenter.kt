/*
 * Presenter contract: loads the default scoreboard, the scoreboard for a date, or one by url.
 */
package com.lorvebex.nfl.ui.scoreboards

import com.lorvebex.nfl.ui.BasePresenter

import java.util.Date

interface ScoreboardPresenter: BasePresenter {

    fun getScoreboard()

    fun getScoreboardForDay(date: Date)

    fun getScoreboardWithUrl(url: String)

}
