/*
 * Shows a season scoreboard as a list of events grouped by start date, with year and week spinners
 * for choosing other scoreboards. The injected presenter fetches data. setScoreboard stores a
 * result, and showScoreboard rebuilds both spinners and the sectioned list from that stored
 * scoreboardDTO. Choosing a spinner entry finds the matching filter url, keeps it in url, and asks
 * the presenter for that scoreboard. Swipe-to-refresh reuses url, or loads the default scoreboard
 * if url is empty. The isFirstSelect flags make onItemSelected ignore the first selection after
 * the spinners are filled, so positioning a spinner in code does not start a fetch.
 */
package com.lorvebex.nfl.ui.scoreboards

import android.os.Bundle
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.LinearLayoutManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter

import com.lorvebex.nfl.NFLApplication
import com.lorvebex.nfl.R
import com.lorvebex.nfl.api.dtos.ESPNEventDTO
import com.lorvebex.nfl.api.dtos.ScoreboardDTO
import com.lorvebex.nfl.injectors.components.DaggerScoreboardComponent
import com.lorvebex.nfl.injectors.modules.ScoreboardModule
import com.lorvebex.nfl.sections.ScoreboardSection
import com.lorvebex.nfl.ui.BaseFragment
import com.lorvebex.nfl.utils.AppUtil
import com.lorvebex.nfl.utils.DateUtil
import com.lorvebex.nfl.utils.ObjectUtil

import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter

import java.util.ArrayList
import java.util.LinkedHashMap

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_scoreboard.*

import org.apache.commons.collections4.CollectionUtils
import org.apache.commons.lang3.StringUtils

class ScoreboardFragment : BaseFragment(), ScoreboardView, AdapterView.OnItemSelectedListener, SwipeRefreshLayout.OnRefreshListener {

    @Inject
    lateinit var scoreboardPresenter: ScoreboardPresenter

    /**
     * True once data has been requested. While it is true, onStart redraws the stored
     * scoreboardDTO instead of loading again.
     */
    private var isCreated = false
    private var scoreboardDTO: ScoreboardDTO? = null
    private var yearSpinnerAdapter: ArrayAdapter<String>? = null
    private var weekSpinnerAdapter: ArrayAdapter<String>? = null
    /**
     * Holds the last url chosen from a spinner. It stays empty until the user picks one, and
     * onRefresh then falls back to the default scoreboard.
     */
    private var url = ""
    /**
     * While a flag is true, the next onItemSelected for that spinner returns without loading
     * anything.
     */
    private var isFirstSelectYear = true
    private var isFirstSelectWeek = true

    private val scoreboardRecyclerViewAdapter = SectionedRecyclerViewAdapter()

    /**
     * Builds the injection component with this fragment as the view, which fills
     * scoreboardPresenter. Because the property is lateinit, any presenter call before this would
     * throw.
     */
    override fun setupComponent() {
        DaggerScoreboardComponent.builder()
                .applicationComponent(NFLApplication.getApplication()?.getApplicationComponent())
                .scoreboardModule(ScoreboardModule(this))
                .build().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_scoreboard, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The spinners on a new view have not reported a selection yet. The first one they report
        // comes from showScoreboard's setSelection, so it has to be ignored.
        isFirstSelectYear = true
        isFirstSelectWeek = true
        processView()
        setViewListener()
    }

    override fun onStart() {
        super.onStart()
        // Only the first start loads. Later starts redraw the kept scoreboardDTO with no new
        // request.
        if (!isCreated) {
            loadData()
            isCreated = true
        } else {
            showProgress()
            showScoreboard()
        }
    }

    override fun onDestroyView() {
        // An answer still on its way is dropped with the view. If nothing was loaded yet, the next
        // onStart loads again.
        scoreboardPresenter.dispose()
        isCreated = scoreboardDTO != null
        super.onDestroyView()
    }

    override fun loadData() {
        showProgress()
        scoreboardPresenter.getScoreboard()
    }

