/*
 * Requests the list of events for one tournament from the espn-events endpoint; Gson parses the
 * reply and an RxJava Observable delivers it. On its first call, create() builds the Retrofit
 * client and stores it in the companion field, and every later call returns that same instance.
 */
package com.lorvebex.nfl.api.services

import com.lorvebex.nfl.api.ApiConstant
import com.lorvebex.nfl.api.domains.ESPNEvent
import com.lorvebex.nfl.api.domains.enums.ESPNTournament

import io.reactivex.Observable

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

interface EventService {

    /**
     * The tournament defaults to ApiConstant.TOURNAMENT and goes out as a query parameter, with
     * this Content-type header on every request.
     */
    @Headers("Content-type: application/json")
    @GET("./")
    fun getEvents(@Query("tournament") tournament: ESPNTournament = ApiConstant.TOURNAMENT): Observable<List<ESPNEvent>>

    companion object {
        private var eventService: EventService? = null

        fun create(): EventService {
            if( eventService == null ) {
                eventService = Retrofit.Builder()
                        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                        .addConverterFactory(GsonConverterFactory.create())
                        .baseUrl(ApiConstant.API_URL + "espn-events/")
                        .build().create(EventService::class.java)
            }

            return eventService!!
        }
    }
}
