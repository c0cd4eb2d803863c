/*
 * Handles taps in the lucky-ball rewarded dialog by type. Types 0 to 2 report a close and a
 * collect, then send ScreenOpenedAction to the view model. Any other type reports a try-again,
 * sends GiveUpAttemptAction and shows a rewarded ad whose result goes to the parent
 * VelvoViaFragment.
 */
package app.alsano

import android.view.View

import app.analytics.ActionName
import app.analytics.AnalyticsTracker
import analytics4.AnalyticsScreen
import app.selvovo.com.presentation.velvovia.VelvoViaFragment
import app.selvovo.game.GlobalDomain
import app.ui.dialogs.AdPlacement as RewardPlacement
import app.analytics2.AnalyticsReporter
import app.analytics2.Close2 as Close
import app.analytics2.TryAgain

internal class VelvoViaClickListener(
    private val dialog: VelvoViaRewardedDialog,
    private val type: Int,
) :
    View.OnClickListener {

    override fun onClick(view: View) {
        when (type) {
            0, 1, 2 -> {
                AnalyticsReporter.reportEvent(Close.INSTANCE)
                AnalyticsTracker.trackAction(ActionName.VelvoViaCollect)
                dialog.rewardViewModel.onAction(ScreenOpenedAction)
            }

            else -> {
                AnalyticsReporter.reportEvent(TryAgain.INSTANCE)
                AnalyticsTracker.trackAction(ActionName.VelvoViaTryAgain)
                // Try-again is dispatched to the view model before the ad is shown; the ad result
                // comes back through the lucky-ball screen's reward callback.
                dialog.rewardViewModel.onAction(GiveUpAttemptAction)
                // requireParentFragment throws unless the dialog has a parent fragment, and the
                // cast needs that parent to be a VelvoViaFragment; the event map joins the domain
                // entry with the screen's analytics map.
                dialog.admobRewardedAdLoader2.showAd(
                    RewardPlacement.VelvoVia,
                    mapOf("domain" to GlobalDomain()) + AnalyticsScreen.VelvoVia.toAnalyticsMap(),
                    callback = VelvoViaRewardCallback(dialog.requireParentFragment() as VelvoViaFragment, 0),
                )
            }
        }
    }
}
