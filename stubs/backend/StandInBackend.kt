// Stand-in for the app's backend, which can't be reached here: a small HTTP server on the loopback
// address that answers every query of the app's five services (app-versions, espn-events,
// espn-scoreboards, espn-standings, espn-teams) by computing it from a data file of teams and games.
// The file is read again for each query.
package backend

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

class StandInBackend(private val dataFile: File = File("stubs/backend/backend-data.json"), port: Int = 0) {

    class Team(val teamId: String, val fullName: String, val shortName: String, val conference: String, val division: String)

    class Game(val eventId: Long, val year: Int, val seasonType: Int, val week: Int, val startDate: String,
               val away: String, val home: String, val awayScores: List<Int>?, val homeScores: List<Int>?,
               val network: String?, val links: List<JsonObject>?) {
        val isFinal get() = !awayScores.isNullOrEmpty()
        val weekKey get() = listOf(year, seasonType, week)
        fun scores(teamId: String) = if (teamId == home) homeScores.orEmpty() else awayScores.orEmpty()
        fun points(teamId: String) = scores(teamId).sum()
        fun opponent(teamId: String) = if (teamId == home) away else home
    }

    class Data(val appVersions: List<JsonObject>?, val teams: List<Team>?, val games: List<Game>?)

    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
    private val gson = Gson()

    val url: String get() = "http://${server.address.hostString}:${server.address.port}/api/"

    init {
        server.createContext("/api/") { exchange -> answer(exchange) }
        server.start()
    }

