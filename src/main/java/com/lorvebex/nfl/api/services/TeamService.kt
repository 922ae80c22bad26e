/*
 * Fetches teams for a tournament from the espn-teams withMap path, and Gson reads the reply into a
 * map from string keys to team lists. Access goes through create(), which keeps one Retrofit-built
 * instance in the companion object.
 */
package com.lorvebex.nfl.api.services

import com.lorvebex.nfl.api.ApiConstant
import com.lorvebex.nfl.api.domains.ESPNTeam
import com.lorvebex.nfl.api.domains.enums.ESPNTournament

import io.reactivex.Observable

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

interface TeamService {

	@Headers("Content-type: application/json")
	@GET("./withMap/")
	fun get(@Query("tournament") tournament: ESPNTournament = ApiConstant.TOURNAMENT): Observable<Map<String, List<ESPNTeam>>>

	companion object {
		private var teamService: TeamService? = null

		fun create(): TeamService {
			if( teamService == null ) {
				teamService = Retrofit.Builder()
						.addCallAdapterFactory(RxJava2CallAdapterFactory.create())
						.addConverterFactory(GsonConverterFactory.create())
						.baseUrl(ApiConstant.API_URL + "espn-teams/")
						.build().create(TeamService::class.java)
			}

			// The field is non-null here because the branch above assigns it whenever it was
			// empty.
			return teamService!!
		}
	}
}
