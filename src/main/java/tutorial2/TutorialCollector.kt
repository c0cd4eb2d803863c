/*
 * Turns each value from a collected flow into UI work on the fragment, with a fixed kind number
 * choosing how values are read. Kind 0 reads TutorialState and renders the reward, text and image
 * into the binding. Any other kind reads step events and, for each of the three steps, registers a
 * navigation handler with the interstitial loader before asking it to show an ad.
 */
package tutorial2

import android.view.View

import app.selvovo.com.R
import app.selvovo.com.domain.models.tournament.TutorialType
import app.selvovo.com.presentation.home.trading.tutorial.complite.TutorialCompletedFragment
import app.deeplink.CurrencyFormatter
import app.ui.extensions.setTextIfChanged
import kotlinx.coroutines.flow.FlowCollector
import localization.StringKeys

class TutorialCollector(
    private val fragment: TutorialCompletedFragment,
    private val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                // This unchecked cast throws ClassCastException if a kind-0 flow emits anything
                // other than a TutorialState.
                val state = value as TutorialState
                val binding = fragment.binding
                with(binding) {
                    // The reward is formatted as compact currency with a dollar sign, and the view
                    // is only touched when the text changes.
                    tvReward.setTextIfChanged(CurrencyFormatter.formatCompactCurrency(state.reward, "$"))
                    // The label and the row hide together when the reward is zero or negative, so
                    // reward 0 hides both and reward 1 shows both. The amount text above is set
                    // either way.
                    tvLabelReward.visibility = if (state.reward > 0) View.VISIBLE else View.GONE
                    llReward.visibility = if (state.reward > 0) View.VISIBLE else View.GONE
                    when (state.type) {
                        TutorialType.Trading -> {
                            tvText.setText(fragment.localization.get(StringKeys.tutorial_completed_desc))
                            btnGoTrading.setText(fragment.localization.get(StringKeys.trading_tutorial_done))
                            ivImage.setImageResource(R.drawable.tour_done)
                        }
                        // ProMode keeps the current text, button label and image.
                        TutorialType.ProMode -> {}
                        TutorialType.DordeVo -> {
                            tvText.setText(fragment.localization.get(StringKeys.ie_tutorial_completed_text))
                            btnGoTrading.setText(fragment.localization.get(StringKeys.ie_tutorial_completed_action))
                            ivImage.setImageResource(R.drawable.tour_done_empire)
                        }
                    }
                }
            }
            else -> {
                // Any nonzero kind casts the value to AppComponents. An event that matches none of
                // the three steps falls through the when and does nothing.
                val event = value as AppComponents
                when (event) {
                    // The steps map to handler kinds in reverse: STEP_THREE gives 0 (trading),
                    // STEP_TWO gives 1 (pro mode) and STEP_ONE gives 2 (empire).
                    TutorialEvent.STEP_THREE ,-> {
                        // The fragment's simple class name keys both calls. Adding the listener
                        // first means the handler is already registered when showing the ad is
                        // tried.
                        fragment.interstitialAdLoader.addListener(
                            TutorialCompletedFragment::class.java.simpleName,
                            TutorialActionHandler(fragment, 0)
                        )
                        fragment.interstitialAdLoader.tryShowAd(TutorialCompletedFragment::class.java.simpleName)
                    }
                    TutorialEvent.STEP_TWO ,-> {
                        fragment.interstitialAdLoader.addListener(
                            TutorialCompletedFragment::class.java.simpleName,
                            TutorialActionHandler(fragment, 1)
                        )
                        fragment.interstitialAdLoader.tryShowAd(TutorialCompletedFragment::class.java.simpleName)
                    }
                    TutorialEvent.STEP_ONE ,-> {
                        fragment.interstitialAdLoader.addListener(
                            TutorialCompletedFragment::class.java.simpleName,
                            TutorialActionHandler(fragment, 2)
                        )
                        fragment.interstitialAdLoader.tryShowAd(TutorialCompletedFragment::class.java.simpleName)
                    }
                }
            }
        }
    }
}
