/*
 * Reacts to the deals tab bar. Each selection maps the tab's position to a DealCategory, stores it
 * on the fragment, and logs either an opened or a closed event to three analytics sinks.
 */
package deals2

import app.analytics.AnalyticsTracker
import app.analytics.RatingEvent
import app.analytics2.AnalyticsReporter
import app.analytics2.TournamentDealsClosed
import app.analytics2.TournamentDealsOpened
import app.game.proto.Analytics
import app.selvovo.com.domain.models.DealCategory
import analytics.events.TournamentDealsClosedAltEvent
import analytics.events.TournamentDealsOpenedEvent
import com.google.android.material.tabs.TabLayout

/** The tournament deals' tab selection: DealsTabSelectedListener's mode 0 (its other modes wait on their screens). */
class DealsCategoryTabListener(private val fragment: DealsFragment) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab) {
        // Relies on tab positions matching DealCategory's declaration order; a position at or past
        // values().size throws ArrayIndexOutOfBoundsException.
        val category = DealCategory.values()[tab.position]
        fragment.category = category
        // Every category other than OPENED is logged as the closed-deals case.
        if (category == DealCategory.OPENED) {
            Analytics.log(TournamentDealsOpenedEvent.TOURNAMENT_DEALS_OPENED)
            AnalyticsReporter.track(TournamentDealsOpened.INSTANCE)
            AnalyticsTracker.trackScreen(RatingEvent.TournamentDealsOpened)
        } else {
            Analytics.log(TournamentDealsClosedAltEvent.TOURNAMENT_DEALS_CLOSED_ALT)
            AnalyticsReporter.track(TournamentDealsClosed.INSTANCE)
            AnalyticsTracker.trackScreen(RatingEvent.TournamentDealsClosed)
        }
    }

    /**
     * Unselect and reselect do nothing, so tapping the current tab again neither changes the
     * category nor logs an event.
     */
    override fun onTabUnselected(tab: TabLayout.Tab) {}

    override fun onTabReselected(tab: TabLayout.Tab) {}
}
