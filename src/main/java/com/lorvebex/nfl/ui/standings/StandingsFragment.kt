/*
 * Shows standings as sections in a list, with year, group and season-type spinners that filter
 * them, and leaves all loading to the injected StandingsPresenter. A response is stored by
 * setStandings and drawn by showStandings. showStandings refills the spinners from the response's
 * filter lists, preselects the entries that match its year, group and season type, and builds one
 * section for each non-empty team list. The first selection event a spinner raises after a fresh
 * fill only records a default; later picks by the user send a new request. The response outlives
 * the view, so a rebuilt view is redrawn from it in onStart without another load.
 */
package com.lorvebex.nfl.ui.standings

import android.os.Bundle
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.AppCompatSpinner
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ProgressBar
import android.widget.TextView

import com.lorvebex.nfl.NFLApplication
import com.lorvebex.nfl.R
import com.lorvebex.nfl.api.dtos.StandingsDTO
import com.lorvebex.nfl.injectors.components.DaggerStandingsComponent
import com.lorvebex.nfl.injectors.modules.StandingsModule
import com.lorvebex.nfl.sections.StandingsSection
import com.lorvebex.nfl.ui.BaseFragment
import com.lorvebex.nfl.utils.AppUtil
import com.lorvebex.nfl.utils.ObjectUtil

import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter

import javax.inject.Inject

import org.apache.commons.collections4.CollectionUtils
import org.apache.commons.collections4.MapUtils

/**
 * Serves as the presenter's view and as the listener for all three spinners and the
 * pull-to-refresh gesture, which setViewListener registers.
 */
