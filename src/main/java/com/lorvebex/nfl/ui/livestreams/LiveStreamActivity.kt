/*
 * Plays a live stream inside a fullscreen WebView below a medium-rectangle AdMob banner, using the
 * link and title passed in the launching intent. onCreate builds the banner first and then
 * configures the WebView, which loads either a remote URL or an HTML string depending on the
 * link's type. A VideoEnabledWebChromeClient hides the progress bar once loading completes and
 * calls back to switch window flags, system UI and orientation when video enters or leaves
 * fullscreen. The back button is offered to that client first, then to WebView history, then to
 * the activity.
 */
package com.lorvebex.nfl.ui.livestreams

import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.view.View
import android.view.WindowManager
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.RelativeLayout
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.lorvebex.nfl.R
import com.lorvebex.nfl.SplashScreenActivity
import com.lorvebex.nfl.api.constants.LinkTypeConstant
import com.lorvebex.nfl.api.domains.Link
import kotlinx.android.synthetic.main.activity_live_stream.*

class LiveStreamActivity : AppCompatActivity() {

    // Created in showAdMob and later enabled by its listener once an ad loads.
    private var adViewBanner: AdView? = null
    private var title: String? = null
    private var link: Link?  = null
    // Set in loadWebView and read in onBackPressed, so onBackPressed depends on loadWebView having
    // run from onCreate.
    private var webChromeClient: VideoEnabledWebChromeClient?  = null

    @SuppressLint("InflateParams")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_live_stream)
        showAdMob()

        // Both extras come from the launching intent and may be absent; a missing link is treated
        // as inline HTML with no source, which loads an empty page.
        link = intent.getSerializableExtra("link") as Link?
        title = intent.getStringExtra("title")

        tvTitle.text = title
        imageViewBack.setOnClickListener {
            finish()
        }

        loadWebView()
    }

    private fun showAdMob() {
        adViewBanner = AdView(this)
        adViewBanner?.adSize = AdSize.MEDIUM_RECTANGLE
        adViewBanner?.adUnitId = resources.getString(R.string.banner_live_stream)
        llBannerPlayer.addView(adViewBanner)

        // One AdRequest is stored on SplashScreenActivity and reused, so it is built only when no
        // earlier screen has created it.
        if (SplashScreenActivity.adRequest == null) {
            SplashScreenActivity.adRequest = AdRequest.Builder().build()
        }

        try {
            adViewBanner?.loadAd(SplashScreenActivity.adRequest)
            adViewBanner?.adListener = object  : AdListener(){
                override fun onAdLoaded() {
                    super.onAdLoaded()
                    // The banner is enabled only after onAdLoaded fires.
                    adViewBanner?.isEnabled = true
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Clase heredada de WebViewClient. Se asegura que los links clickeados dentro del WebView se abran en el mismo WebView y no en otro nuevo.
     */
    private inner class InsideWebViewClient : WebViewClient() {

        /**
         * Returning true tells the WebView the app handled the navigation; loading the URL into
         * the same view keeps every followed link inside this screen.
         */
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            view.loadUrl(url)
            return true
        }
    }

    @SuppressLint("SetJavaScriptEnabled", "InflateParams")
    private fun loadWebView() {
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)

        // The view is inflated without a parent because the chrome client attaches it itself,
        // which is why InflateParams is suppressed.
        val loadingView = layoutInflater.inflate(R.layout.view_loading_video, null)
        val nonVideoLayout = findViewById<RelativeLayout>(R.id.nonVideoLayout)
        val videoLayout = findViewById<RelativeLayout>(R.id.videoLayout)
        val webView = findViewById<VideoEnabledWebView>(R.id.webView)

        webChromeClient = object : VideoEnabledWebChromeClient(nonVideoLayout, videoLayout, loadingView, webView) {
            override fun onProgressChanged(view: WebView, progress: Int) {
                // Progress runs from 0 to 100, so the bar hides only when a load completes and
                // stays hidden for later loads.
                if (progress >= 100) {
                    progressBar.visibility = View.INVISIBLE
                }
            }
        }
        webChromeClient!!.setOnToggledFullscreen(object : VideoEnabledWebChromeClient.ToggledFullscreenCallback {

            /**
             * De acuerdo a los datos que llegan por parámetro, se maneja la vista de la app/player.
             * @param fullscreen
             */
            override fun toggledFullscreen(fullscreen: Boolean) {
                val attr = window.attributes
                if (fullscreen) {
                    attr.flags = attr.flags or WindowManager.LayoutParams.FLAG_FULLSCREEN
                    attr.flags = attr.flags or WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
                    // The numeric UI flags are applied only on KitKat and newer; older versions
                    // fall back to low-profile mode.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) window.decorView.systemUiVisibility = 3847
                    else window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LOW_PROFILE
                    requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                }
                else {
                    // Clearing uses and with the inverted mask, so only that bit drops and the
                    // other window flags survive.
                    attr.flags = attr.flags and WindowManager.LayoutParams.FLAG_FULLSCREEN.inv()
                    attr.flags = attr.flags and WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON.inv()
                    window.decorView.systemUiVisibility = 768
                    requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                }
                window.attributes = attr
                // Fullscreen is set again after the attributes are written, so it stays on in both
                // branches; the toggle itself changes keep-screen-on, system UI visibility and
                // orientation.
                window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
            }
        })
        webView.webChromeClient = webChromeClient
        webView.webViewClient = InsideWebViewClient()

        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true // Para permitir que el localStorage use javascript.
        webView.settings.builtInZoomControls = true // Muestra los botones de manejo del zoom
        webView.settings.displayZoomControls = false// Oculta los botones de manejo del zoom
        webView.settings.allowContentAccess = true
        webView.settings.allowFileAccess = true
        webView.settings.allowFileAccessFromFileURLs = false
        webView.settings.allowUniversalAccessFromFileURLs = false
        // With a null link, type is null and the comparison is false, so the inline-HTML branch
        // runs and then loads an empty page because src is also null.
        if (link?.type.equals(LinkTypeConstant.URL)) {
            webView.loadUrl(link?.src!!) // Metodo para cargar una URL externa.
        }
        else {
            if (link?.src == null) {
                webView.loadData("", "text/html", "UTF-8")  // loadData() para cargar html dentro de un String.
            }
            else {
                // The same src string serves as both the base URL and the HTML content.
                webView.loadDataWithBaseURL(link?.src!!, link?.src!!, "text/html", "UTF-8", null) // loadData() para cargar html dentro de un String. Html es cargado con un BaseUrl (String)
            }
        }

    }

    override fun onBackPressed() {

        // When the chrome client reports that it handled back, nothing else happens; otherwise
        // WebView history is tried before the activity closes.
        if (!webChromeClient!!.onBackPressed()) {
            if (webView.canGoBack()) {
                webView.goBack() // Para que el WebView vuelva a la paginas cargadas anteriormente.
            }
            else {
                super.onBackPressed()
            }
        }
    }
}
