/*
 * The presenter calls setScoreboard with each loaded result, then showScoreboard.
 */
package com.lorvebex.nfl.ui.scoreboards

import com.lorvebex.nfl.api.dtos.ScoreboardDTO
import com.lorvebex.nfl.ui.BaseView

interface ScoreboardView: BaseView {
    fun showScoreboard()
    fun setScoreboard(scoreboardDTO: ScoreboardDTO)
}
