/*
 * Checks the live events list and LiveStreamActivity: which link buttons a row gets and where each
 * one opens, and how the stream screen loads its link, enters and leaves full-screen video, and
 * closes. The list is reached through startApp on the default backend data, while stream builds
 * the activity directly from an intent, so any Link, or none, can be tried.
 */
package com.lorvebex.nfl

import android.content.Intent
import android.content.pm.ActivityInfo
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.widget.Button
import com.lorvebex.nfl.api.domains.Link
import com.lorvebex.nfl.ui.livestreams.LiveStreamActivity
import com.lorvebex.nfl.utils.DateUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

@RunWith(RobolectricTestRunner::class)
class LiveEventsTest {

    /**
     * Parses a clock time as UTC, so expected start times match the backend data whatever the
     * machine's time zone is.
     */
    private fun utc(date: String) =
            SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }.parse(date)

    @Test
    fun eventsAreListedAndTheirLinksOpenTheStreamOrTheBrowser() {
        val main = startApp()
        val list = main.findViewById<View>(R.id.recyclerViewEvent)
        val shown = texts(list)
        // The start time is compared through the same DateUtil call the adapter uses, so the test
        // does not depend on the display format.
        assertTrue(shown.containsAll(listOf("New England Patriots", "Dallas Cowboys",
                DateUtil.getDateTimeStrForLive(utc("2026-12-13 18:00")), "Kansas City Chiefs", "San Francisco 49ers")))
        // the DESKTOP link has no button on a phone
        assertEquals(listOf("Stream", "Player", "Website"), buttons(list).map { it.text.toString() })

        // Stream is not external, so it opens LiveStreamActivity with the Link and an "away vs
        // home" title.
        buttons(list).first { it.text == "Stream" }.performClick()
        val stream = shadowOf(main).nextStartedActivity
        assertEquals(LiveStreamActivity::class.java.name, stream.component!!.className)
        assertEquals("https://streams.example/live/2621", (stream.getSerializableExtra("link") as Link).src)
        assertEquals("New England Patriots vs Dallas Cowboys", stream.getStringExtra("title"))

        // Website is external and goes straight to the browser with its src.
        buttons(list).first { it.text == "Website" }.performClick()
        val browser = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, browser.action)
        assertEquals("https://streams.example/site/2622", browser.dataString)
    }

    /**
     * Collects buttons depth-first in layout order; unlike texts, it also counts hidden views.
     */
    private fun buttons(view: View): List<Button> = when (view) {
        is Button -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { buttons(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun stream(link: Link?): LiveStreamActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), LiveStreamActivity::class.java)
                .putExtra("link", link).putExtra("title", "Chiefs vs 49ers")
        return Robolectric.buildActivity(LiveStreamActivity::class.java, intent).setup().get()
    }

    @Test
    fun liveStreamLoadsTheLinkShowsTheTitleGoesFullScreenAndBackCloses() {
        // For a link whose fifth argument is "URL", the src is loaded as an address.
        val activity = stream(Link(1, "Stream", "https://streams.example/live/2621", "MOBILE", "URL", false))
        val webView = activity.findViewById<android.webkit.WebView>(R.id.webView)
        assertEquals("https://streams.example/live/2621", shadowOf(webView).lastLoadedUrl)
        assertEquals("Chiefs vs 49ers", activity.findViewById<android.widget.TextView>(R.id.tvTitle).text.toString())

        // the page's video in full screen, which back leaves first
        val video = View(activity)
        // The page's video is simulated through the client that WebView holds; full screen must
        // hide the page, put the video in videoLayout and turn the screen to landscape.
        shadowOf(webView).webChromeClient.onShowCustomView(video, WebChromeClient.CustomViewCallback {})
        assertEquals(View.INVISIBLE, activity.findViewById<View>(R.id.nonVideoLayout).visibility)
        assertEquals(activity.findViewById<ViewGroup>(R.id.videoLayout), video.parent)
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.requestedOrientation)
        activity.onBackPressed()
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.nonVideoLayout).visibility)
        assertFalse(activity.isFinishing)

        // With no video shown, the back image finishes the activity.
        activity.findViewById<View>(R.id.imageViewBack).performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aLinkThatIsNotAUrlIsLoadedAsHtmlAndNoLinkGivesABlankPage() {
        val html = "<p>The game starts at 8:20 PM ET.</p>"
        // For an "HTML" link, the src is page content, loaded as text/html data rather than as an
        // address.
        val activity = stream(Link(3, "Player", html, "ALL", "HTML", false))
        val loaded = shadowOf(activity.findViewById<android.webkit.WebView>(R.id.webView)).lastLoadDataWithBaseURL
        assertEquals(html, loaded.data)
        assertEquals("text/html", loaded.mimeType)

        // A null link still builds the screen and loads empty data.
        val blank = stream(null)
        assertEquals("", shadowOf(blank.findViewById<android.webkit.WebView>(R.id.webView)).lastLoadData.data)
    }
}
