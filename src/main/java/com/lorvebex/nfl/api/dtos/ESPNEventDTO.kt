package com.lorvebex.nfl.api.dtos

import com.lorvebex.nfl.api.domains.ESPNTeam
import com.lorvebex.nfl.utils.DateUtil
import java.util.Date

/**
 * Every field may be null, but reading displayClock with both the clock and startDate null throws,
 * since startDate is asserted non-null.
 */
data class ESPNEventDTO(
    val eventId: Long?,
    val home: ESPNTeam?,
    val away: ESPNTeam?,
    val startDate: Date?,
    val status: String?,

    private val _displayClock: String?,
    val network: String?,
) {
    // Falls back to a clock derived from the start date when none was supplied
    val displayClock: String? = _displayClock
        get() = field ?: DateUtil.getDisplayClockFromDate(startDate!!)
}
