/*
 * Formats dates as display strings for the scoreboard and live views, using SimpleDateFormat
 * instances shared by this singleton. Only DAY_FORMAT is set to UTC, in the init block; the others
 * use the default time zone. Season scoreboard dates get an ordinal suffix worked out from the day
 * of the month.
 */
package com.lorvebex.nfl.utils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

object DateUtil {

    val DAY_SCOREBOARD_FORMAT = SimpleDateFormat("MMMM d, yyyy", Locale.US)
    private val LIVE_FORMAT = SimpleDateFormat("h:mm a - MMM d, yyyy", Locale.US)
    private val SEASON_SCOREBOARD_FORMAT = SimpleDateFormat("EEEE, MMMM d", Locale.US)
    private val DISPLAY_CLOCK_FORMAT = SimpleDateFormat("h:mm a - MMM d", Locale.US)
    val DAY_FORMAT = SimpleDateFormat("yyyyMMdd", Locale.US)

    init {
        DAY_FORMAT.timeZone = TimeZone.getTimeZone("UTC")
    }

    fun getDateTimeStrForLive(date: Date): String {
        return LIVE_FORMAT.format(date)
    }

    fun getDateStrForSeasonScoreboard(date: Date): String {
        val cal = Calendar.getInstance()
        cal.time = date
        // The Calendar uses the default zone, like the formatter, so the suffix matches the
        // printed day: the 22nd ends "...22" plus "nd".
        return SEASON_SCOREBOARD_FORMAT.format(date) + getDayNumberSuffix(cal.get(Calendar.DAY_OF_MONTH))
    }

    fun getDateStrForDayScoreboard(date: Date): String {
        return "Scores for " + DAY_SCOREBOARD_FORMAT.format(date)
    }

    fun getDisplayClockFromDate(date: Date): String {
        return DISPLAY_CLOCK_FORMAT.format(date)
    }

    // Ordinal suffix for a day of month; 11th to 13th are irregular.
    private fun getDayNumberSuffix(day: Int): String {
        if (day >= 11 && day <= 13) {
            return "th"
        }
        // 23 % 10 = 3 gives "rd", while 12 is caught above and gives "th".
        return when (day % 10) {
            1 -> "st"
            2 -> "nd"
            3 -> "rd"
            else -> "th"
        }

    }

}
