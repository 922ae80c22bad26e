/*
 * Drives the scoreboard screen and its rows against the default backend data: the latest week
 * grouped by date, switching weeks through the spinner, loading a single day, picking the
 * spinner's week for a held scoreboard, and the score cells of single rows. The screen tests go
 * through startApp and wait for the expected texts, because each change reloads asynchronously.
 */
package com.lorvebex.nfl

import android.view.LayoutInflater
import android.view.View
import android.widget.Spinner
import android.widget.TextView
import backend.StandInBackend
import com.lorvebex.nfl.api.dtos.ESPNEventDTO
import com.lorvebex.nfl.api.services.ScoreboardService
import com.lorvebex.nfl.sections.ScoreboardSection
import com.lorvebex.nfl.ui.scoreboards.ScoreboardFragment
import com.lorvebex.nfl.utils.DateUtil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/**
 * A 1000dp-tall screen leaves room to lay out every row, since RecyclerView creates views only for
 * rows that fit and texts reads only the views that exist.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1000dp")
class ScoreboardTest {

    private fun utc(date: String) =
            SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }.parse(date)

    private val week1Away = listOf("Buffalo Bills", "Denver Broncos", "Philadelphia Eagles", "Seattle Seahawks")

    @Test
    fun latestWeekIsShownInDateSectionsAndTheWeekSpinnerShowsAnotherWeek() {
        val root = startApp().open<ScoreboardFragment>(R.id.menuScoreboard).view!!
        // One header per distinct formatted date: if both kickoffs fall on the same local day,
        // distinct folds them into a single expected header.
        assertEquals(listOf(utc("2026-12-13 18:00"), utc("2026-12-14 01:20")).map { DateUtil.getDateStrForSeasonScoreboard(it) }.distinct(),
                texts(root, R.id.tvHeader))
        assertEquals(listOf("New England Patriots", "Kansas City Chiefs"), texts(root, R.id.tvNameAway))
        val week = root.findViewById<Spinner>(R.id.spinnerWeek)
        assertEquals("Week 2", week.selectedItem)
        assertEquals(listOf("2025", "2026"), (0 until root.findViewById<Spinner>(R.id.spinnerYear).count).map {
            root.findViewById<Spinner>(R.id.spinnerYear).getItemAtPosition(it) })

        // Choosing another week reloads the list; the wait ends only when exactly the four away
        // teams of Week 1 are shown.
        week.setSelection((0 until week.count).first { week.getItemAtPosition(it) == "Week 1" }, false)
        waitUntil { texts(root, R.id.tvNameAway) == week1Away }
    }

    @Test
    fun scoreboardForADayShowsThatDaysGames() {
        val screen = startApp().open<ScoreboardFragment>(R.id.menuScoreboard)
        // The day is sent to the presenter directly, without the spinners; that day's two games
        // are expected.
        screen.scoreboardPresenter.getScoreboardForDay(utc("2026-12-06 12:00"))
        waitUntil { texts(screen.view!!, R.id.tvNameAway) == listOf("Buffalo Bills", "Denver Broncos") }
    }

    @Test
    fun weekSpinnerMatchesSeasonTypeAndWeekThenWeekAlone() {
        val main = startApp()
        val screen = main.open<ScoreboardFragment>(R.id.menuScoreboard)
        val latest = ScoreboardService.create().getScoreboard().blockingFirst()
        // weeks of 2026: Preseason Week 1, Week 1, Week 2
        fun weekShownFor(type: Int, week: Int): Any {
            // setScoreboard swaps in a copy with another season type and week, and detaching and
            // attaching rebuild the view so the spinners are filled from that copy.
            screen.setScoreboard(latest.copy(type = type, week = week))
            // coming back to the screen shows the held scoreboard in new spinners
            main.supportFragmentManager.beginTransaction().detach(screen).commitNow()
            main.supportFragmentManager.beginTransaction().attach(screen).commitNow()
            // An always-true condition still runs one pass of the main looper, which lets posted
            // view work finish.
            waitUntil { true }
            return screen.view!!.findViewById<Spinner>(R.id.spinnerWeek).selectedItem
        }
        assertEquals("Week 1", weekShownFor(2, 1))
        assertEquals("Preseason Week 1", weekShownFor(1, 1))
        // no week of season type 3: the last week numbered 1
        assertEquals("Week 1", weekShownFor(3, 1))
    }

    @Test
    fun scoreRowsMarkTheWinnerTitleOvertimeAndDrawOnlyMatchingPeriods() {
        Backend.start()
        // Backend.start() runs first so the backend is up, since this test builds the services
        // without startApp.
        val week1 = ScoreboardService.create().getScoreboardWithUrl("${StandInBackend.SITE}/year/2026/seasontype/2/week/1").blockingFirst().events
        val week2 = ScoreboardService.create().getScoreboard().blockingFirst().events
        val context = RuntimeEnvironment.getApplication()
        fun row(event: ESPNEventDTO): View {
            // Each row is a one-event section bound at position 0, with no screen around it.
            val section = ScoreboardSection(context, listOf(event), "")
            val view = LayoutInflater.from(context).inflate(R.layout.section_item_scoreboard, null)
            section.onBindItemViewHolder(section.getItemViewHolder(view), 0)
            return view
        }
        fun totals(view: View) = listOf(R.id.tvTotalAway, R.id.tvTotalHome).map { view.findViewById<TextView>(it).text.toString() }

        // The ◀ marks the higher total: 28 against 20 puts it on the away side.
        assertEquals(listOf("28◀", "20"), totals(row(week1[0])))
        val overtime = row(week1[2])
        assertEquals(listOf("24", "30◀"), totals(overtime))
        // A fifth period gets the title OT, and each side shows five scores.
        assertEquals(listOf("1", "2", "3", "4", "OT"), texts(overtime.findViewById(R.id.llLinescoresTitle)))
        assertEquals(listOf("7", "3", "7", "7", "0"), texts(overtime.findViewById(R.id.llLinescoresAway)))
        // An event without scores, such as the second one of the latest week, shows empty totals.
        assertEquals(listOf("", ""), totals(row(week2[1])))

        // Home gets two period scores while away keeps its own count; the row must then show no
        // period columns at all.
        val mismatched = row(week1[0].copy(home = week1[0].home!!.copy(lineScores = mutableListOf(3, 10))))
        for (id in listOf(R.id.llLinescoresTitle, R.id.llLinescoresAway, R.id.llLinescoresHome)) {
            assertEquals(emptyList<String>(), texts(mismatched.findViewById(id)))
        }
    }
}
