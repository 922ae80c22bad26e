/*
 * Hosts the app's four screens in one container and routes menu choices: a screen item swaps the
 * shown fragment, a redirect item opens its address from ApiConstant.REDIRECT_MAP in a browser,
 * and any other item goes to the default handling. The fragments are created together with the
 * activity, so every visit to a screen through the menu reuses the same instance.
 */
package com.lorvebex.nfl

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v7.app.AppCompatActivity
import android.view.Menu
import android.view.MenuItem

import com.lorvebex.nfl.api.ApiConstant
import com.lorvebex.nfl.ui.liveevents.LiveEventFragment
import com.lorvebex.nfl.ui.scoreboards.ScoreboardFragment
import com.lorvebex.nfl.ui.standings.StandingsFragment
import com.lorvebex.nfl.ui.teams.TeamFragment

/**
 * Holds the four screens in one container; the menu switches between them and opens the
 * redirect links in the browser.
 */
class MainActivity : AppCompatActivity() {

    // One fragment for each screen, kept so that coming back to a screen shows what it loaded.
    private val screens = mapOf<Int, Fragment>(
            R.id.menuLiveEvents to LiveEventFragment(),
            R.id.menuScoreboard to ScoreboardFragment(),
            R.id.menuStandings to StandingsFragment(),
            R.id.menuTeams to TeamFragment()
    )

    /**
     * Menu ids mapped to keys of ApiConstant.REDIRECT_MAP; the address itself is looked up only
     * when the item is chosen.
     */
    private val redirects = mapOf(
            R.id.menuHomepage to "homepage",
            R.id.menuFacebookGroup to "facebookGroup",
            R.id.menuMoreApps to "moreApps",
            R.id.menuPrivacyPolicy to "privacyPolicy"
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        (application as NFLApplication).getApplicationComponent().inject(this)
        // Only on a fresh start: after a recreation the fragment manager restores the container's
        // fragment itself, and adding one here would replace it.
        if (savedInstanceState == null) {
            showScreen(R.id.menuLiveEvents)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_main, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val redirect = redirects[item.itemId]
        when {
            screens.containsKey(item.itemId) -> showScreen(item.itemId)
            redirect != null -> startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(ApiConstant.REDIRECT_MAP[redirect])))
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }

    private fun showScreen(menuId: Int) {
        // commit() is asynchronous, so the swap happens on a later pass of the main loop; getValue
        // throws for an id outside screens, which callers avoid by passing only its keys.
        supportFragmentManager.beginTransaction().replace(R.id.container, screens.getValue(menuId)).commit()
    }
}
