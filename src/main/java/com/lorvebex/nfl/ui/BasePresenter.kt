package com.lorvebex.nfl.ui

/**
 * Common contract for presenters, with a setup hook and a hook that drops the requests still running
 * when the view goes away.
 */
interface BasePresenter {
    fun initialize()

    fun dispose()
}
