/*
 * Requests standings from the espn-standings endpoint and delivers the reply as a StandingsDTO
 * inside an RxJava Observable. The first call to create() builds the Retrofit client, and later
 * calls return that cached instance.
 */
package com.lorvebex.nfl.api.services

import com.lorvebex.nfl.api.ApiConstant
import com.lorvebex.nfl.api.domains.enums.ESPNTournament
import com.lorvebex.nfl.api.dtos.StandingsDTO

import io.reactivex.Observable

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

interface StandingsService {

	@Headers("Content-type: application/json")
	@GET("./")
	fun getStandings(@Query("year") year: Int? = null,
					 @Query("group") group: String? = null,
					 @Query("seasonType") seasonType: String? = null,
					 @Query("tournament") tournament: ESPNTournament = ApiConstant.TOURNAMENT
	): Observable<StandingsDTO>

	companion object {
		private var standingsService: StandingsService? = null

		fun create(): StandingsService {
			if (standingsService == null) {
				standingsService = Retrofit.Builder()
						.addCallAdapterFactory(RxJava2CallAdapterFactory.create())
						.addConverterFactory(GsonConverterFactory.create())
						.baseUrl(ApiConstant.API_URL + "espn-standings/")
						.build().create(StandingsService::class.java)
			}

			return standingsService!!
		}
	}
}
