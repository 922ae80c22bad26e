/*
 * The callbacks the presenter uses: first store the list, then display it.
 */
package com.lorvebex.nfl.ui.liveevents

import com.lorvebex.nfl.api.domains.ESPNEvent
import com.lorvebex.nfl.ui.BaseView

interface LiveEventView : BaseView {
    fun setEvents(events: List<ESPNEvent>)

    fun showEvents()
}
