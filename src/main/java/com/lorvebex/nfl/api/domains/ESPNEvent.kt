/*
 * One ESPN event, paired with its transfer object and links.
 */
package com.lorvebex.nfl.api.domains

import com.lorvebex.nfl.api.domains.enums.ESPNTournament
import com.lorvebex.nfl.api.dtos.ESPNEventDTO
import java.util.Date

/**
 * Only links is non-null, defaulting to a fresh empty mutable list.
 */
data class ESPNEvent(
    val id: Long?,
    val tournament: ESPNTournament?,
    val eventId: Long?,
    val startDate: Date?,
    val links: MutableList<Link> = mutableListOf(),
    val eventDTO: ESPNEventDTO?
)
