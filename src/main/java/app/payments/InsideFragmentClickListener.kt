/*
 * Maps a fixed numeric mode to one view-model action of the inside screen. The buy, close and
 * level-up buttons send an analytics event first. Each instance holds one mode, so every click it
 * receives sends the same action.
 */
package app.payments

import android.view.View
import app.analytics.ActionName
import app.analytics.AnalyticsTracker
import app.selvovo.com.domain.models.MoneyType
import app.selvovo.com.presentation.dordevo.realestate.inside.REInsideFragment

/** Forwards the button clicks of the inside screen to the view model; [mode] selects the button. */
class InsideFragmentClickListener(
    private val fragment: REInsideFragment,
    private val mode: Int,
) : View.OnClickListener {

    /**
     * Reads the fragment's viewModel on each click rather than at construction, so the action goes
     * to the view model the fragment holds at that moment.
     */
    override fun onClick(view: View?) {
        val f = fragment
        when (mode) {
            0 -> {
                AnalyticsTracker.trackEvent(ActionName.BoughtObjectBuyFragmentCoin)
                f.viewModel.onAction(MoneyEvent(MoneyType.Coins))
            }
            1 -> {
                AnalyticsTracker.trackEvent(ActionName.BoughtObjectBuyFragmentCash)
                f.viewModel.onAction(MoneyEvent(MoneyType.Money))
            }
            2 -> {
                AnalyticsTracker.trackEvent(ActionName.BoughtObjectBuyFragmentAd)
                // Mode 2 sends MoneyEvent with a null money type, unlike modes 0 and 1, which name
                // coins or money.
                f.viewModel.onAction(MoneyEvent(null))
            }
            3 -> {
                AnalyticsTracker.trackEvent(ActionName.BoughtObjectBuyFragmentClose)
                f.viewModel.onAction(SimpleEvent.closeThing)
            }
            4 -> {
                // Modes 4 and 6 to 9 send their action without tracking an analytics event.
                f.viewModel.onAction(SimpleEvent.openRentRules)
            }
            5 -> {
                AnalyticsTracker.trackEvent(ActionName.BoughtObjectLevelUp)
                f.viewModel.onAction(SimpleEvent.levelUp)
            }
            6 -> {
                f.viewModel.onAction(SimpleEvent.back)
            }
            7 -> {
                f.viewModel.onAction(SimpleEvent.openMoneyMarket)
            }
            8 -> {
                f.viewModel.onAction(SimpleEvent.openCoinsMarket)
            }
            9 -> {
                f.viewModel.onAction(EmptyEvent())
            }
            else -> {
                // Any mode outside 0 to 9, including negative values, clears focus and tracks
                // nothing.
                f.viewModel.onAction(SimpleEvent.clearFocus)
            }
        }
    }
}
