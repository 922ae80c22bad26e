/*
 * Holds one team's data under an optional ESPNTournament; every field is nullable except
 * lineScores, and points, record and win/lose are kept as text.
 */
package com.lorvebex.nfl.api.domains

import com.lorvebex.nfl.api.domains.enums.ESPNTournament

/**
 * Each instance gets its own empty lineScores list, but copy() is shallow, so a copy shares and
 * mutates the same list.
 */
data class ESPNTeam(
    val id: Long?,
    val tournament: ESPNTournament?,

    //Team Data
    val teamId: String?,
    val division: String?,
    val longName: String?,
    val fullName: String?,
    val rankInDivision: String?,
    val record: String?,

    val urlTeam: String?,
    val shortName: String?,
    val points: String?,

    //Stats
    val winner: Boolean?,
    val score: Int?,
    val lineScores: MutableList<Int> = mutableListOf(),

    val gb: String?,
    val win: String?,
    val lose: String?,
    val rank: Int?,
    val vote: String?,
    val trend: Int?
)
