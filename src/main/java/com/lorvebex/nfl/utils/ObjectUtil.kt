package com.lorvebex.nfl.utils

/**
 * The ?: matters: calling toString on null in Kotlin gives "null", which would otherwise reach the
 * label.
 */
object ObjectUtil {

    // Text of any value for display; null shows as an empty string.
    fun object2String(obj: Any?): String = obj?.toString() ?: ""
}
