/*
 * Hosts the global trading screen. It embeds a TradingFragment for GlobalDomain in
 * tradingContainer and swaps in a new one whenever a home_tab_trading_args result arrives with a
 * direction. It fills the header from localization and from HomeViewModel's uiState. Header taps
 * and HomeEvent.Navigate events both go through the navigation controller, and each resume reports
 * the screen to two analytics trackers.
 */
package app.selvovo.chart

import android.os.Bundle
import android.view.View

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController

import app.analytics2.*
import app.analytics2.AnalyticsReporter
import app.selvovo.com.R
import app.selvovo.com.databinding.TournamentGlobalFragmentBinding

import ui.PortraitFragment

import dagger.hilt.android.AndroidEntryPoint

import app.tournament.jobs.CalnoTixEvent
import app.tournament.jobs.LobbyNavigator2
import app.di.Directions

import app.selvovo.game.GlobalDomain
import app.adapter.ProfileTabClickListener
import localization.StringKeys
import app.analytics.AnalyticsTracker
import app.analytics.RatingEvent

@AndroidEntryPoint
class TournamentGlobalFragment : Hilt_TournamentGlobalFragment(), TradingHost {
    companion object

    /**
     * Scoped to this fragment; it supplies uiState for the header badges and events for
     * navigation.
     */
    private val viewModel by viewModels<HomeViewModel>()

    /**
     * Binds the root view through TournamentLayoutBinder.
     */
    override val bindingFactory: (View) -> TournamentGlobalFragmentBinding = TournamentLayoutBinder

    override fun onResume() {
        super.onResume()
        viewModel
        AnalyticsReporter.logEvent(TradingMain.INSTANCE)
        AnalyticsTracker.trackScreen(RatingEvent.TradingMain)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The tag check keeps a restored child from being added a second time when the fragment is
        // recreated from saved state.
        if (childFragmentManager.findFragmentByTag("global_trading") == null) {
            childFragmentManager
                .beginTransaction()
                .add(
                    R.id.tradingContainer,
                    TradingFragment.newInstance(GlobalDomain(), arguments?.getString("direction")),
                    "global_trading",
                )
                .commit()
        }

        // Tied to viewLifecycleOwner, so the listener goes away with the view; replace drops the
        // current child and builds a new one with the new direction, which may be null.
        parentFragmentManager.setFragmentResultListener("home_tab_trading_args", viewLifecycleOwner) { _, args ->
            childFragmentManager.beginTransaction()
                .replace(R.id.tradingContainer, TradingFragment.newInstance(GlobalDomain(), args.getString("direction")), "global_trading").commit()
        }

        binding.header.run {
            frameLayout.text = localization.getStringByKey(StringKeys.user_balance_free)
            thirdText.text = localization.getStringByKey(StringKeys.lobby_deals)

            topIcon.setOnClickListener { findNavController().navigate(HomeAction.OPEN_TUTORIAL.args) }
            secondaryIcon.setOnClickListener { findNavController().navigate(R.id.openUserBalanceFragment) }
            rootLayout.setOnClickListener { findNavController().navigate(Directions.actionToTrade()) }
            extendedHeader.run {
                iconView.setOnClickListener { LobbyNavigator2.navigate(CalnoTixEvent.LOBBY) }
                photoView.setOnClickListener(ProfileTabClickListener(2))
            }

            launch(viewModel.uiState) { state ->
                levelText.text = state.level.toString()
                // A null level would print as the text null, so the view is hidden instead.
                levelText.visibility = if (state.level != null) View.VISIBLE else View.GONE

                // A null count leaves the text empty.
                thirdNumber.text = state.dealsCount?.toString()
            }
        }

        launch(viewModel.events) { event ->
            when (event) {
                is HomeEvent.Navigate -> {
                    findNavController().navigate(event.args)
                }
            }
        }
    }
}
