/*
 * Binds live events to rows: each row shows the away and home names, the start time and the
 * status, and gets one button per link whose platform is MOBILE or ALL. A button first shows the
 * live-stream interstitial when LiveEventFragment has one loaded, then opens the link either in
 * the browser or in LiveStreamActivity with the link and an "away vs home" title.
 */
package com.lorvebex.nfl.adapters

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

import com.lorvebex.nfl.R
import com.lorvebex.nfl.api.constants.PlatformConstant
import com.lorvebex.nfl.api.domains.ESPNEvent
import com.lorvebex.nfl.api.domains.Link
import com.lorvebex.nfl.ui.liveevents.LiveEventFragment
import com.lorvebex.nfl.ui.livestreams.LiveStreamActivity
import com.lorvebex.nfl.utils.DateUtil
import com.lorvebex.nfl.utils.ObjectUtil

/**
 * One row per live event: the teams, start time and status, and a button for each link that a
 * phone can open.
 */
class EventRecyclerViewAdapter : RecyclerView.Adapter<EventRecyclerViewAdapter.EventViewHolder>() {

    /**
     * Replaced wholesale by setEvents, which keeps the passed list itself rather than a copy.
     */
    private var events: List<ESPNEvent> = ArrayList()

    fun setEvents(events: List<ESPNEvent>) {
        this.events = events
    }

    override fun getItemCount(): Int = events.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EventViewHolder {
        return EventViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_event, parent, false))
    }

    override fun onBindViewHolder(holder: EventViewHolder, position: Int) {
        val event = events[position]
        // Missing event details or names become empty text through object2String, so a row still
        // binds when the DTO or a team is null.
        val away = ObjectUtil.object2String(event.eventDTO?.away?.fullName)
        val home = ObjectUtil.object2String(event.eventDTO?.home?.fullName)
        holder.tvNameAway.text = away
        holder.tvNameHome.text = home
        holder.tvStartDate.text = if (event.startDate == null) "" else DateUtil.getDateTimeStrForLive(event.startDate)
        holder.tvStatus.text = ObjectUtil.object2String(event.eventDTO?.status)

        // Rows are recycled, so the previous event's buttons are cleared first.
        holder.llLinks.removeAllViews()
        for (link in event.links) {
            // Links for other platforms, such as DESKTOP, get no button.
            if (link.platform != PlatformConstant.MOBILE && link.platform != PlatformConstant.ALL) {
                continue
            }
            val button = Button(holder.itemView.context)
            button.text = link.name
            // The title is built from the bound names, so with both names missing it is just " vs
            // ".
            button.setOnClickListener { openLink(it.context, link, "$away vs $home") }
            holder.llLinks.addView(button)
        }
    }

    private fun openLink(context: Context, link: Link, title: String) {
        // The ad is shown only if it is already loaded, and it does not hold back the link, which
        // opens in the same click.
        if (LiveEventFragment.interstitialAdLiveStream?.isLoaded == true) {
            LiveEventFragment.interstitialAdLiveStream?.show()
        }
        if (link.isExternal) {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link.src)))
        } else {
            // Internal links go through LiveStreamActivity, which reads the Link back from the
            // "link" extra and shows the "title" extra.
            context.startActivity(Intent(context, LiveStreamActivity::class.java)
                    .putExtra("link", link)
                    .putExtra("title", title))
        }
    }

    /**
     * Looks up each child view once per inflated row, so rebinding a recycled row does no further
     * searches.
     */
    class EventViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tvNameAway: TextView = view.findViewById(R.id.tvNameAway)
        val tvNameHome: TextView = view.findViewById(R.id.tvNameHome)
        val tvStartDate: TextView = view.findViewById(R.id.tvStartDate)
        val tvStatus: TextView = view.findViewById(R.id.tvStatus)
        val llLinks: LinearLayout = view.findViewById(R.id.llLinks)
    }
}
