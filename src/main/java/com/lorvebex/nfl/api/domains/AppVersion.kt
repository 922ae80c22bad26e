/*
 * Plain record of one app release and its update prompt.
 */
package com.lorvebex.nfl.api.domains

data class AppVersion(
    val id: Long,
    val platform: String,
    val code: Int,
    val name: String,
    val message: String,
    val updateUrl: String,
    val isForceUpdate: Boolean,
    val packageId: String,
)
