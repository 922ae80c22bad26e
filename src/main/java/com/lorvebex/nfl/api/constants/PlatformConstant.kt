/*
 * Platform names kept as compile-time string constants.
 */
package com.lorvebex.nfl.api.constants

object PlatformConstant {
    const val MOBILE = "MOBILE"
    const val ALL = "ALL"
}
