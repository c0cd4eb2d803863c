/*
 * Handles taps on lobby controls, with the action chosen by the click id fixed at construction: 0
 * navigates to the navToExpRating destination, 1 opens the wallet, 2 starts trading, 3 forwards an
 * ads block click, and any other id opens the full menu. Branch 1, branch 2 and the menu branch
 * report the tap to three analytics sinks before handing navigation to the fragment's view model.
 */
package app.lobby

import android.view.View
import analytics.events.OpenMenuEvent
import analytics.events.TradingEvent
import analytics.events.WalletEvent
import app.analytics.ActionName
import app.analytics.AnalyticsTracker
import app.analytics2.AnalyticsReporter
import app.analytics2.StartTrading
import app.analytics2.Wallet
import app.selvovo.com.R
import app.ui.extensions.navigate
import app.game.proto.Analytics
import app.ui.extensions.findNavController
import androidx.navigation.ActionOnlyNavDirections

class LobbyClickListener(
    private val fragment: LobbyFragment,
    private val clickId: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (clickId) {
            0 -> {
                // Like branch 3, this branch logs no analytics, and unlike every other branch it
                // navigates by itself rather than through the view model.
                val navController = fragment.requireActivity().findNavController()
                navController.navigate(ActionOnlyNavDirections(R.id.navToExpRating), false)
            }

            1 -> {
                Analytics.logEvent(WalletEvent.WALLET)
                AnalyticsReporter.reportEvent(Wallet.INSTANCE)
                AnalyticsTracker.trackAction(ActionName.LobbyActionsWallet)
                fragment.viewModel.goWallet()
            }

            2 -> {
                AnalyticsReporter.reportEvent(StartTrading.INSTANCE)
                AnalyticsTracker.trackAction(ActionName.LobbyActionsStartTrading)
                Analytics.logEvent(TradingEvent.INSTANCE)
                fragment.viewModel.goTrading()
            }

            3 -> {
                fragment.viewModel.adsBlockClick()
            }

            else -> {
                AnalyticsReporter.reportEvent(app.analytics2.MenuEvent.INSTANCE)
                AnalyticsTracker.trackAction(ActionName.LobbyActionsMenu)
                Analytics.logEvent(OpenMenuEvent.INSTANCE)
                fragment.viewModel.goAll()
            }
        }
    }
}
