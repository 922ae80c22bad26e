/*
 * Builds the Dagger application component once at process start from the application and
 * interactor modules and exposes it, so activities such as MainActivity can inject themselves in
 * their onCreate. The companion keeps the instance for code without a Context; it returns null
 * until onCreate has run.
 */
package com.lorvebex.nfl

import android.app.Application

import com.lorvebex.nfl.injectors.components.ApplicationComponent
import com.lorvebex.nfl.injectors.components.DaggerApplicationComponent
import com.lorvebex.nfl.injectors.interactors.InteractorModule
import com.lorvebex.nfl.injectors.modules.ApplicationModule

/**
 * Builds the application's Dagger graph once; every screen's component depends on it.
 */
class NFLApplication : Application() {

    private lateinit var applicationComponent: ApplicationComponent

    override fun onCreate() {
        super.onCreate()
        application = this
        applicationComponent = DaggerApplicationComponent.builder()
                .applicationModule(ApplicationModule(this))
                .interactorModule(InteractorModule())
                .build()
        applicationComponent.inject(this)
    }

    fun getApplicationComponent(): ApplicationComponent = applicationComponent

    companion object {
        private var application: NFLApplication? = null

        fun getApplication(): NFLApplication? = application
    }
}
