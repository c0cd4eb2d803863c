/*
 * Shows the tournament trading screen: it logs analytics on each start, fills the screen's labels
 * from localization once the view exists, and then runs two jobs in the view lifecycle scope that
 * pass the view model's state and event flows to a collector.
 */
package app.locale2

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.analytics.AnalyticsTracker
import app.analytics.RatingEvent
import app.analytics2.AnalyticsReporter
import app.analytics2.TournamentTradingMain
import binding.TournamentTradingFragmentBinding
import dagger.hilt.android.AndroidEntryPoint
import localization.StringKeys
import kotlinx.coroutines.launch

@AndroidEntryPoint
class TournamentTradingFragment : Hilt_TournamentTradingFragment() {
    val viewModel by viewModels<TournamentTradingViewModel>()

    override val bindingFactory = TournamentTradingFragmentBinding::bind

    /**
     * Both analytics calls run on every start, so coming back to the screen logs it again.
     */
    override fun onStart() {
        super.onStart()
        AnalyticsReporter.logEvent(TournamentTradingMain.INSTANCE)
        AnalyticsTracker.track(RatingEvent.TournamentTradingMain)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Labels are set each time a view is created, so a recreated view gets them again.
        with(binding) {
            tvFreeBalanceLabel.text = localization.getString(StringKeys.user_balance_free)
            tvAllBalanceLabel.text = localization.getString(StringKeys.user_balance_all)
            tvDealsLabel.text = localization.getString(StringKeys.lobby_deals)
            tvFooterTitle.text = localization.getString(StringKeys.tournament_trading_title)
        }
        // TournamentCollector renders the state (branch 0) and handles the events (branch 1).
        viewLifecycleOwner.lifecycleScope.launch { TournamentCollectJob(viewModel.publicState, this@TournamentTradingFragment, 0)() }
        // Both jobs are cancelled when the view is destroyed and started again when a new view is
        // created.
        viewLifecycleOwner.lifecycleScope.launch { TournamentCollectJob(viewModel.eventFlow, this@TournamentTradingFragment, 1)() }
    }

    companion object
}
