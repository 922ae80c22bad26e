/*
 * Renders one scoreboard section in a sectioned list: a header row showing a fixed title, then one
 * row per game event from the list given at construction. The sectioned adapter library inflates
 * the two layouts named in the constructor, gets holders from the two factory methods, and calls
 * the bind methods as rows come into view. Each item bind fills in team names, records, ranks,
 * per-period scores and totals, and chooses colors from each team's winner flag. Per-period cells
 * are built as new TextViews by createTextViewLinescores and added to freshly cleared rows on
 * every bind, because holders are reused across events.
 */
package com.lorvebex.nfl.sections

import android.annotation.SuppressLint
import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.lorvebex.nfl.R
import com.lorvebex.nfl.api.dtos.ESPNEventDTO
import com.lorvebex.nfl.utils.AppUtil
import com.lorvebex.nfl.utils.ObjectUtil

import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters
import io.github.luizgrp.sectionedrecyclerviewadapter.StatelessSection

import org.apache.commons.collections4.CollectionUtils

/**
 * Both the row count and the row lookup read events directly, so row positions in this section
 * match list indexes one to one.
 */
class ScoreboardSection(
    private val context: Context,
    private val events: List<ESPNEventDTO>,
    private val header: String) : StatelessSection(SectionParameters.builder()
    .itemResourceId(R.layout.section_item_scoreboard)
    .headerResourceId(R.layout.section_header_scoreboard)
    .build()) {

    //----------------------------------------------------------------------------------------------
    override fun getContentItemsTotal(): Int {
        // One item row per event, so an empty list gives no item rows.
        return events.size
    }

    //----------------------------------------------------------------------------------------------
    override fun getHeaderViewHolder(view: View): RecyclerView.ViewHolder {
        return ScoreboardHeaderViewHolder(view)
    }

    //----------------------------------------------------------------------------------------------
    override fun onBindHeaderViewHolder(holder: RecyclerView.ViewHolder?) {
        super.onBindHeaderViewHolder(holder)
        // The cast holds because getHeaderViewHolder creates this holder type for the header
        // layout.
        val scoreboardHeaderViewHolder: ScoreboardHeaderViewHolder = holder as ScoreboardHeaderViewHolder
        scoreboardHeaderViewHolder.tvHeader.text = header
    }

    //----------------------------------------------------------------------------------------------
    override fun getItemViewHolder(view: View): RecyclerView.ViewHolder {
        return ScoreboardItemViewHolder(view)
    }

    //----------------------------------------------------------------------------------------------
    @SuppressLint("SetTextI18n")
    override fun onBindItemViewHolder(holder: RecyclerView.ViewHolder?, position: Int) {
        // The cast relies on getItemViewHolder creating this type, and position is used directly
        // as the index into events.
        val scoreboardItemViewHolder = holder as ScoreboardItemViewHolder
        val espnEventDTO = events[position]
        // Both teams are required: if an event has a null away or home side, this throws
        // NullPointerException before any view is bound.
        val awayDTO = espnEventDTO.away!!
        val homeDTO = espnEventDTO.home!!

        scoreboardItemViewHolder.tvDisplayClock.text = ObjectUtil.object2String(espnEventDTO.displayClock)
        // With no network, the last header column shows "T" and the titles/total weights are 40
        // and 15. With a network, its name is shown instead and the weights become 25 and 30,
        // giving the longer label more room. Both pairs sum to 55, so the two columns keep the
        // same combined share and only the boundary between them moves. Width 0 with a weight
        // means each width comes from its share of the parent's space.
        if (espnEventDTO.network == null) {
            scoreboardItemViewHolder.tvHeaderTotal.text = "T"
            scoreboardItemViewHolder.llLinescoresTitle.layoutParams =
                    LinearLayout.LayoutParams(
                        0,
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        40F
                    )
            scoreboardItemViewHolder.llHeaderTotal.layoutParams =
                    LinearLayout.LayoutParams(
                        0,
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        15F
                    )
        }
        else {
            scoreboardItemViewHolder.tvHeaderTotal.text = ObjectUtil.object2String(espnEventDTO.network)
            scoreboardItemViewHolder.llLinescoresTitle.layoutParams =
                    LinearLayout.LayoutParams(
                        0,
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        25F
                    )
            scoreboardItemViewHolder.llHeaderTotal.layoutParams =
                    LinearLayout.LayoutParams(
                        0,
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        30F
                    )
        }

        scoreboardItemViewHolder.tvNameAway.text = ObjectUtil.object2String(awayDTO.fullName)
        scoreboardItemViewHolder.tvRecordAway.text = ObjectUtil.object2String(awayDTO.record)
        // Visibility is set in both branches because a recycled holder may still show a rank from
        // an earlier event. For example, a rank of 3 displays "#3".
        if (awayDTO.rank != null) {
            scoreboardItemViewHolder.tvRankAway.text = "#" + ObjectUtil.object2String(awayDTO.rank)
            scoreboardItemViewHolder.tvRankAway.visibility = View.VISIBLE
        }
        else {
            scoreboardItemViewHolder.tvRankAway.visibility = View.GONE
        }

        scoreboardItemViewHolder.tvNameHome.text = ObjectUtil.object2String(homeDTO.fullName)
        scoreboardItemViewHolder.tvRecordHome.text = ObjectUtil.object2String(homeDTO.record)
        if (homeDTO.rank != null) {
            scoreboardItemViewHolder.tvRankHome.text = "#" + ObjectUtil.object2String(homeDTO.rank)
            scoreboardItemViewHolder.tvRankHome.visibility = View.VISIBLE
        }
        else {
            scoreboardItemViewHolder.tvRankHome.visibility = View.GONE
        }

        // All three rows are cleared first, since a reused holder keeps the period cells from its
        // last bind and they would otherwise pile up.
        scoreboardItemViewHolder.llLinescoresTitle.removeAllViews()
        scoreboardItemViewHolder.llLinescoresAway.removeAllViews()
        scoreboardItemViewHolder.llLinescoresHome.removeAllViews()

        // Period cells are drawn only when both teams have scores and the counts match, so the
        // title, away and home rows line up column for column. Otherwise all three rows stay empty
        // and only the totals show.
        if (CollectionUtils.isNotEmpty(awayDTO.lineScores)
            && CollectionUtils.isNotEmpty(homeDTO.lineScores)
            && awayDTO.lineScores.size == homeDTO.lineScores.size) {

            for (index in 0 until awayDTO.lineScores.size) {
                // The first four periods are labelled 1 to 4 and every later one "OT". For six
                // entries the titles read 1, 2, 3, 4, OT, OT.
                if (index < 4) {
                    scoreboardItemViewHolder.llLinescoresTitle.addView(createTextViewLinescores(ObjectUtil.object2String(index + 1), null))
                }
                else {
                    scoreboardItemViewHolder.llLinescoresTitle.addView(createTextViewLinescores("OT", null))
                }
                // Each team's cells are colored by that team's own winner flag; title cells pass
                // null.
                scoreboardItemViewHolder.llLinescoresAway.addView(createTextViewLinescores(ObjectUtil.object2String(awayDTO.lineScores[index]), awayDTO.winner))
                scoreboardItemViewHolder.llLinescoresHome.addView(createTextViewLinescores(ObjectUtil.object2String(homeDTO.lineScores[index]), homeDTO.winner))
            }
        }

        // winner is nullable, so comparing with true treats null and false alike, and the away
        // side is checked first. The winning total gets a trailing ◀ marker and the primary color,
        // while the losing total, name and record get the divider color.
        if (awayDTO.winner == true) {
            scoreboardItemViewHolder.tvTotalAway.text = "${ObjectUtil.object2String(awayDTO.score)}◀"
            scoreboardItemViewHolder.tvTotalAway.setTextColor(AppUtil.getColor(R.color.colorPrimaryText, context))
            scoreboardItemViewHolder.tvTotalHome.text = ObjectUtil.object2String(homeDTO.score)
            scoreboardItemViewHolder.tvTotalHome.setTextColor(AppUtil.getColor(R.color.colorDivider, context))

            scoreboardItemViewHolder.tvNameAway.setTextColor(AppUtil.getColor(R.color.colorPrimaryText, context))
            scoreboardItemViewHolder.tvRecordAway.setTextColor(AppUtil.getColor(R.color.colorPrimaryText, context))
            scoreboardItemViewHolder.tvNameHome.setTextColor(AppUtil.getColor(R.color.colorDivider, context))
            scoreboardItemViewHolder.tvRecordHome.setTextColor(AppUtil.getColor(R.color.colorDivider, context))
        }
        else if (homeDTO.winner == true) {
            scoreboardItemViewHolder.tvTotalAway.text = ObjectUtil.object2String(awayDTO.score)
            scoreboardItemViewHolder.tvTotalAway.setTextColor(AppUtil.getColor(R.color.colorDivider, context))
            scoreboardItemViewHolder.tvTotalHome.text = "${ObjectUtil.object2String(homeDTO.score)}◀"
            scoreboardItemViewHolder.tvTotalHome.setTextColor(AppUtil.getColor(R.color.colorPrimaryText, context))

            scoreboardItemViewHolder.tvNameAway.setTextColor(AppUtil.getColor(R.color.colorDivider, context))
            scoreboardItemViewHolder.tvRecordAway.setTextColor(AppUtil.getColor(R.color.colorDivider, context))
            scoreboardItemViewHolder.tvNameHome.setTextColor(AppUtil.getColor(R.color.colorPrimaryText, context))
            scoreboardItemViewHolder.tvRecordHome.setTextColor(AppUtil.getColor(R.color.colorPrimaryText, context))
        }
        else {
            scoreboardItemViewHolder.tvTotalAway.text = ObjectUtil.object2String(awayDTO.score)
            scoreboardItemViewHolder.tvTotalHome.text = ObjectUtil.object2String(homeDTO.score)
            scoreboardItemViewHolder.tvTotalAway.setTextColor(AppUtil.getColor(R.color.colorSecondaryText, context))
            scoreboardItemViewHolder.tvTotalHome.setTextColor(AppUtil.getColor(R.color.colorSecondaryText, context))

            scoreboardItemViewHolder.tvNameAway.setTextColor(AppUtil.getColor(R.color.colorSecondaryText, context))
            scoreboardItemViewHolder.tvRecordAway.setTextColor(AppUtil.getColor(R.color.colorSecondaryText, context))
            scoreboardItemViewHolder.tvNameHome.setTextColor(AppUtil.getColor(R.color.colorSecondaryText, context))
            scoreboardItemViewHolder.tvRecordHome.setTextColor(AppUtil.getColor(R.color.colorSecondaryText, context))
        }
    }

    //----------------------------------------------------------------------------------------------
    private fun createTextViewLinescores(text: String, winner: Boolean?): TextView {
        // Builds a single period cell, called three times per period: once each for the title,
        // away and home rows.
        val textView = TextView(context)
        textView.text = text
        // Width 0 with weight 1 splits a row evenly among its cells, so rows with matching counts
        // line up vertically.
        val layoutParams = LinearLayout.LayoutParams(
            0,
            LinearLayout.LayoutParams.WRAP_CONTENT,
            1F
        )
        layoutParams.gravity = Gravity.CENTER
        textView.gravity = Gravity.CENTER
        textView.layoutParams = layoutParams
        textView.maxLines = 1
        // Null, as passed for title cells, gives the secondary color, true gives primary, and
        // false gives divider. Team rows pass their own winner flag, which may also be null and
        // then looks like a title cell.
        when (winner) {
            null -> textView.setTextColor(AppUtil.getColor(R.color.colorSecondaryText, context))
            true -> textView.setTextColor(AppUtil.getColor(R.color.colorPrimaryText, context))
            else -> textView.setTextColor(AppUtil.getColor(R.color.colorDivider, context))
        }
        return textView
    }

    //----------------------------------------------------------------------------------------------
    private class ScoreboardHeaderViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The view is looked up once when the holder is created, so each bind only sets text.
         */
        val tvHeader: TextView = view.findViewById(R.id.tvHeader)
    }

    //----------------------------------------------------------------------------------------------
    private class ScoreboardItemViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        /**
         * All views are found once per holder. The three line-score layouts start out filled only
         * with what the layout file holds and receive their cells at bind time.
         */
        val tvDisplayClock: TextView = itemView.findViewById(R.id.tvDisplayClock)
        val llLinescoresTitle: LinearLayout = itemView.findViewById(R.id.llLinescoresTitle)
        val llHeaderTotal: LinearLayout = itemView.findViewById(R.id.llHeaderTotal)
        val tvHeaderTotal: TextView = itemView.findViewById(R.id.tvHeaderTotal)

        val tvNameAway: TextView = itemView.findViewById(R.id.tvNameAway)
        val tvNameHome: TextView = itemView.findViewById(R.id.tvNameHome)
        val tvRankHome: TextView = itemView.findViewById(R.id.tvRankHome)
        val tvRankAway: TextView = itemView.findViewById(R.id.tvRankAway)
        val tvRecordAway: TextView = itemView.findViewById(R.id.tvRecordAway)
        val tvRecordHome: TextView = itemView.findViewById(R.id.tvRecordHome)
        val llLinescoresAway: LinearLayout = itemView.findViewById(R.id.llLinescoresAway)
        val llLinescoresHome: LinearLayout = itemView.findViewById(R.id.llLinescoresHome)
        val tvTotalAway: TextView = itemView.findViewById(R.id.tvTotalAway)
        val tvTotalHome: TextView = itemView.findViewById(R.id.tvTotalHome)
    }
}