    private fun answer(exchange: HttpExchange) {
        val path = exchange.requestURI.path.removePrefix("/api/").trimEnd('/')
        val query = (exchange.requestURI.rawQuery ?: "").split("&").filter { it.contains("=") }
                .associate { it.substringBefore("=") to URLDecoder.decode(it.substringAfter("="), "UTF-8") }
        val data = gson.fromJson(dataFile.readText(), Data::class.java)
        val teams = data.teams.orEmpty()
        val games = data.games.orEmpty().sortedBy { it.startDate }
        val body: Any? = when (path) {
            "app-versions" -> data.appVersions.orEmpty().firstOrNull {
                it["packageId"].asString == query["packageId"] && it["platform"].asString == query["platform"]
            }
            "espn-events" -> games.filter { !it.links.isNullOrEmpty() }.map {
                mapOf("id" to it.eventId, "tournament" to "NFL", "eventId" to it.eventId, "startDate" to it.startDate,
                        "links" to it.links, "eventDTO" to event(it, games, teams))
            }
            "espn-scoreboards" -> {
                val day = query["day"]
                if (day == null) scoreboard(games.maxByOrNull { key(it) }?.weekKey, games, teams)
                else scoreboard(games.firstOrNull { dayOf(it) == day }?.weekKey, games, teams, day)
            }
            "espn-scoreboards/withUrl" -> {
                val number = { name: String -> Regex("$name/(\\d+)").find(query["url"].orEmpty())?.groupValues?.get(1)?.toInt() }
                val year = number("year")
                val weekKey = listOf(year, number("seasontype"), number("week"))
                scoreboard(if (weekKey.contains(null)) games.filter { it.year == year }.maxByOrNull { key(it) }?.weekKey ?: weekKey else weekKey, games, teams)
            }
            "espn-standings" -> standings(query, games, teams)
            "espn-teams/withMap" -> {
                val year = games.filter { it.seasonType == REGULAR }.maxOfOrNull { it.year }
                val season = games.filter { it.year == year && it.seasonType == REGULAR }
                teams.groupBy { it.division }.toSortedMap().mapValues { (_, divisionTeams) ->
                    ranked(divisionTeams, season).mapIndexed { rank, (team, result) ->
                        team(team, "record" to "${result[0]}-${result[1]}", "rankInDivision" to (rank + 1).toString())
                    }
                }
            }
            else -> null
        }
        val bytes = gson.toJson(body).toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(if (body == null) 404 else 200, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    // The week a game belongs to, in order: year, then preseason before regular season, then week.
    private fun key(game: Game) = game.year * 10000 + game.seasonType * 100 + game.week

    private fun dayOf(game: Game) = DAY.format(ISO.parse(game.startDate))

    private fun scoreboard(weekKey: List<Int?>?, games: List<Game>, teams: List<Team>, day: String? = null): Map<String, Any?> {
        val shown = games.filter { if (day == null) it.weekKey == weekKey else dayOf(it) == day }
        val year = weekKey?.get(0)
        val filters = games.map { it.year }.distinct().sorted().map { filterYear ->
            val weeks = games.filter { it.year == filterYear && filterYear == year }.sortedBy { key(it) }.map { it.weekKey }.distinct()
            mapOf("year" to filterYear, "url" to "$SITE/year/$filterYear", "weeks" to weeks.map { (y, type, week) ->
                mapOf("week" to week, "name" to (if (type == PRESEASON) "Preseason Week $week" else "Week $week"),
                        "url" to "$SITE/year/$y/seasontype/$type/week/$week")
            })
        }
        return mapOf("tournament" to "NFL", "events" to shown.map { event(it, games, teams) },
                "day" to day?.let { ISO.format(DAY.parse(it)) }, "year" to year, "type" to weekKey?.get(1), "week" to weekKey?.get(2),
                "filters" to filters)
    }

    private fun event(game: Game, games: List<Game>, teams: List<Team>): Map<String, Any?> {
        val season = games.filter { it.year == game.year && it.seasonType == game.seasonType }
        val side = { teamId: String ->
            val result = record(teamId, season)
            team(teams.first { it.teamId == teamId }, "record" to "${result[0]}-${result[1]}", "lineScores" to game.scores(teamId),
                    "score" to if (game.isFinal) game.points(teamId) else null,
                    "winner" to if (game.isFinal) game.points(teamId) > game.points(game.opponent(teamId)) else null)
        }
        val status = if (!game.isFinal) "Scheduled" else if (game.scores(game.home).size > 4) "Final/OT" else "Final"
        return mapOf("eventId" to game.eventId, "home" to side(game.home), "away" to side(game.away), "startDate" to game.startDate,
                "status" to status, "displayClock" to if (game.isFinal) status else null, "network" to game.network)
    }

    // Wins, losses and points scored of a team in the final games given.
    private fun record(teamId: String, games: List<Game>): List<Int> {
        val played = games.filter { it.isFinal && (it.home == teamId || it.away == teamId) }
        val wins = played.count { it.points(teamId) > it.points(it.opponent(teamId)) }
        val losses = played.count { it.points(teamId) < it.points(it.opponent(teamId)) }
        return listOf(wins, losses, played.sumOf { it.points(teamId) })
    }

    // A team as the app's ESPNTeam, with the figures of the answer it goes in.
    private fun team(team: Team, vararg figures: Pair<String, Any?>) = mapOf("teamId" to team.teamId, "tournament" to "NFL",
            "fullName" to team.fullName, "shortName" to team.shortName, "division" to team.division) + figures

    // Best first: most wins, then fewest losses, then most points.
    private fun ranked(teams: List<Team>, games: List<Game>) =
            teams.map { it to record(it.teamId, games) }.sortedWith(compareBy({ -it.second[0] }, { it.second[1] }, { -it.second[2] }))

    private fun standings(query: Map<String, String>, games: List<Game>, teams: List<Team>): Map<String, Any?> {
        val year = query["year"]?.toInt() ?: games.maxOfOrNull { it.year }
        val group = query["group"] ?: "Division"
        val seasonType = query["seasonType"] ?: SEASON_TYPES.getValue(REGULAR)
        val season = games.filter { it.year == year && SEASON_TYPES[it.seasonType] == seasonType }
        val teamMap = teams.groupBy { if (group == "Conference") it.conference else it.division }.toSortedMap().mapValues { (_, groupTeams) ->
            ranked(groupTeams, season).map { (team, result) ->
                team(team, "win" to result[0].toString(), "lose" to result[1].toString(), "points" to result[2].toString())
            }
        }
        return mapOf("year" to year, "group" to group, "seasonType" to seasonType,
                "filterYears" to games.map { it.year }.distinct().sortedDescending(), "filterGroups" to listOf("Division", "Conference"),
                "filterSeasonTypes" to SEASON_TYPES.values.toList(), "teamMap" to teamMap)
    }

    companion object {
        const val PRESEASON = 1
        const val REGULAR = 2
        val SEASON_TYPES = linkedMapOf(REGULAR to "Regular Season", PRESEASON to "Preseason")
        const val SITE = "https://scores.example/nfl/scoreboard/_"
        private val ISO = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }
        private val DAY = SimpleDateFormat("yyyyMMdd", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }
    }
}
