/*
 * Entry activity that creates the shared AdRequest, asks the version service about this package,
 * and then either opens MainActivity or shows an update dialog. The request runs on the io
 * scheduler and its answer is handled on the main thread, where the dialog and the activity starts
 * must happen. A failed request is logged and treated like an up-to-date app, so the splash never
 * stalls.
 */
package com.lorvebex.nfl

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.support.v7.app.AlertDialog
import android.support.v7.app.AppCompatActivity
import android.util.Log

import com.google.android.gms.ads.AdRequest
import com.lorvebex.nfl.api.domains.AppVersion
import com.lorvebex.nfl.api.services.AppVersionService

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Launcher: builds the shared ad request and checks the app's version before the main screen.
 */
class SplashScreenActivity : AppCompatActivity() {

    private val tag = SplashScreenActivity::class.java.simpleName

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        adRequest = AdRequest.Builder().build()

        AppVersionService.create().getByPlatform(packageName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { appVersion ->
                            // A newer version on the server asks the user to update.
                            if (appVersion.code > packageManager.getPackageInfo(packageName, 0).versionCode) {
                                // Only a strictly greater server code prompts: with server code 2
                                // and installed code 1 the dialog opens, while equal codes go
                                // straight on.
                                showUpdate(appVersion)
                            } else {
                                openMain()
                            }
                        },
                        { throwable ->
                            Log.e(tag, throwable.message, throwable)
                            openMain()
                        }
                )
    }

    /**
     * Not cancelable, so the dialog can be left only through its buttons; Update opens the update
     * address and finishes the splash without starting MainActivity.
     */
    private fun showUpdate(appVersion: AppVersion) {
        val builder = AlertDialog.Builder(this)
                .setMessage(appVersion.message)
                .setCancelable(false)
                .setPositiveButton("Update") { _, _ ->
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(appVersion.updateUrl)))
                    finish()
                }
        // A forced update leaves no way on to the app.
        if (!appVersion.isForceUpdate) {
            builder.setNegativeButton("Later") { _, _ -> openMain() }
        }
        builder.show()
    }

    private fun openMain() {
        startActivity(Intent(this, MainActivity::class.java))
        // Finishing keeps the splash out of the back stack, so pressing back in MainActivity
        // leaves the app.
        finish()
    }

    companion object {
        var adRequest: AdRequest? = null
    }
}
