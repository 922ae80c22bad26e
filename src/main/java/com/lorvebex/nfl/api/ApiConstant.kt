/*
 * Holds fixed API settings: backend base addresses, the sport id, the tournament, and named
 * redirect links.
 */
package com.lorvebex.nfl.api

import com.lorvebex.nfl.api.domains.enums.ESPNTournament

object ApiConstant {
    const val BASE_API_URL = "http://api.v1.backend.example/api/"
    const val SPORT_ID = 1001
    // Base of the services' addresses; the JVM property nfl.api.url points them at another backend.
    val API_URL: String
        get() = System.getProperty("nfl.api.url", "https://api.v1.scores-backend.example/api/")
    val TOURNAMENT = ESPNTournament.NFL
    /**
     * Built once from BASE_API_URL when the object is first used, so setting nfl.api.url never
     * changes these redirect links.
     */
    val REDIRECT_MAP = HashMap<String, String>().apply {
        put("homepage", "${BASE_API_URL}redirects/homepage")
        put("facebookGroup", "${BASE_API_URL}redirects/facebookGroup")
        put("moreApps", "${BASE_API_URL}redirects/moreApps")
        put("privacyPolicy", "${BASE_API_URL}redirects/privacy-policy-nfl")
    }
}
