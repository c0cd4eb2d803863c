/*
 * Applies values from two flows to a DealCreatedDialogFragment, using the mode chosen at
 * construction. In mode 0 each value is cast to ActionType: Refresh registers an ad callback and
 * then asks the interstitial loader to show an ad, and ShowPremiumOffer navigates the activity's
 * nav controller to the premium special-offer screen. In any other mode each value is cast to
 * State and written into the dialog's views. The fragment's binding must be a
 * DealsCreatedDialogFragmentBinding by the time state arrives.
 */
package app.session

import android.view.View
import app.ads.AdCallbackLambda
import app.selvovo.com.R
import app.selvovo.com.presentation.deals.created.DealCreatedDialogFragment
import androidx.navigation.ActionOnlyNavDirections
import app.deeplink.CurrencyFormatter as StringFormatter
import app.interstitial.InterstitialAdsManager
import app.ui.extensions.navigate
import app.ui.extensions.findNavController
import app.ui.extensions.formatDateTime
import kotlinx.coroutines.flow.FlowCollector
import localization.StringKeys
import ui.binding.DealsCreatedDialogFragmentBinding

// mode 0 handles the one-shot actions, any other mode renders the state
class DealCreatedEventCollector(
    private val fragment: DealCreatedDialogFragment,
    private val mode: Int
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        if (mode == 0) {
            // A value of any other type throws ClassCastException, so each instance must collect
            // the flow that matches its mode.
            when (value as ActionType) {
                ActionType.Refresh -> {
                    with(fragment) {
                        // The listener is added before tryShowAd and under the same tag, so it is
                        // registered before the show attempt.
                        interstitialAdLoader.addListener(
                            tag = DealCreatedDialogFragment::class.java.simpleName,
                            listener = AdCallbackLambda(this, 2)
                        )
                        interstitialAdLoader.tryShowAd(DealCreatedDialogFragment::class.java.simpleName)
                    }
                }
                ActionType.ShowPremiumOffer -> {
                    fragment.run {
                        val navController = requireActivity().findNavController()
                        navController.navigate(ActionOnlyNavDirections(R.id.showPremiumSpecialOfferFragment), false)
                    }
                }
            }
        } else {
            val state = value as State
            val item = state.dealItem
            val dealAmount = item.amount
            val dealMultiplier = item.multiplier
            with(fragment.binding as DealsCreatedDialogFragmentBinding) {
                volumeLabel.text = fragment.localization.getStringByKey(StringKeys.deals_details_info_amount,
                    "(${StringFormatter.formatCompactCurrency(dealAmount, "$")},x$dealMultiplier)"
                )
                // Volume is amount times multiplier; for example, amount 100 and multiplier 5
                // format 500 with a dollar sign.
                volume.text = StringFormatter.formatCompactCurrency(dealMultiplier * dealAmount, "$")
                openedDate.text = item.openedAt.formatDateTime()
                openedRate.text = "\$${StringFormatter.priceFormat().format(item.openRate)}"
                multiplier.text = "x$dealMultiplier"
                amount.text = StringFormatter.formatCompactCurrency(dealAmount, "$")
                tvDescription.run {
                    // The prolongation text is shown only to non-premium users and is filled with
                    // the loaded autolong days.
                    visibility = if (!state.isPremium) View.VISIBLE else View.GONE
                    text = fragment.localization.getStringByKey(StringKeys.prolong_desc, state.autolongDays)
                }
            }
        }
    }

}