    override fun processView() {
        AppUtil.setColorForProgressBar(progressBar, context!!)
        llFilterSeason.visibility = View.VISIBLE
        // Both adapters start empty and are filled in showScoreboard.
        yearSpinnerAdapter = ArrayAdapter(context, R.layout.spinner_list_item, ArrayList<String>())
        weekSpinnerAdapter = ArrayAdapter(context, R.layout.spinner_list_item, ArrayList<String>())
        yearSpinnerAdapter!!.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        weekSpinnerAdapter!!.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        spinnerYear.adapter = yearSpinnerAdapter
        spinnerWeek.adapter = weekSpinnerAdapter

        recyclerViewScoreboard.layoutManager = LinearLayoutManager(context)
        recyclerViewScoreboard.adapter = scoreboardRecyclerViewAdapter
    }

    override fun setViewListener() {
        spinnerYear.onItemSelectedListener = this
        spinnerWeek.onItemSelectedListener = this
        swipeRefreshLayout.setOnRefreshListener(this)
    }

    override fun setScoreboard(scoreboardDTO: ScoreboardDTO) {
        this.scoreboardDTO = scoreboardDTO
    }

    override fun showProgress() {
        progressBar.visibility = View.VISIBLE
    }

    override fun hideProgress() {
        progressBar.visibility = View.GONE
    }

    override fun showScoreboard() {
        // Old sections are removed first, so a reload replaces the list instead of adding to it.
        scoreboardRecyclerViewAdapter.removeAllSections()
        if (scoreboardDTO != null) {
            if (CollectionUtils.isNotEmpty(scoreboardDTO?.events)) {
                val dataMap = convertEvents2Map(scoreboardDTO!!.events)

                yearSpinnerAdapter!!.clear()
                weekSpinnerAdapter!!.clear()
                var yearPos = 0
                var weekPos = -1
                var yearIndex = 0
                var isWeekSelect: Boolean
                scoreboardDTO!!.filters.forEach { filterYear ->
                    yearSpinnerAdapter!!.add(ObjectUtil.object2String(filterYear.year))
                    // yearPos is the index of the filter whose year equals the scoreboard's year.
                    // It stays 0 if no filter matches.
                    if (filterYear.year == scoreboardDTO!!.year) {
                        yearPos = yearIndex
                    }
                    if (CollectionUtils.isNotEmpty(filterYear.weeks)) {
                        isWeekSelect = false
                        var index = 0
                        filterYear.weeks.forEach { filterWeek ->
                            weekSpinnerAdapter?.add(filterWeek.name)
                            // A week matches when its url holds both the season type and the week
                            // number. For type 2 and week 3, it must contain "seasontype/2" and
                            // "week/3". isWeekSelect keeps the first match.
                            if (filterWeek.url!!.contains("seasontype/" + scoreboardDTO!!.type)
                                    && filterWeek.url!!.contains("week/" + scoreboardDTO!!.week)) {
                                if (!isWeekSelect) {
                                    weekPos = index
                                    isWeekSelect = true
                                }
                            }
                            index++
                        }

                        // No week matched the season type, so fall back to the last week with the same number
                        if (!isWeekSelect) {
                            index = 0
                            filterYear.weeks.forEach { filterWeek ->
                                if (filterWeek.url!!.contains("week/" + scoreboardDTO!!.week)) {
                                    // This loop keeps overwriting weekPos, so the last week whose
                                    // url has the same week number wins.
                                    weekPos = index
                                }
                                index++
                            }
                        }
                    }
                    yearIndex++
                }
                // Positions are set only while the flag is still set, so the selection this causes
                // is the one onItemSelected swallows.
                if (isFirstSelectYear) {
                    spinnerYear.setSelection(yearPos)
                }
                if (isFirstSelectWeek) {
                    spinnerWeek.setSelection(weekPos)
                }

                yearSpinnerAdapter?.notifyDataSetChanged()
                weekSpinnerAdapter?.notifyDataSetChanged()

                // dataMap keeps insertion order, so the sections appear in the order their dates
                // first occur among the events. Empty lists are skipped.
                for ((title, events) in dataMap.entries) {
                    if (CollectionUtils.isEmpty(events)) {
                        continue
                    }
                    scoreboardRecyclerViewAdapter.addSection(ScoreboardSection(context!!, events, title))
                }
                hideTextNodata()
            } else {
                showTextNodata()
            }
        } else {
            showTextNodata()
        }
        // The list is notified even when there is no data, so an empty result clears the old
        // sections from the screen.
        scoreboardRecyclerViewAdapter.notifyDataSetChanged()
        hideProgress()
    }

