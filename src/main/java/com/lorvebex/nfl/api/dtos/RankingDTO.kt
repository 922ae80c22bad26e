/*
 * Carries teams for a given year, type and week, plus year filters; both lists default to empty.
 */
package com.lorvebex.nfl.api.dtos

import com.lorvebex.nfl.api.domains.ESPNTeam

data class RankingDTO(
    val year: Int?,
    val type: Int?,
    val week: Int?,
    val teams: List<ESPNTeam> = ArrayList(),
    val filters: List<FBFilterYearDTO> = ArrayList()
)
