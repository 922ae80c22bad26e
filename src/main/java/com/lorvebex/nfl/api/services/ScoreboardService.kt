/*
 * Reads scoreboards from the espn-scoreboards endpoint in three ways: with no day, for a given
 * day, or through a caller-supplied url. All three return an RxJava Observable of ScoreboardDTO,
 * with tournament defaulting to ApiConstant.TOURNAMENT. create() builds the shared Retrofit
 * instance once.
 */
package com.lorvebex.nfl.api.services

import com.lorvebex.nfl.api.ApiConstant
import com.lorvebex.nfl.api.domains.enums.ESPNTournament
import com.lorvebex.nfl.api.dtos.ScoreboardDTO

import io.reactivex.Observable

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

interface ScoreboardService {

    @Headers("Content-type: application/json")
    @GET("./")
    fun getScoreboard(@Query("tournament") tournament: ESPNTournament = ApiConstant.TOURNAMENT): Observable<ScoreboardDTO>

    /**
     * Unlike getScoreboard, this call sends no Content-type header, and the day string is passed
     * to the server unchanged.
     */
    @GET("./")
    fun getScoreboardForDay(@Query("day") day: String,
                            @Query("tournament") tournament: ESPNTournament = ApiConstant.TOURNAMENT): Observable<ScoreboardDTO>

    /**
     * The url travels as a query parameter to the withUrl path under the base URL; it is not the
     * request address.
     */
    @GET("./withUrl")
    fun getScoreboardWithUrl(@Query("url") url: String, @Query("tournament") tournament: ESPNTournament = ApiConstant.TOURNAMENT): Observable<ScoreboardDTO>

    companion object {
        private var scoreboardService: ScoreboardService? = null

        fun create(): ScoreboardService {
            if( scoreboardService == null ) {
                scoreboardService = Retrofit.Builder()
                        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                        .addConverterFactory(GsonConverterFactory.create())
                        .baseUrl(ApiConstant.API_URL + "espn-scoreboards/")
                        .build().create(ScoreboardService::class.java)
            }

            return scoreboardService!!
        }
    }
}
