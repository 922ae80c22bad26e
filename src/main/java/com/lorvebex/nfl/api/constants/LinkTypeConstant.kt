package com.lorvebex.nfl.api.constants

/**
 * Object chứa các giá trị constant cho link type.
 */
object LinkTypeConstant {
    /**
     * The stored value is the uppercase string "URL", matching the constant's name.
     */
    const val URL = "URL"  // Đường link web
}
