package com.lorvebex.nfl.ui

import android.util.Log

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

/**
 * A failed load: it is logged under the presenter's tag, and the progress bar gives way to the
 * no-data text.
 */
fun BaseView.showLoadError(tag: String, throwable: Throwable) {
    Log.e(tag, throwable.message, throwable)
    hideProgress()
    showTextNodata()
}
