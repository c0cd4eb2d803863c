/*
 * Drives the tournament host screen from flow values. In mode 0 each value is a HostState that
 * sets which bottom tab button is selected and whether the bottom bar or the gold cup image shows.
 * In any other mode each value is a HostEvent that navigates, shows a dialog or swaps a child
 * fragment into the home container. Child fragments are tagged with the event's domain name, so a
 * repeated event does nothing while the fragment with that tag is still present.
 */
package tournament

import app.ui.extensions.emoticonCallback
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.NavDestination
import app.selvovo.com.R
import app.selvovo.com.presentation.home.tournament.host.HostTournamentFragment
import androidx.navigation.fragment.NavHostFragment
import deals2.DealsFragment
import kotlinx.coroutines.flow.FlowCollector
import app.marketplace.TournamentPreviewFragment
import app.tournament.jobs.CalnoTixEvent as TournamentScreen
import tournament2.TournamentTopFragment
import app.locale2.TournamentTradingFragment
import ui.binding.HostTournamentFragmentBinding
import app.ui.extensions.navigateSafely

// Mode 0 renders HostState values; any other mode handles HostEvent values.
class HostEventCollector(
    private val fragment: HostTournamentFragment,
    private val mode: Int,
) : FlowCollector<Any?> {
    /**
     * Each emitted value is cast straight to the type its mode expects, so a value of the other
     * kind throws ClassCastException.
     */
    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                val state = value as HostState
                val tab = state.tab
                val isReady = state.isReady
                // The binding is asserted non-null, so the fragment's view must exist while state
                // is being collected.
                val binding = fragment.binding!! as HostTournamentFragmentBinding
                // At most one button is selected: tab 1 is trading, 2 deals, 3 top and 4 info. For
                // example, tab 3 selects only btnTop, and any other value leaves all four
                // unselected.
                binding.btnTrading.isSelected = tab == 1
                binding.btnDeals.isSelected = tab == 2
                binding.btnTop.isSelected = tab == 3
                binding.btnInfo.isSelected = tab == 4
                // The bottom bar and the gold cup image are shown in turn: when ready the bar
                // shows and the cup hides, otherwise the reverse.
                binding.bottomNav.visibility = if (isReady) View.VISIBLE else View.GONE
                binding.ivGoldCup.visibility = if (isReady) View.GONE else View.VISIBLE
            }

            else -> {
                val event: HostEvent = value as HostEvent
                when (event) {
                    // Primary and Secondary both open the LOBBY screen.
                    EnterPrizeEvent.Primary -> {
                        fragment.navigateToTournament(TournamentScreen.LOBBY)
                    }

                    is RatingState -> {
                        // The tag embeds the domain name, so a domain named A gives rating_A and
                        // each domain gets a separate tag.
                        val tag = "rating_%s".format(event.domain.name)
                        // This call runs on every RatingState, even when the fragment is already
                        // present, unlike the deals branch.
                        emoticonCallback(NavDestination("fragment").apply { label = "TournamentTopFragment" })
                        val fm = fragment.childFragmentManager
                        // Replacement only happens when no fragment with this tag is in the child
                        // manager, so repeating the event keeps the existing fragment instead of
                        // recreating it.
                        if (fm.findFragmentByTag(tag) == null) {
                            fm.beginTransaction().replace(
                                R.id.nav_host_home_container, TournamentTopFragment().apply {
                                    arguments = bundleOf("domain" to event.domain.name)
                                }, tag
                            ).commit()
                        }
                    }

                    is TradingState -> {
                        val tag = "trading_%s".format(event.domain.name)
                        val fm = fragment.childFragmentManager
                        if (fm.findFragmentByTag(tag) == null) {
                            fm.beginTransaction().replace(
                                R.id.nav_host_home_container, TournamentTradingFragment().apply {
                                    // The domain name is passed as a Serializable extra under the
                                    // key domain instead of through bundleOf.
                                    arguments = Bundle().apply { putSerializable("domain", event.domain.name) }
                                }, tag
                            ).commit()
                        }
                    }

                    EnterPrizeEvent.Secondary -> {
                        fragment.navigateToTournament(TournamentScreen.LOBBY)
                    }

                    is DealsState -> {
                        val tag = "deals_%s".format(event.domain.name)
                        val fm = fragment.childFragmentManager
                        if (fm.findFragmentByTag(tag) == null) {
                            // Here the callback runs only when a new deals fragment is about to be
                            // added.
                            emoticonCallback(NavDestination("fragment").apply { label = "TournamentDealsFragment" })
                            fm.beginTransaction().replace(
                                R.id.nav_host_home_container, DealsFragment().apply {
                                    // The fragment receives only the event's tab, and the domain
                                    // shapes just the tag.
                                    arguments = bundleOf("tab" to event.tab)
                                }, tag
                            ).commit()
                        }
                    }

                    EnterPrizeEvent.Tertiary -> {
                        val binding = fragment.binding!! as HostTournamentFragmentBinding
                        // Posting to the root view defers the dialog to a later pass of the main
                        // message queue instead of showing it inside emit.
                        binding.root.post { fragment.showTradingNotSupportedDialog() }
                    }

                    EnterPrizeEvent.Fallback -> {
                        // Fallback navigates the fragment's NavController to the
                        // tournamentFinished destination through navigateSafely.
                        val navController = NavHostFragment.findNavController(fragment)
                        navController.navigateSafely(R.id.tournamentFinished, null, false)
                    }

                    is InfoState -> {
                        val tag = "info_%s".format(event.domain.name)
                        emoticonCallback(NavDestination("fragment").apply { label = "TournamentPreviewFragment" })
                        val fm = fragment.childFragmentManager
                        if (fm.findFragmentByTag(tag) == null) {
                            fm.beginTransaction().replace(
                                R.id.nav_host_home_container, TournamentPreviewFragment().apply {
                                    // The preview fragment gets only hide_btn set to true, and the
                                    // domain is used just for the tag.
                                    arguments = bundleOf("hide_btn" to true)
                                }, tag
                            ).commit()
                        }
                    }
                }
            }
        }
    }
}
