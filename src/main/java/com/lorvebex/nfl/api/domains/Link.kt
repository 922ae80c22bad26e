/*
 * Holds one named link, with source, platform, type and whether it is external.
 */
package com.lorvebex.nfl.api.domains

import java.io.Serializable

/**
 * Implements java.io.Serializable and has only non-null fields.
 */
data class Link(
    val id: Long,
    val name: String,
    val src: String,
    val platform: String,
    val type: String,
    val isExternal: Boolean
) : Serializable
