/*
 * Shows live events in a list with pull-to-refresh, a progress bar and a no-data text, and loads
 * one interstitial ad shared by all instances. After the layout is inflated, onViewCreated wires
 * the list and the refresh listener. Each onStart calls loadData, which shows the progress bar and
 * asks the presenter; the presenter answers with setEvents and then showEvents, or with an error
 * path that hides the progress bar. onDestroyView drops any answer still pending. The view methods
 * use view!!, so they work only while the fragment's view exists.
 */
package com.lorvebex.nfl.ui.liveevents

import android.os.Bundle
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.InterstitialAd
import com.lorvebex.nfl.NFLApplication
import com.lorvebex.nfl.R
import com.lorvebex.nfl.SplashScreenActivity
import com.lorvebex.nfl.adapters.EventRecyclerViewAdapter
import com.lorvebex.nfl.api.domains.ESPNEvent
import com.lorvebex.nfl.injectors.components.DaggerEventComponent
import com.lorvebex.nfl.injectors.modules.EventModule
import com.lorvebex.nfl.ui.BaseFragment
import com.lorvebex.nfl.utils.AppUtil

import javax.inject.Inject

import org.apache.commons.collections4.CollectionUtils

class LiveEventFragment : BaseFragment(), LiveEventView, SwipeRefreshLayout.OnRefreshListener {

    /**
     * lateinit: reading this before setupComponent has injected it throws.
     */
    @Inject
    lateinit var eventPresenter: LiveEventPresenter

    /**
     * The last list handed over by the presenter; it stays empty until the first answer arrives.
     */
    private var events: List<ESPNEvent> = ArrayList()

    /**
     * One adapter lives as long as the fragment and is attached again each time processView runs
     * for a new view.
     */
    private val eventRecyclerViewAdapter = EventRecyclerViewAdapter()

    override fun setupComponent() {
        DaggerEventComponent.builder().applicationComponent(NFLApplication.getApplication()?.getApplicationComponent()).eventModule(EventModule(this)).build().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // Inflate the layout for this fragment

        return inflater.inflate(R.layout.fragment_live_events, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both calls look up views, which exist only from this callback on.
        processView()
        setViewListener()
    }

    override fun onStart() {
        super.onStart()
        // Loading here means the list is fetched again every time the fragment becomes visible.
        loadData()
    }

    override fun onResume() {
        super.onResume()
        // The ad object sits in the companion, so one instance is shared by every fragment
        // instance and built at most once. It outlives the activity, so it gets the application's
        // context.
        if (interstitialAdLiveStream == null) {
            interstitialAdLiveStream = InterstitialAd(context?.applicationContext)
            interstitialAdLiveStream?.adUnitId = resources.getString(R.string.middle_live_stream)
        }

        // Together with the flag this requests the ad once, not on every resume.
        if (!isLoadedInterstitialAdLiveStream) {
            // The request kept by SplashScreenActivity is reused; it is built here only if it is
            // still null.
            if(SplashScreenActivity.adRequest == null) {
                SplashScreenActivity.adRequest = AdRequest.Builder().build()
            }
            try {
                interstitialAdLiveStream?.loadAd(SplashScreenActivity.adRequest)
                // If loadAd throws, the flag stays false and the next onResume tries again.
                isLoadedInterstitialAdLiveStream = true
            } catch (e: Exception) {
            }
        }
    }

    override fun onDestroyView() {
        // An answer still on its way is dropped with the view; the next onStart loads again.
        eventPresenter.dispose()
        super.onDestroyView()
    }

    override fun loadData() {
        // The progress bar is hidden again in showEvents, or by the presenter when the load fails.
        showProgress()
        eventPresenter.getEvents()
    }

    override fun processView() {
        // The !! calls crash if this runs before onCreateView returns or after the view is
        // destroyed.
        AppUtil.setColorForProgressBar(view!!.findViewById(R.id.progressBar), context!!)

        view!!.findViewById<RecyclerView>(R.id.recyclerViewEvent).layoutManager = LinearLayoutManager(context)

        view!!.findViewById<RecyclerView>(R.id.recyclerViewEvent).adapter = eventRecyclerViewAdapter
    }

    override fun setViewListener() {
        view!!.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).setOnRefreshListener(this)
    }

    override fun showProgress() {
        view!!.findViewById<ProgressBar>(R.id.progressBar).visibility = View.VISIBLE
    }

    override fun hideProgress() {
        // INVISIBLE keeps the bar's space in the layout, unlike GONE, which the no-data text uses.
        view!!.findViewById<ProgressBar>(R.id.progressBar).visibility = View.INVISIBLE
    }

    override fun setEvents(events: List<ESPNEvent>) {
        this.events = events
    }

    override fun showEvents() {
        // With three events the adapter gets them and the no-data text is hidden; with none it
        // gets an empty list and the text shows.
        if (CollectionUtils.isNotEmpty(events)) {
            eventRecyclerViewAdapter.setEvents(events)
            hideTextNodata()
        } else {
            eventRecyclerViewAdapter.setEvents(ArrayList())
            showTextNodata()
        }

        // The adapter is notified after either branch, so the list redraws with the new contents.
        eventRecyclerViewAdapter.notifyDataSetChanged()
        hideProgress()
    }

    override fun showTextNodata() {
        view!!.findViewById<TextView>(R.id.tvNoData).visibility = View.VISIBLE
    }

    override fun hideTextNodata() {
        view!!.findViewById<TextView>(R.id.tvNoData).visibility = View.GONE
    }

    override fun onRefresh() {
        // The swipe spinner stops at once, and the progress bar shown by loadData tracks the load.
        view!!.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing = false
        loadData()
    }

    companion object {
        /**
         * Both fields are shared by every instance of the fragment.
         */
        var interstitialAdLiveStream : InterstitialAd? = null
        var isLoadedInterstitialAdLiveStream = false
    }
}
