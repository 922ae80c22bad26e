/*
 * Swaps between a page and its full-screen video: when WebView asks to show a custom view, that
 * view is added to videoLayout and nonVideoLayout is hidden, and hiding reverses this and tells
 * WebView the view is gone. A non-null videoView marks full screen, and onBackPressed uses it to
 * decide whether back is consumed; the optional callback hears each change.
 */
package com.lorvebex.nfl.ui.livestreams

import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient

/**
 * Shows a page's full-screen video in videoLayout in place of nonVideoLayout, and back again.
 */
open class VideoEnabledWebChromeClient(
        private val nonVideoLayout: View,
        private val videoLayout: ViewGroup,
        private val loadingView: View,
        webView: VideoEnabledWebView) : WebChromeClient() {

    interface ToggledFullscreenCallback {
        fun toggledFullscreen(fullscreen: Boolean)
    }

    private var toggledFullscreenCallback: ToggledFullscreenCallback? = null
    private var videoView: View? = null
    private var videoViewCallback: CustomViewCallback? = null

    fun setOnToggledFullscreen(callback: ToggledFullscreenCallback) {
        toggledFullscreenCallback = callback
    }

    override fun onShowCustomView(view: View, callback: CustomViewCallback) {
        videoView = view
        videoViewCallback = callback
        // INVISIBLE rather than GONE keeps the page laid out underneath while the video covers it.
        nonVideoLayout.visibility = View.INVISIBLE
        videoLayout.addView(view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        videoLayout.visibility = View.VISIBLE
        toggledFullscreenCallback?.toggledFullscreen(true)
    }

    override fun onHideCustomView() {
        // Without a shown video there is nothing to undo, so a second call, or a call before any
        // show, does nothing.
        if (videoView == null) {
            return
        }
        videoLayout.visibility = View.INVISIBLE
        videoLayout.removeView(videoView)
        nonVideoLayout.visibility = View.VISIBLE
        // WebView is told only after the video view has left videoLayout and the page is visible
        // again.
        videoViewCallback?.onCustomViewHidden()
        videoView = null
        videoViewCallback = null
        toggledFullscreenCallback?.toggledFullscreen(false)
    }

    override fun getVideoLoadingProgressView(): View = loadingView

    /**
     * Leaves full screen when a video is shown; false when there is nothing to leave.
     */
    fun onBackPressed(): Boolean {
        if (videoView == null) {
            return false
        }
        onHideCustomView()
        return true
    }
}
