/*
 * Builds one titled section of a sectioned RecyclerView that lists teams under a single header
 * text. The library asks this section how many item rows it has, creates holders through the two
 * factory methods and then binds them; each holder looks up its views once when created.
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

/**
 * The layout ids passed to the builder must contain the view ids that the two holders look up, or
 * findViewById fails when a holder is created.
 */
class TeamSection(private var context: Context, private var teams: List<ESPNTeam>, private var header: String) : StatelessSection(SectionParameters.builder().itemResourceId(R.layout.section_item_team).headerResourceId(R.layout.section_header_team).build()) {
    override fun getContentItemsTotal(): Int {
        // Positions passed to onBindItemViewHolder run from 0 to this count minus one.
        return teams.size
    }

    override fun onBindHeaderViewHolder(holder: RecyclerView.ViewHolder) {
        super.onBindHeaderViewHolder(holder)
        // The cast holds because getHeaderViewHolder is what creates holders for header views.
        val headerHolder = holder as TeamHeaderViewHolder
        headerHolder.tvHeader.text = header
    }

    override fun getHeaderViewHolder(view: View): RecyclerView.ViewHolder {
        return TeamHeaderViewHolder(view)
    }

    override fun onBindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemHolder = holder as TeamItemViewHolder
        // The position is used directly as an index into teams, so the third team row reads
        // teams[2].
        val team = teams[position]

        itemHolder.tvName.text = ObjectUtil.object2String(team.fullName)
        itemHolder.tvRecord.text = ObjectUtil.object2String(team.record)
        itemHolder.tvRankInDivision.text = ObjectUtil.object2String(team.rankInDivision)

    }


    override fun getItemViewHolder(view: View): RecyclerView.ViewHolder {
        return TeamItemViewHolder(view)
    }


    /**
     * Views are looked up once here so that each later bind only sets text.
     */
    private class TeamHeaderViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tvHeader: TextView

        init {

            tvHeader = view.findViewById(R.id.tvHeader)
        }
    }

    private class TeamItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tvName: TextView
        val tvRecord: TextView
        val tvRankInDivision: TextView


        init {

            tvName = view.findViewById(R.id.tvName)
            tvRecord = view.findViewById(R.id.tvRecord)
            tvRankInDivision = view.findViewById(R.id.tvRankInDivision)

        }
    }
}
