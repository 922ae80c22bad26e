/*
 * Exposes the NFLApplication passed to the constructor to the Dagger graph under the plain
 * Application type.
 */
package com.lorvebex.nfl.injectors.modules

import android.app.Application

import com.lorvebex.nfl.NFLApplication

import dagger.Module
import dagger.Provides

@Module
class ApplicationModule(private val application: NFLApplication) {

    @Provides
    fun provideApplication(): Application = application
}
