package com.lorvebex.nfl.ui.livestreams

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

/**
 * The web view of the live stream screen, whose full-screen video VideoEnabledWebChromeClient shows.
 */
class VideoEnabledWebView(context: Context, attrs: AttributeSet?) : WebView(context, attrs)
