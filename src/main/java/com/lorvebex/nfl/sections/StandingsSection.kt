/*
 * Renders one standings section in a sectioned list: a header row with a fixed title, then one row
 * per team from the list given at construction. The sectioned adapter library inflates the header
 * and item layouts named in the constructor, gets holders from the two factory methods, and calls
 * the bind methods as rows appear. Each item row shows the team's name, points, wins and losses as
 * text produced by ObjectUtil.object2String.
 */
package com.lorvebex.nfl.sections

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.TextView

import com.lorvebex.nfl.R
import com.lorvebex.nfl.api.domains.ESPNTeam
import com.lorvebex.nfl.utils.ObjectUtil

import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters
import io.github.luizgrp.sectionedrecyclerviewadapter.StatelessSection

import org.apache.commons.lang3.StringUtils

class StandingsSection(
    private val context: Context,
    private val teams: List<ESPNTeam>,
    private val header: String) : StatelessSection(SectionParameters.builder()
    .itemResourceId(R.layout.section_item_standings)
    .headerResourceId(R.layout.section_header_standings)
    .build()) {

    //----------------------------------------------------------------------------------------------
    override fun getContentItemsTotal(): Int {
        // One row per team, and the row position indexes teams directly.
        return teams.size
    }

    //----------------------------------------------------------------------------------------------
    override fun getHeaderViewHolder(view: View): RecyclerView.ViewHolder {
        return StandingsHeaderViewHolder(view)
    }

    //----------------------------------------------------------------------------------------------
    override fun onBindHeaderViewHolder(holder: RecyclerView.ViewHolder?) {
        super.onBindHeaderViewHolder(holder)
        // The cast relies on getHeaderViewHolder creating this type for the header layout.
        val headerViewHolder: StandingsHeaderViewHolder = holder as StandingsHeaderViewHolder
        headerViewHolder.tvHeader.text = header
    }

    //----------------------------------------------------------------------------------------------
    override fun getItemViewHolder(view: View): RecyclerView.ViewHolder {
        return StandingsItemViewHolder(view)
    }

    //----------------------------------------------------------------------------------------------
    override fun onBindItemViewHolder(holder: RecyclerView.ViewHolder?, position: Int) {
        // The cast relies on getItemViewHolder creating this type, and position is the index into
        // teams.
        val standingsItemViewHolder = holder as StandingsItemViewHolder
        val espnTeam = teams[position]
        if (StringUtils.containsIgnoreCase(espnTeam.fullName, "")) {
            standingsItemViewHolder.tvName.text = ObjectUtil.object2String(espnTeam.fullName)
        }
        // Points, wins and losses are set on every bind, so a reused row never keeps another
        // team's numbers.
        standingsItemViewHolder.tvPoints.text = ObjectUtil.object2String(espnTeam.points)
        standingsItemViewHolder.tvWin.text = ObjectUtil.object2String(espnTeam.win)
        standingsItemViewHolder.tvLose.text = ObjectUtil.object2String(espnTeam.lose)
    }

    //----------------------------------------------------------------------------------------------
    private class StandingsHeaderViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The view is looked up once per holder, when the holder is created.
         */
        val tvHeader: TextView = view.findViewById(R.id.tvHeader)
    }

    //----------------------------------------------------------------------------------------------
    private class StandingsItemViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        /**
         * All four views are found once per holder, so binding only assigns text.
         */
        val tvName: TextView = itemView.findViewById(R.id.tvName)
        val tvWin: TextView = itemView.findViewById(R.id.tvWin)
        val tvLose: TextView = itemView.findViewById(R.id.tvLose)
        val tvPoints: TextView = itemView.findViewById(R.id.tvPoints)
    }
}
