package com.lorvebex.nfl

import com.lorvebex.nfl.ui.liveevents.LiveEventFragment
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Test
    fun launcherLeadsToMainActivityShowingLiveEvents() {
        val main = startApp()
        assertTrue(main.supportFragmentManager.findFragmentById(R.id.container) is LiveEventFragment)
    }
}
