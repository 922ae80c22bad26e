/*
 * Holds one standings reply: the selected year, group and season type, each filter's options, and
 * teams grouped by key in insertion order.
 */
package com.lorvebex.nfl.api.dtos

import androidx.annotation.Keep
import com.lorvebex.nfl.api.domains.ESPNTeam

@Keep
data class StandingsDTO (
		val year: Int?,
		val group: String?,
		val seasonType: String?,
		val filterYears: List<Int> = arrayListOf(),
		val filterGroups: List<String> = arrayListOf(),
		val filterSeasonTypes: List<String> = arrayListOf(),
		val teamMap: LinkedHashMap<String, List<ESPNTeam>> = LinkedHashMap()
)