    override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, position: Int, id: Long) {
        when (adapterView?.id) {
            R.id.spinnerYear -> {
                if (isFirstSelectYear) {
                    isFirstSelectYear = false
                    return
                }
                showProgress()
                // Spinner items are year strings made by object2String, parsed back to Int here.
                // The filter with that year supplies the url to load.
                val yearValue = (adapterView.getItemAtPosition(position).toString()).toInt()
                for (filterYear in scoreboardDTO!!.filters) {
                    if (filterYear.year == yearValue) {
                        url = filterYear.url!!
                        // The new season's scoreboard will refill the week spinner and set its
                        // position, so that selection must be ignored as well.
                        isFirstSelectWeek = true
                        break
                    }
                }
                scoreboardPresenter.getScoreboardWithUrl(url)
            }
            R.id.spinnerWeek -> {
                if (isFirstSelectWeek) {
                    isFirstSelectWeek = false
                    return
                }
                showProgress()
                // Weeks are matched by their display name, not by position.
                val weekValue = adapterView.getItemAtPosition(position).toString()
                // Only the first season that has weeks is searched
                for (filterYear in scoreboardDTO!!.filters) {
                    if (CollectionUtils.isEmpty(filterYear.weeks)) {
                        continue
                    }
                    for (filterWeek in filterYear.weeks) {
                        if (filterWeek.name == weekValue) {
                            url = filterWeek.url!!
                            break
                        }
                    }
                    // This break leaves the outer loop after the first season that has weeks,
                    // whether or not a name matched. In that case url keeps its earlier value.
                    break
                }
                scoreboardPresenter.getScoreboardWithUrl(url)
            }
        }
    }

    override fun onNothingSelected(adapterView: AdapterView<*>?) {

    }

    override fun onRefresh() {
        // The swipe indicator is hidden at once. The progress bar is not shown for a refresh.
        swipeRefreshLayout.isRefreshing = false
        if (StringUtils.isNotEmpty(url)) {
            scoreboardPresenter.getScoreboardWithUrl(url)
        } else {
            scoreboardPresenter.getScoreboard()
        }
    }

    override fun showTextNodata() {
        tvNoData.visibility = View.VISIBLE
    }

    override fun hideTextNodata() {
        tvNoData.visibility = View.GONE
    }

    /**
     * Groups events under the date string DateUtil builds from each startDate, with the dates in
     * the order they are first seen. For example, events on day A, day A and day B give two
     * entries: A with two events and B with one.
     */
    private fun convertEvents2Map(eventDTOs: List<ESPNEventDTO>): Map<String, MutableList<ESPNEventDTO>> {
        val dataMap = LinkedHashMap<String, MutableList<ESPNEventDTO>>()
        for (espnEventDTO in eventDTOs) {
            val dateStr = DateUtil.getDateStrForSeasonScoreboard(espnEventDTO.startDate!!)
            var currentEvents = dataMap[dateStr]
            // isEmpty is also true for a missing key (null), so a new list is made the first time
            // a date appears.
            if (CollectionUtils.isEmpty(currentEvents)) {
                currentEvents = ArrayList()
            }
            currentEvents?.add(espnEventDTO)
            dataMap[dateStr] = currentEvents!!
        }
        return dataMap
    }

}
