package app.locale2

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.analytics.AnalyticsTracker
import app.analytics.RatingEvent
import app.analytics2.AnalyticsReporter
import app.analytics2.TournamentTradingMain
import app.selvovo.com.R
import dagger.hilt.android.AndroidEntryPoint
import localization.StringKeys
import ui.PortraitFragment
import ui.binding.TournamentTradingBinding

@AndroidEntryPoint
class TournamentTradingFragment : PortraitFragment<TournamentTradingBinding>(R.layout.tournament_trading_fragment) {
    private val viewModel by viewModels<TournamentTradingViewModel>()

    override val bindingFactory = TournamentTradingBinding::bind

    /**
     * Runs on every return to the foreground, so the screen is reported and logged each time it
     * becomes visible, not once per creation.
     */
    override fun onStart() {
        super.onStart()
        AnalyticsReporter.set(TournamentTradingMain.TOURNAMENT_TRADING_MAIN)
        AnalyticsTracker.log(RatingEvent.TournamentTradingMain)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Static labels are set once here; only the balance values below change with state.
        with(ui) {
            balanceFreeText.text = localization.get(StringKeys.user_balance_free)
            balanceAllText.text = localization.get(StringKeys.user_balance_all)
            dealsText.text = localization.get(StringKeys.lobby_deals)
            titleText.text = localization.get(StringKeys.tournament_trading_title)
        }
        // The loading flag and deals count in state are not shown by this screen.
        observe(viewModel.state) {
            with(ui) {
                balanceFreeBig.text = it.balanceFree.rubles
                balanceAll.text = it.balanceAll.rubles
            }
        }
        observe(viewModel.events) {
            when (it) {

            }
        }
    }

    companion object
}
