/*
 * The contract through which the live events screen asks for its events.
 */
package com.lorvebex.nfl.ui.liveevents

import com.lorvebex.nfl.ui.BasePresenter

interface LiveEventPresenter : BasePresenter {
    fun getEvents()
}
