/*
 * Plain JUnit checks, run without Robolectric, of the date formatting in DateUtil and of the clock
 * text of ESPNEventDTO.
 */
package com.lorvebex.nfl

import com.lorvebex.nfl.api.dtos.ESPNEventDTO
import com.lorvebex.nfl.utils.DateUtil
import org.junit.Assert.assertEquals
import org.junit.Test
import java.util.Calendar
import java.util.TimeZone

class RulesTest {

    /**
     * Other Calendar fields, such as seconds, keep the current time's values; the checks read only
     * the day.
     */
    private fun day(dayOfMonth: Int) = Calendar.getInstance().apply { set(2026, Calendar.DECEMBER, dayOfMonth, 12, 0) }.time

    @Test
    fun seasonScoreboardDatesTakeTheirOrdinalSuffix() {
        // 11, 12 and 13 take "th" even though they end in 1, 2 and 3, while 21, 22, 23 and 31
        // follow their last digit.
        val suffixes = mapOf(1 to "st", 2 to "nd", 3 to "rd", 4 to "th", 11 to "th", 12 to "th", 13 to "th",
                21 to "st", 22 to "nd", 23 to "rd", 30 to "th", 31 to "st")
        for ((dayOfMonth, suffix) in suffixes) {
            assertEquals("December $dayOfMonth$suffix", DateUtil.getDateStrForSeasonScoreboard(day(dayOfMonth)).substringAfter(", "))
        }
    }

    @Test
    fun theDayFormatIsTheUtcDay() {
        // DAY_FORMAT must render in UTC: 23:30 UTC stays on its own day and 00:10 rolls over to
        // the next one, each written as eight digits of year, month and day.
        val lateEvening = Calendar.getInstance(TimeZone.getTimeZone("UTC")).apply { set(2026, Calendar.DECEMBER, 13, 23, 30) }.time
        assertEquals("20261213", DateUtil.DAY_FORMAT.format(lateEvening))
        val justAfterMidnight = Calendar.getInstance(TimeZone.getTimeZone("UTC")).apply { set(2026, Calendar.DECEMBER, 14, 0, 10) }.time
        assertEquals("20261214", DateUtil.DAY_FORMAT.format(justAfterMidnight))
    }

    @Test
    fun displayClockFallsBackToTheStartDate() {
        val start = day(13)
        // A clock given as the sixth argument is used as it is; when that argument is null, the
        // text is derived from the start date.
        assertEquals("Final", ESPNEventDTO(1, null, null, start, "Final", "Final", null).displayClock)
        assertEquals(DateUtil.getDisplayClockFromDate(start), ESPNEventDTO(1, null, null, start, "Scheduled", null, null).displayClock)
    }
}
