/*
 * Asks the app-versions endpoint for a package's version data, which Gson parses into an
 * AppVersion delivered through an RxJava Observable. create() builds the Retrofit client once and
 * reuses it afterwards.
 */
package com.lorvebex.nfl.api.services

import com.lorvebex.nfl.api.ApiConstant
import com.lorvebex.nfl.api.domains.AppVersion

import io.reactivex.Observable

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import retrofit2.http.Query

interface AppVersionService {

	/**
	 * Platform and sportId have defaults, so callers normally pass just packageId. Retrofit drops
	 * a null packageId from the query.
	 */
	@GET("./")
	fun getByPlatform(@Query("packageId") packageId: String?, @Query("platform") platform: String = "Android", @Query("sportId") sportId: Int = ApiConstant.SPORT_ID): Observable<AppVersion>

	companion object {
		private var appVersionService: AppVersionService? = null

		fun create(): AppVersionService {
			if( appVersionService == null ) {
				appVersionService = Retrofit.Builder()
						.addCallAdapterFactory(RxJava2CallAdapterFactory.create())
						.addConverterFactory(GsonConverterFactory.create())
						.baseUrl(ApiConstant.API_URL + "app-versions/")
						.build().create(AppVersionService::class.java)
			}

			return appVersionService!!
		}
	}
}
