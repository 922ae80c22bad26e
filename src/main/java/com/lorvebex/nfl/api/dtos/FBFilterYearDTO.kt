/*
 * Groups week filter entries under a nullable year and url; weeks default to an empty list.
 */
package com.lorvebex.nfl.api.dtos

data class FBFilterYearDTO(
    val year: Int?,
    val url: String?,
    val weeks: List<FBFilterWeekDTO> = ArrayList(),
)
