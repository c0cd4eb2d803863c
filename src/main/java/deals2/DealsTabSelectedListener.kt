/*
 * Turns a tab selection into a state change on the owner its mode names: DealsFragment's category,
 * a ViewPager or ViewPager2 page, HostDealsFragment, HostChallengesFragment, AuctionFragment, or a
 * parent TraderViewModel. The owner is cast inside each branch, so an owner of the wrong type for
 * its mode throws ClassCastException on the first selection. Most branches also log analytics for
 * the newly shown screen. Unselect and reselect events change nothing in any mode.
 */
package deals2

import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import app.game.proto.Analytics
import app.selvovo.com.domain.models.DealCategory
import app.selvovo.com.presentation.auction.AuctionFragment
import app.selvovo.com.presentation.deals.HostDealsFragment
import app.selvovo.com.presentation.home.dailychallenges.host.HostChallengesFragment
import app.selvovo.game.DealsScope
import analytics.events.AuctionBetsEvent
import analytics.events.AuctionInfoEvent
import analytics.events.DailyChallengesEvent
import analytics.events.GeneralChallengesEvent
import analytics.events.TournamentDealsClosedAltEvent
import analytics.events.TournamentDealsOpenedEvent
import app.trader.TraderViewModel
import app.analytics2.AnalyticsReporter
import app.analytics2.AuctionBetsEvent as AuctionBets
import app.analytics2.AuctionInfo
import app.analytics2.TournamentDealsClosed
import app.analytics2.TournamentDealsOpened
import com.google.android.material.tabs.TabLayout.Tab as TabLayoutTab
import com.google.android.material.tabs.TabLayout.OnTabSelectedListener as TabSelectionListener
import app.analytics.AnalyticsTracker
import app.analytics.RatingEvent

class DealsTabSelectedListener(private val owner: Any, private val mode: Int) :
    TabSelectionListener {
    override fun onTabSelected(tab: TabLayoutTab) {
        when (mode) {
            0 -> {
                // The tab position indexes DealCategory.values(), so a position past the enum's
                // size throws ArrayIndexOutOfBoundsException. The events logged here are the same
                // ones DealsFragment logs in onViewCreated.
                val category = DealCategory.values()[tab!!.position]
                (owner as DealsFragment).category = category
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

            // Modes 1 and 2 keep a pager's current page in step with the selected tab, and mode 2
            // asks ViewPager2 for a smooth scroll.
            1 -> {
                (owner as ViewPager).currentItem = tab.position
            }

            2 -> {
                (owner as ViewPager2).setCurrentItem(tab.position, true)
            }

            3 -> {
                val fragment = owner as HostDealsFragment
                // Indexes DealCategory.values() as mode 0 does, and stores the category before
                // trackDealsView is called.
                fragment.selected = DealCategory.values()[tab.position]
                fragment.trackDealsView()
            }

            4 -> {
                val fragment = owner as HostChallengesFragment
                // Position 0 logs the daily challenges event and any other position logs the
                // general one. challengeType is set first and trackChallengeScreen is called last.
                fragment.challengeType = tab.position
                if (tab.position == 0) {
                    Analytics.log(DailyChallengesEvent.INSTANCE)
                } else {
                    Analytics.log(GeneralChallengesEvent.INSTANCE)
                }
                fragment.trackChallengeScreen()
            }

            5 -> {
                val fragment = owner as AuctionFragment
                // tabIndex follows the tab only once the auction has started. tabMode and the
                // analytics below update either way, but only for positions 0 and 1, so any other
                // position changes neither.
                if (fragment.auctionStarted) {
                    fragment.tabIndex = tab.position
                }
                when (tab.position) {
                    0 -> {
                        fragment.tabMode = AuctionInfoEvent.AUCTION_INFO
                        Analytics.log(AuctionInfoEvent.AUCTION_INFO)
                        AnalyticsReporter.track(AuctionInfo.INSTANCE)
                        AnalyticsTracker.trackScreen(RatingEvent.AuctionInfo)
                    }

                    1 -> {
                        fragment.tabMode = AuctionBetsEvent.AUCTION_BETS
                        Analytics.log(AuctionBetsEvent.AUCTION_BETS)
                        AnalyticsReporter.track(AuctionBets.INSTANCE)
                        AnalyticsTracker.trackScreen(RatingEvent.AuctionBets)
                    }
                }
            }

            else -> {
                // The position indexes DealsScope.values(), so tab order must follow that enum. HostRatingFragment is
                // out of the build: its view model, its parent's TraderViewModel, is reached as it reaches it.
                val fragment = owner as androidx.fragment.app.Fragment
                (androidx.lifecycle.ViewModelProvider(fragment.requireParentFragment())[TraderViewModel::class.java]).mode.value =
                    DealsScope.values()[tab.position]
            }
        }
    }

    override fun onTabUnselected(tab: TabLayoutTab) {
        // No mode reacts to unselection, so the previous tab's state stays as it was.
        when (mode) {
            0 -> {
            }

            else -> {
            }
        }
    }

    override fun onTabReselected(tab: TabLayoutTab) {
        // Reselecting a tab does nothing in any mode, so analytics fire only when the selection
        // actually changes.
        when (mode) {
            0 -> {
            }

            else -> {
            }
        }
    }

    private fun dealsTabUnselected(tab: TabLayoutTab) {}
    private fun pagerTabUnselected(tab: TabLayoutTab) {}
    private fun pager2TabUnselected(tab: TabLayoutTab) {}
    private fun hostDealsTabUnselected(tab: TabLayoutTab) {}
    private fun challengesTabUnselected(tab: TabLayoutTab) {}
    private fun auctionTabUnselected(tab: TabLayoutTab) {}
    private fun ratingTabUnselected(tab: TabLayoutTab) {}
    private fun dealsTabReselected(tab: TabLayoutTab) {}
    private fun pagerTabReselected(tab: TabLayoutTab) {}
    private fun pager2TabReselected(tab: TabLayoutTab) {}
    private fun hostDealsTabReselected(tab: TabLayoutTab) {}
    private fun challengesTabReselected(tab: TabLayoutTab) {}
    private fun auctionTabReselected(tab: TabLayoutTab) {}
    private fun ratingTabReselected(tab: TabLayoutTab) {}
}
