/*
 * Holds one week filter entry: a week number, name and url, each nullable.
 */
package com.lorvebex.nfl.api.dtos

data class FBFilterWeekDTO(
    val week: Int?,
    val name: String?,
    val url: String?,
)
