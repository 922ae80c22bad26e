package com.lorvebex.nfl.ui

/**
 * Common view contract: the screen's setup steps plus toggles for the progress and no-data states.
 */
interface BaseView {
    fun processView()

    fun setViewListener()

    fun showProgress()

    fun hideProgress()

    fun showTextNodata()

    fun hideTextNodata()
}
