package com.lorvebex.nfl.ui

/**
 * Common contract for presenters, with a single setup hook.
 */
interface BasePresenter {
    fun initialize()
}
