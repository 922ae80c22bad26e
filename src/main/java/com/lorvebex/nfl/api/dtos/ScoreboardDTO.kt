/*
 * Bundles event DTOs for one tournament and day with year, type and week numbers, plus year
 * filters. The events and filters lists both default to empty, while the tournament, day and
 * numbers may be null.
 */
package com.lorvebex.nfl.api.dtos

import com.lorvebex.nfl.api.domains.enums.ESPNTournament
import java.util.Date

data class ScoreboardDTO(
    val tournament: ESPNTournament?,
    val events: List<ESPNEventDTO> = ArrayList(),
    val day: Date?,
    val year: Int?,
    val type: Int?,
    val week: Int?,
    val filters: List<FBFilterYearDTO> = ArrayList()
)
