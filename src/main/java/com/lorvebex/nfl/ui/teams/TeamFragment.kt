/*
 * Shows teams in a sectioned list with one section per map key, a spinner that filters by key
 * ("All" shows every section), and swipe-to-refresh that reloads. Dagger injects the presenter,
 * which fetches the map and calls setTeamMap and then showTeams. The map and the chosen index are
 * fields that outlive view recreation, so once data exists onStart redraws from them instead of
 * fetching again. The isFirstSelectDivision flag swallows the spinner callback that setup itself
 * triggers.
 */
package com.lorvebex.nfl.ui.teams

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
import com.lorvebex.nfl.api.domains.ESPNTeam
import com.lorvebex.nfl.injectors.components.DaggerTeamComponent
import com.lorvebex.nfl.injectors.modules.TeamModule
import com.lorvebex.nfl.sections.TeamSection
import com.lorvebex.nfl.ui.BaseFragment
import com.lorvebex.nfl.utils.AppUtil

import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter

import javax.inject.Inject

import org.apache.commons.collections4.CollectionUtils
import org.apache.commons.collections4.MapUtils

class TeamFragment: BaseFragment(),
        TeamView,
        AdapterView.OnItemSelectedListener,
        SwipeRefreshLayout.OnRefreshListener {

    @Inject
    lateinit var teamPresenter: TeamPresenter

    /**
     * True once a load has started; onDestroyView resets it to whether data arrived, so onStart
     * knows whether to fetch or just redraw.
     */
    private var isCreated = false

    /**
     * Spinner index of the chosen key, where 0 is "All"; it is kept across view recreation and
     * reapplied in showTeams.
     */
    private var selection = 0
    /**
     * Set again for each new view; the first onItemSelected after that is ignored.
     */
    private var isFirstSelectDivision = true

    private var divisionSpinnerAdapter: ArrayAdapter<String>? = null
    private val teamRecyclerViewAdapter: SectionedRecyclerViewAdapter = SectionedRecyclerViewAdapter()
    /**
     * Fragment-owned copy of the presenter's map; as a HashMap its key order in the spinner and
     * the list follows hash order, not insertion order.
     */
    private val teamMap: MutableMap<String, List<ESPNTeam>> = HashMap()

    override fun setupComponent() {
        // Injects teamPresenter, a lateinit field, so this must run before any presenter call.
        DaggerTeamComponent.builder()
                .applicationComponent(NFLApplication.getApplication()?.getApplicationComponent())
                .teamModule(TeamModule(this))
                .build()
                .inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_teams, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isFirstSelectDivision = true
        processView()
        setViewListener()
    }

    override fun onStart() {
        super.onStart()
        // The first start fetches; later starts, after the view was recreated, redraw from teamMap
        // with no network call.
        if (!isCreated) {
            loadData()
            isCreated = true
        } else {
            showProgress()
            showTeams()
        }
    }

    override fun onDestroyView() {
        // An answer still on its way is dropped with the view. If nothing was loaded yet, the next
        // onStart loads again.
        teamPresenter.dispose()
        isCreated = teamMap.isNotEmpty()
        super.onDestroyView()
    }

    override fun loadData() {
        showProgress()
        teamPresenter.getTeams()
    }

    override fun processView() {
        AppUtil.setColorForProgressBar(requireView().findViewById(R.id.progressBar), context!!)

        requireView().findViewById<RecyclerView>(R.id.recyclerViewTeam).layoutManager = LinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(R.id.recyclerViewTeam).adapter = teamRecyclerViewAdapter

        // Starts empty; showTeams fills it with "All" followed by the map keys.
        divisionSpinnerAdapter = ArrayAdapter(context, R.layout.spinner_list_item, ArrayList())
        divisionSpinnerAdapter?.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        requireView().findViewById<AppCompatSpinner>(R.id.spinnerDivision).adapter = divisionSpinnerAdapter
    }

    override fun setViewListener() {
        requireView().findViewById<AppCompatSpinner>(R.id.spinnerDivision).onItemSelectedListener = this
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).setOnRefreshListener(this)
    }

    override fun showProgress() {
        requireView().findViewById<ProgressBar>(R.id.progressBar).visibility = View.VISIBLE
    }

    override fun hideProgress() {
        requireView().findViewById<ProgressBar>(R.id.progressBar).visibility = View.INVISIBLE
    }

    override fun setTeamMap(teamMap: Map<String, List<ESPNTeam>>) {
        // Copies the entries instead of keeping the caller's map, replacing any earlier load.
        this.teamMap.clear()
        this.teamMap.putAll(teamMap)
    }

    override fun showTeams() {
        // load division to spinner
        divisionSpinnerAdapter?.clear()
        divisionSpinnerAdapter?.add("All")

        // load team to recycler view
        teamRecyclerViewAdapter.removeAllSections()

        // On a fresh view, reapply the saved index; onItemSelected skips the callback this causes.
        if (isFirstSelectDivision) {
            requireView().findViewById<AppCompatSpinner>(R.id.spinnerDivision).setSelection(selection)
        }

        if (MapUtils.isNotEmpty(teamMap)) {
            divisionSpinnerAdapter?.addAll(teamMap.keys)

            // selection indexes into ["All", keys...]; for keys AFC and NFC the list is [All, AFC,
            // NFC], and selection 2 yields "NFC", so only that section is added.
            val division = divisionSpinnerAdapter?.getItem(selection)!!

            for (entry in teamMap.entries) {
                val conference = entry.key
                val teams = entry.value

                // Keys whose list is null or empty get no section but still appear in the spinner.
                if (!CollectionUtils.isEmpty(teams)) {
                    if ("All" == division || division == conference) {
                        teamRecyclerViewAdapter.addSection(TeamSection(context!!, teams, conference))
                    }
                }
            }

            hideTextNodata()
        } else {
            showTextNodata()
        }

        // Notify once, after every add, so each adapter redraws a single time.
        divisionSpinnerAdapter?.notifyDataSetChanged()
        teamRecyclerViewAdapter.notifyDataSetChanged()

        hideProgress()
    }

    override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // Example: on a new view, setSelection(0) fires this once; the flag turns false and
        // nothing reloads.
        if (isFirstSelectDivision) {
            isFirstSelectDivision = false
            return
        }
        showProgress()
        // Keep the new index so it survives view recreation, then rebuild from the held map
        // without fetching again.
        selection = requireView().findViewById<AppCompatSpinner>(R.id.spinnerDivision).selectedItemPosition
        showTeams()
    }

    override fun onNothingSelected(adapterView: AdapterView<*>?) {
        // do nothing
    }

    override fun showTextNodata() {
        requireView().findViewById<TextView>(R.id.tvNoData).visibility = View.VISIBLE
    }

    override fun hideTextNodata() {
        requireView().findViewById<TextView>(R.id.tvNoData).visibility = View.GONE
    }

    override fun onRefresh() {
        // The swipe indicator is dismissed at once; the ProgressBar shown by loadData marks the
        // reload instead.
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing = false
        loadData()
    }
}
