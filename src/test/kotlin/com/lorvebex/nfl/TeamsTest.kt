package com.lorvebex.nfl

import android.widget.Spinner
import com.lorvebex.nfl.ui.teams.TeamFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1000dp")
class TeamsTest {

    @Test
    fun teamsAreShownByDivisionAndOneDivisionCanBeChosen() {
        val root = startApp().open<TeamFragment>(R.id.menuTeams).view!!
        // the screen keeps the divisions in a HashMap, so their order is not the answer's
        assertEquals(listOf("AFC East", "AFC West", "NFC East", "NFC West"), texts(root, R.id.tvHeader).sorted())
        val division = root.findViewById<Spinner>(R.id.spinnerDivision)
        assertEquals("All", division.selectedItem)
        // Found by its label so the test does not rely on the spinner's item order.
        division.setSelection((0 until division.count).first { division.getItemAtPosition(it) == "NFC East" }, false)
        // The filter takes effect after the selection is handled, so the single header is waited
        // for.
        waitUntil { texts(root, R.id.tvHeader) == listOf("NFC East") }
        // 2026 regular season: name, record and rank in the division
        assertEquals(listOf("NFC East", "Dallas Cowboys", "1-1", "1", "Philadelphia Eagles", "0-1", "2"),
                texts(root.findViewById(R.id.recyclerViewTeam)))
    }
}
