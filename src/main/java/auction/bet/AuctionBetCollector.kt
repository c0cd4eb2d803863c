/*
 * Receives flow values and, depending on the mode fixed at construction, either redraws the bet
 * dialog from a State or turns a ChartAnnotation into a navigation step. Each value is cast
 * without a check, so a value of the wrong kind for the mode throws ClassCastException. Rendering
 * is skipped while fragment.binding is null. Close, money shop and bet success go through the
 * dialog fragment's NavController, while app rating uses the activity's.
 */
package auction.bet

import androidx.core.view.isVisible
import app.selvovo.com.R
import app.selvovo.com.domain.models.MoneyType
import app.selvovo.com.presentation.auction.dialogs.bet.AuctionBetDialogFragment
import app.ui.extensions.findNavController
import app.ui.extensions.navigate
import kotlinx.coroutines.flow.FlowCollector
import app.di.Directions
import androidx.navigation.ActionOnlyNavDirections as ActionOnlyDirections
import localization.StringKeys
import util.formatCompactCurrency

// Mode 0 renders the bet state, any other mode handles one-shot events.
class AuctionBetCollector(private val fragment: AuctionBetDialogFragment, private val mode: Int): FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                val auctionBetState = value as State
                fragment.binding?.let {
                    it.etAmount.apply {
                        val dollar = "$"
                        hint = formatCompactCurrency(
                            auctionBetState.minBet,
                            dollar
                        )
                    }
                    // The step size is converted to Double and formatted with an empty currency
                    // symbol, then placed into the localized step-size text.
                    it.tvStepSize.text = fragment.localization.getString(
                        StringKeys.auction_detail_step_size, formatCompactCurrency(
                            auctionBetState.stepSize.toDouble(), ""
                        )
                    )
                    // The progress bar and the bet button are never visible together: loading
                    // shows only the bar.
                    it.progressBar.isVisible = auctionBetState.loading
                    it.btnSetBet.let {
                        it.isVisible = !auctionBetState.loading
                        // A null userBet falls back to minBet, so the button stays enabled before
                        // any input; with minBet 100, a userBet of 90 disables it and 100 or more
                        // enables it.
                        it.isEnabled = (auctionBetState.userBet ?: auctionBetState.minBet) >= auctionBetState.minBet
                    }
                }
            }
            else -> {
                when (value as ChartAnnotation) {
                    ChartAction.Close -> androidx.navigation.fragment.NavHostFragment.findNavController(fragment).popBackStack()
                    ChartAction.OpenMoneyShop -> {
                        androidx.navigation.fragment.NavHostFragment.findNavController(fragment).navigate(Directions.actionToMoneyType(type = MoneyType.Money, "auction"), false)
                    }
                    ChartAction.BetSuccess -> {
                        androidx.navigation.fragment.NavHostFragment.findNavController(fragment).navigate(ActionOnlyDirections(R.id.betSuccess), false)
                    }
                    ChartAction.OpenAppRating -> {
                        fragment.requireActivity().findNavController().navigate(Directions.actionOpenAppRating(), false)
                    }
                }
            }
        }
    }
}
