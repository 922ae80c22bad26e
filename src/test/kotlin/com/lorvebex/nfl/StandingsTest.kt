/*
 * Robolectric tests of the standings screen, each opening it through the app's standings menu item
 * and reading the texts of its header and name rows. The first test checks the division headers
 * and the top two names, then picks the second group in the spinner and waits for conference
 * headers. The second test wraps the screen's presenter to record the group sent with each
 * standings request, switches to the second choice and back, and waits for each change to show
 * before checking what was sent.
 */
package com.lorvebex.nfl

import android.widget.Spinner
import com.lorvebex.nfl.ui.standings.StandingsFragment
import com.lorvebex.nfl.ui.standings.StandingsPresenter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1000dp")
class StandingsTest {

    private val divisions = listOf("AFC East", "AFC West", "NFC East", "NFC West")

    @Test
    fun standingsShowDivisionsAndTheConferenceGroupShowsConferences() {
        val root = startApp().open<StandingsFragment>(R.id.menuStandings).view!!
        assertEquals(divisions, texts(root, R.id.tvHeader))
        // 2026 regular season, best first
        assertEquals(listOf("Buffalo Bills", "New England Patriots"), texts(root, R.id.tvName).take(2))
        // Switching the group has no fixed moment of completion here, so the next step polls the
        // headers instead of asserting once.
        root.findViewById<Spinner>(R.id.spinnerGroup).setSelection(1, false)
        waitUntil { texts(root, R.id.tvHeader) == listOf("AFC", "NFC") }
    }

    @Test
    fun choosingTheDefaultGroupAgainSendsNoGroup() {
        val screen = startApp().open<StandingsFragment>(R.id.menuStandings)
        val sentGroups = ArrayList<String?>()
        val presenter = screen.standingsPresenter
        // Kotlin delegation forwards every other member to the original presenter, so the screen
        // still loads normally; only getStandings is intercepted, to note its group before passing
        // the call on.
        screen.standingsPresenter = object : StandingsPresenter by presenter {
            override fun getStandings(year: Int?, group: String?, seasonType: String?) {
                sentGroups.add(group)
                presenter.getStandings(year, group, seasonType)
            }
        }
        val root = screen.view!!
        root.findViewById<Spinner>(R.id.spinnerGroup).setSelection(1, false)
        waitUntil { texts(root, R.id.tvHeader) == listOf("AFC", "NFC") }
        root.findViewById<Spinner>(R.id.spinnerGroup).setSelection(0, false)
        waitUntil { texts(root, R.id.tvHeader) == divisions }
        // Picking the conference choice sends "Conference", but going back to the first choice
        // sends null, not a group name.
        assertEquals(listOf("Conference", null), sentGroups)
    }
}
