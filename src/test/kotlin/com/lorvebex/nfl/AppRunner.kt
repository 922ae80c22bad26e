package com.lorvebex.nfl

import android.app.Activity
import android.content.DialogInterface
import android.os.Looper
import android.support.v4.app.Fragment
import android.support.v7.app.AlertDialog
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.StandInBackend
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

/** One backend stand-in for the run, on a copy of its data that a test may empty for a while. */
object Backend {
    /**
     * Tests write into this temporary copy, so stubs/backend/backend-data.json is never changed.
     */
    val data: File = File.createTempFile("backend-data", ".json").also {
        File("stubs/backend/backend-data.json").copyTo(it, true)
        it.deleteOnExit()
    }
    /**
     * The server starts when the object initialises, and its address is published as the
     * nfl.api.url system property.
     */
    private val server = StandInBackend(data).also { System.setProperty("nfl.api.url", it.url) }

    /**
     * Calling this only forces the object to initialise, which starts the server once for the
     * whole run.
     */
    fun start() = server

    /** Runs the block with the stand-in answering from the given data instead of its own. */
    fun <T> serve(json: String, block: () -> T): T {
        // The finally restores the saved data even when the block throws, so later tests see the
        // usual answers.
        val saved = data.readText()
        data.writeText(json)
        try {
            return block()
        } finally {
            data.writeText(saved)
        }
    }
}

/** Runs the main looper until the condition holds, while the io threads answer. */
fun waitUntil(condition: () -> Boolean) {
    // The limit is 10 seconds. Each round idles the main looper by 10 ms and sleeps 10 ms of real
    // time so the io threads can finish.
    val end = System.currentTimeMillis() + 10_000
    while (true) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
        if (condition()) return
        // The condition is checked before the deadline, so a condition that already holds returns
        // even when time is up.
        check(System.currentTimeMillis() < end) { "timed out" }
        Thread.sleep(10)
    }
}

/** Starts the manifest's launcher activity as Android does; the update prompt, if any, is left open. */
fun launch(): Activity {
    Backend.start()
    val app = RuntimeEnvironment.getApplication()
    // Resolved from the manifest, so the test follows whichever activity is the launcher.
    val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
    @Suppress("UNCHECKED_CAST")
    val activityClass = Class.forName(intent.component!!.className) as Class<Activity>
    val splash = Robolectric.buildActivity(activityClass, intent).setup().get()
    // Returns once the splash has either shown a dialog or started the next activity.
    waitUntil { ShadowDialog.getLatestDialog() != null || shadowOf(splash).peekNextStartedActivity() != null }
    return splash
}

/** Starts the app, goes past the update prompt and returns the MainActivity it opens, with its first screen loaded. */
fun startApp(): MainActivity {
    val splash = launch()
    (ShadowDialog.getLatestDialog() as AlertDialog?)?.getButton(DialogInterface.BUTTON_NEGATIVE)?.performClick()
    waitUntil { shadowOf(splash).peekNextStartedActivity() != null }
    val intent = shadowOf(splash).nextStartedActivity
    // MainActivity is built from the very intent the splash started.
    val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
    waitUntil { main.findViewById<View>(R.id.progressBar)?.visibility != View.VISIBLE }
    return main
}

/** The texts shown under a view, in layout order; only those of the views with the given id when one is given. */
fun texts(view: View, id: Int = View.NO_ID): List<String> = when {
    // Hidden views and everything under them are skipped, so only what a user would see is
    // collected.
    view.visibility != View.VISIBLE -> emptyList()
    view is TextView -> if (id == View.NO_ID || view.id == id) listOf(view.text.toString()) else emptyList()
    view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it), id) }
    else -> emptyList()
}

/** Opens a screen from the menu and waits until it has loaded. */
inline fun <reified T : Fragment> MainActivity.open(menuId: Int): T {
    shadowOf(this).clickMenuItem(menuId)
    waitUntil {
        val screen = supportFragmentManager.findFragmentById(R.id.container)
        screen is T && screen.view?.findViewById<View>(R.id.progressBar)?.visibility != View.VISIBLE
    }
    return supportFragmentManager.findFragmentById(R.id.container) as T
}