class StandingsFragment : BaseFragment(), StandingsView, AdapterView.OnItemSelectedListener,
        SwipeRefreshLayout.OnRefreshListener {
    @Inject
    lateinit var standingsPresenter: StandingsPresenter
    private val standingsRecyclerViewAdapter = SectionedRecyclerViewAdapter()
    /**
     * Once true, onStart redraws instead of loading.
     */
    private var isCreated = false
    /**
     * Last response received; kept across onDestroyView so a rebuilt view can be drawn from it.
     */
    private var standingsDTO: StandingsDTO? = null
    private var yearSpinnerAdapter: ArrayAdapter<String>? = null
    private var groupSpinnerAdapter: ArrayAdapter<String>? = null
    private var seasonTypeSpinnerAdapter: ArrayAdapter<String>? = null
    /**
     * Filters the user picked; null leaves that filter out of the request, and all three null
     * makes onRefresh use the unfiltered call.
     */
    private var yearSelected: Int? = null
    private var groupSelected: String? = null
    private var seasonTypeSelected: String? = null
    /**
     * Set by the first selection after a fill; a later pick equal to it is sent as null.
     */
    private var defaultYear: Int? = null
    private var defaultGroup: String? = null
    /**
     * True while the next selection event of that spinner comes from filling it rather than from
     * the user.
     */
    private var isFirstSelectYear = true
    private var isFirstSelectGroup = true
    private var isFirstSelectSeasonType = true

    /**
     * Fills the lateinit standingsPresenter, which throws if read before this runs; the module is
     * built with this fragment.
     */
    override fun setupComponent() {
        DaggerStandingsComponent.builder()
                .applicationComponent(NFLApplication.getApplication()?.getApplicationComponent())
                .standingsModule(StandingsModule(this))
                .build()
                .inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_standings, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new view has new, empty spinners, so their next selections count as fill-in events
        // again and earlier picks are dropped.
        isFirstSelectYear = true
        isFirstSelectGroup = true
        isFirstSelectSeasonType = true
        yearSelected = null
        seasonTypeSelected = null
        groupSelected = null
        processView()
        setViewListener()
    }

    override fun onStart() {
        super.onStart()
        // The first start asks the presenter for data; a later one redraws from standingsDTO.
        if (!isCreated) {
            loadData()
            isCreated = true
        } else {
            showProgress()
            showStandings()
        }
    }

    override fun onDestroyView() {
        // An answer still on its way is dropped with the view. If nothing was loaded yet, the next
        // onStart loads again.
        standingsPresenter.dispose()
        isCreated = standingsDTO != null
        super.onDestroyView()
    }

    override fun loadData() {
        showProgress()
        standingsPresenter.getStandings()
    }

    override fun processView() {
        AppUtil.setColorForProgressBar(requireView().findViewById(R.id.progressBar), requireContext())
        // A mutable ArrayList is passed because showStandings calls clear and add, which an
        // adapter over a fixed array would reject.
        yearSpinnerAdapter = ArrayAdapter(
                requireContext(),
                R.layout.spinner_list_item,
                ArrayList()
        )
        yearSpinnerAdapter!!.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        requireView().findViewById<AppCompatSpinner>(R.id.spinnerYear).adapter = yearSpinnerAdapter
        groupSpinnerAdapter = ArrayAdapter(
                requireContext(),
                R.layout.spinner_list_item,
                ArrayList()
        )
        groupSpinnerAdapter!!.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        requireView().findViewById<AppCompatSpinner>(R.id.spinnerGroup).adapter = groupSpinnerAdapter
        seasonTypeSpinnerAdapter = ArrayAdapter(
                requireContext(),
                R.layout.spinner_list_item,
                ArrayList()
        )
        seasonTypeSpinnerAdapter!!.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        requireView().findViewById<AppCompatSpinner>(R.id.spinnerSeasonType).adapter = seasonTypeSpinnerAdapter
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.recyclerViewStandings)
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.adapter = standingsRecyclerViewAdapter
    }

    override fun setViewListener() {
        requireView().findViewById<AppCompatSpinner>(R.id.spinnerYear).onItemSelectedListener = this
        requireView().findViewById<AppCompatSpinner>(R.id.spinnerGroup).onItemSelectedListener = this
        requireView().findViewById<AppCompatSpinner>(R.id.spinnerSeasonType).onItemSelectedListener = this
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).setOnRefreshListener(this)
    }

    override fun showProgress() {
        requireView().findViewById<ProgressBar>(R.id.progressBar).visibility = View.VISIBLE
    }

    /**
     * INVISIBLE keeps the bar's space in the layout, while the no-data text uses GONE.
     */
    override fun hideProgress() {
        requireView().findViewById<ProgressBar>(R.id.progressBar).visibility = View.INVISIBLE
    }

    /**
     * Only stores the response; showStandings draws it.
     */
    override fun setStandings(standings: StandingsDTO) {
        standingsDTO = standings
        for ((key, value) in standings.teamMap) {
            standingsDTO!!.teamMap.put(key, value)
        }
    }

    override fun showStandings() {
        // Sections are rebuilt on every call, so a response with no data leaves the list empty.
        standingsRecyclerViewAdapter.removeAllSections()
        if (standingsDTO == null) {
            showTextNodata()
        } else if (MapUtils.isNotEmpty(standingsDTO!!.teamMap)) {
            // A changed number of years counts as a fresh fill: an adapter holding 3 years and a
            // response with 4 make the next year event set the default instead of sending a
            // request.
            if (yearSpinnerAdapter == null) {
                isFirstSelectYear = true
            } else if (yearSpinnerAdapter!!.count != standingsDTO!!.filterYears.size) {
                isFirstSelectYear = true
            }
            // All three lists are rebuilt from the response, replacing their earlier entries.
            yearSpinnerAdapter?.clear()
            groupSpinnerAdapter?.clear()
            seasonTypeSpinnerAdapter?.clear()
            var yearPosition = 0
            run {
                var i = 0
                for (item in standingsDTO!!.filterYears) {
                    yearSpinnerAdapter?.add(ObjectUtil.object2String(item))
                    // The position stays 0 when no entry matches; with filterYears [a, b, c] and
                    // year equal to b, it becomes 1.
                    if (standingsDTO!!.year != null && item == standingsDTO!!.year) {
                        yearPosition = i
                    }
                    i++
                }
            }
            var groupPosition = 0
            if (CollectionUtils.isNotEmpty(standingsDTO!!.filterGroups)) {
                var i = 0
                for (item in standingsDTO!!.filterGroups) {
                    groupSpinnerAdapter?.add(ObjectUtil.object2String(item))
                    if (item == standingsDTO!!.group) {
                        groupPosition = i
                    }
                    i++
                }
                requireView().findViewById<AppCompatSpinner>(R.id.spinnerGroup).visibility = View.VISIBLE
            } else {
                // The spinner keeps its space in the layout, and its adapter stays empty.
                requireView().findViewById<AppCompatSpinner>(R.id.spinnerGroup).visibility = View.INVISIBLE
            }
            var seasonTypePosition = 0
            var i = 0
            for (item in standingsDTO!!.filterSeasonTypes) {
                seasonTypeSpinnerAdapter?.add(ObjectUtil.object2String(item))
                if (item == standingsDTO!!.seasonType) {
                    seasonTypePosition = i
                }
                i++
            }
            for ((key, value) in standingsDTO!!.teamMap) {
                // Lists that are empty add no section; the map key goes to the section along with
                // its list.
                if (CollectionUtils.isEmpty(value)) continue
                standingsRecyclerViewAdapter.addSection(StandingsSection(
                        requireContext(),
                        value,
                        key
                ))
            }
            // Selection is forced only after a fresh fill; otherwise the spinner keeps its
            // position over the refilled list, so a user's pick is not moved back.
            if (isFirstSelectYear) {
                requireView().findViewById<AppCompatSpinner>(R.id.spinnerYear).setSelection(yearPosition)
            }
            if (isFirstSelectGroup) {
                requireView().findViewById<AppCompatSpinner>(R.id.spinnerGroup).setSelection(groupPosition)
            }
            if (isFirstSelectSeasonType) {
                requireView().findViewById<AppCompatSpinner>(R.id.spinnerSeasonType).setSelection(seasonTypePosition)
            }
            yearSpinnerAdapter?.notifyDataSetChanged()
            groupSpinnerAdapter?.notifyDataSetChanged()
            seasonTypeSpinnerAdapter?.notifyDataSetChanged()
            hideTextNodata()
        } else {
            showTextNodata()
        }
        // Runs on every branch, so the emptied list is also shown when there is no data.
        standingsRecyclerViewAdapter.notifyDataSetChanged()
        hideProgress()
    }

    // The first selection of each spinner comes from filling it, so it does not reload the standings
    override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, position: Int, id: Long) {
        when (adapterView?.getId()) {
            R.id.spinnerYear -> {
                if (isFirstSelectYear) {
                    isFirstSelectYear = false
                    // The year filled in from the response is remembered as the default and sends no
                    // request. The value must parse as an Int or this throws.
                    defaultYear = adapterView.getItemAtPosition(position).toString().toInt()
                    return
                } else {
                    showProgress()
                    yearSelected = adapterView.getItemAtPosition(position).toString().toInt()
                    // Picking the default year again clears the year filter, so the request and
                    // onRefresh treat the year as not chosen.
                    if (yearSelected == defaultYear) {
                        yearSelected = null
                    }
                }
            }
            R.id.spinnerGroup -> {
                if (isFirstSelectGroup) {
                    isFirstSelectGroup = false
                    defaultGroup = adapterView.getItemAtPosition(position).toString()
                    return
                } else {
                    showProgress()
                    groupSelected = adapterView.getItemAtPosition(position).toString()
                    if (groupSelected == defaultGroup) {
                        groupSelected = null
                    }
                }
            }
            // Season type has no default: after the first event, each pick is sent as chosen, even
            // one equal to the response's own.
            R.id.spinnerSeasonType -> if (isFirstSelectSeasonType) {
                isFirstSelectSeasonType = false
                return
            } else {
                showProgress()
                seasonTypeSelected = adapterView.getItemAtPosition(position).toString()
            }
            else -> {
            }
        }
        // The other two filters keep their last picked values in this request.
        standingsPresenter.getStandings(yearSelected, groupSelected, seasonTypeSelected)
    }

    override fun onNothingSelected(adapterView: AdapterView<*>?) {}
    override fun onRefresh() {
        // The swipe indicator is turned off at once, and this method does not call showProgress.
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing = false
        // With nothing picked, the same unfiltered request as loadData is sent.
        if (yearSelected == null && groupSelected == null && seasonTypeSelected == null) {
            standingsPresenter.getStandings()
        } else {
            standingsPresenter.getStandings(yearSelected, groupSelected, seasonTypeSelected)
        }
    }

    override fun showTextNodata() {
        requireView().findViewById<TextView>(R.id.tvNoData).visibility = View.VISIBLE
    }

    override fun hideTextNodata() {
        requireView().findViewById<TextView>(R.id.tvNoData).visibility = View.GONE
    }
}
