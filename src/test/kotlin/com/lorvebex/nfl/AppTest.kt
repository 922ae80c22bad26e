/*
 * Runs the app under Robolectric against the local backend that Backend serves, from the launcher
 * onward: the splash's update prompt and how it is skipped, menu navigation and redirects, empty
 * and broken answers, screens left mid-load, and push notifications. startApp and launch wait on
 * the main looper until the asynchronous loads settle, and Backend.serve swaps the backend's data
 * only for the block it wraps.
 */
package com.lorvebex.nfl

import android.app.NotificationManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.support.v4.app.Fragment
import android.support.v7.app.AlertDialog
import android.view.View
import android.widget.TextView
import com.google.firebase.messaging.RemoteMessage
import com.lorvebex.nfl.api.ApiConstant
import com.lorvebex.nfl.fcm.MyFirebaseMessagingService
import com.lorvebex.nfl.ui.liveevents.LiveEventFragment
import com.lorvebex.nfl.ui.scoreboards.ScoreboardFragment
import com.lorvebex.nfl.ui.standings.StandingsFragment
import com.lorvebex.nfl.ui.teams.TeamFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class AppTest {

    @Test
    fun launcherLeadsToMainActivityShowingLiveEvents() {
        // startApp passes the update prompt with Later, so the first screen reached is the one
        // MainActivity shows on a fresh start.
        val main = startApp()
        assertTrue(main.supportFragmentManager.findFragmentById(R.id.container) is LiveEventFragment)
    }

    @Test
    fun newerVersionShowsItsMessageAndUpdateOpensItsAddress() {
        // launch leaves the prompt open; the default data holds a version newer than the installed
        // one, so a dialog must be there, and Update must start an ACTION_VIEW with the server's
        // update address.
        val splash = launch()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("Version 1.1 is out, with live scores for every game.",
                dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil { shadowOf(splash).peekNextStartedActivity() != null }
        val update = shadowOf(splash).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, update.action)
        assertEquals("https://store.example/apps/com.lorvebex.nfl", update.dataString)
    }

    @Test
    fun noNewerVersionGoesStraightToMainActivity() {
        // Code 1 with a forced update: no prompt appears, so a version that is not newer is never
        // forced, whatever its isForceUpdate says.
        val sameVersion = """{"appVersions": [{"id": 1, "packageId": "com.lorvebex.nfl", "platform": "Android", "code": 1,
            "name": "1.0", "message": "m", "updateUrl": "u", "isForceUpdate": true}]}"""
        // Only launch runs on this data; serve writes the saved file back afterwards, also when
        // launch throws.
        val splash = Backend.serve(sameVersion) { launch() }
        assertNull(ShadowDialog.getLatestDialog())
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun menuSwitchesScreensAndOpensTheRedirectLinks() {
        val main = startApp()
        main.open<ScoreboardFragment>(R.id.menuScoreboard)
        main.open<StandingsFragment>(R.id.menuStandings)
        main.open<TeamFragment>(R.id.menuTeams)
        main.open<LiveEventFragment>(R.id.menuLiveEvents)
        // Each redirect item must start a browser intent with the address that
        // ApiConstant.REDIRECT_MAP holds for its key; nextStartedActivity removes the intent it
        // returns, so each pass sees only its own.
        val links = mapOf(R.id.menuHomepage to "homepage", R.id.menuFacebookGroup to "facebookGroup",
                R.id.menuMoreApps to "moreApps", R.id.menuPrivacyPolicy to "privacyPolicy")
        for ((menuId, key) in links) {
            shadowOf(main).clickMenuItem(menuId)
            val intent = shadowOf(main).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, intent.action)
            assertEquals(ApiConstant.REDIRECT_MAP[key], intent.dataString)
        }
    }

    @Test
    fun anEmptyAnswerShowsTheNoDataTextOnEachScreen() {
        // An empty object is valid JSON with no lists, so each screen must finish loading and show
        // tvNoData instead of failing.
        Backend.serve("{}") {
            val main = startApp()
            val screens = listOf(R.id.menuLiveEvents, R.id.menuScoreboard, R.id.menuStandings, R.id.menuTeams)
            for (menuId in screens) {
                // Live events is already on screen after startApp, so only the other three are
                // opened through the menu.
                val screen = if (menuId == R.id.menuLiveEvents) main.supportFragmentManager.findFragmentById(R.id.container)!!
                else main.open(menuId)
                assertEquals(View.VISIBLE, screen.view!!.findViewById<View>(R.id.tvNoData).visibility)
            }
        }
    }

    @Test
    fun aFailedLoadHidesTheProgressAndShowsTheNoDataTextOnEachScreen() {
        val main = startApp()
        // Served after startApp, so only the loads made inside the block meet the unparsable
        // answer; each must end with the progress bar hidden and tvNoData shown.
        Backend.serve("not json") {
            (main.supportFragmentManager.findFragmentById(R.id.container) as LiveEventFragment).onRefresh()
            waitUntil { main.findViewById<View>(R.id.progressBar).visibility != View.VISIBLE }
            assertEquals(View.VISIBLE, main.findViewById<View>(R.id.tvNoData).visibility)
            for (menuId in listOf(R.id.menuScoreboard, R.id.menuStandings, R.id.menuTeams)) {
                assertEquals(View.VISIBLE, main.open<Fragment>(menuId).view!!.findViewById<View>(R.id.tvNoData).visibility)
            }
        }
    }

    @Test
    fun aScreenLeftWhileItLoadsIsNotReachedByItsAnswerAndLoadsAgainWhenItComesBack() {
        // an error left uncaught on the main thread would end the app on a phone
        val crashes = ArrayList<Throwable>()
        // Errors reaching the test thread's uncaught handler are collected instead of ending the
        // run, and the old handler is put back before asserting.
        val thread = Thread.currentThread()
        val handler = thread.uncaughtExceptionHandler
        thread.setUncaughtExceptionHandler { _, error -> crashes.add(error) }
        try {
            val main = startApp()
            (main.supportFragmentManager.findFragmentById(R.id.container) as LiveEventFragment).onRefresh()
            // each screen is left before its answer is back
            for (menuId in listOf(R.id.menuScoreboard, R.id.menuStandings, R.id.menuTeams, R.id.menuLiveEvents)) {
                // executePendingTransactions applies each switch at once, so every screen is
                // replaced before its answer has been handled on the main looper.
                shadowOf(main).clickMenuItem(menuId)
                main.supportFragmentManager.executePendingTransactions()
            }
            for (menuId in listOf(R.id.menuLiveEvents, R.id.menuScoreboard, R.id.menuStandings, R.id.menuTeams)) {
                // Coming back must load again and show data, with tvNoData left GONE.
                val root = main.open<Fragment>(menuId).view!!
                assertEquals(View.GONE, root.findViewById<View>(R.id.tvNoData).visibility)
            }
        } finally {
            thread.uncaughtExceptionHandler = handler
        }
        // Checked after the handler is restored, so a failure here is reported normally.
        assertEquals(emptyList<Throwable>(), crashes)
    }

    @Test
    fun pushMessageShowsADecodedNotificationThatOpensMainActivity() {
        val service = Robolectric.setupService(MyFirebaseMessagingService::class.java)
        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // The message's data carries the notification id; title and body arrive URL-encoded, with
        // %20 and + standing for spaces, and the notification must show them decoded.
        service.onMessageReceived(RemoteMessage(mapOf("id" to "7"),
                RemoteMessage.Notification(null, "Kick%20off", "Patriots+at+Cowboys", null)))
        val notification = shadowOf(manager).getNotification(7)
        assertEquals("Kick off", shadowOf(notification).contentTitle)
        assertEquals("Patriots at Cowboys", shadowOf(notification).contentText)
        val opened = shadowOf(notification.contentIntent).savedIntent
        assertEquals(MainActivity::class.java.name, opened.component!!.className)

        // without an id the notification takes 0
        service.onMessageReceived(RemoteMessage(emptyMap(), RemoteMessage.Notification(null, "Later", null, null)))
        assertEquals("Later", shadowOf(shadowOf(manager).getNotification(0)).contentTitle)
    }
}
