package app.alsano

import android.view.View

import app.analytics.ActionName
import app.analytics.AnalyticsTracker
import callbacks.DialogCallback
import dialogs.RewardPlacement
import app.premium.AnalyticsSample
import app.analytics2.AnalyticsReporter
import reporting.Close
import app.analytics2.TryAgain
import tracking.AnalyticsParams

internal class VelvoViaClickListener(
    private val dialog: VelvoViaRewardedDialog,
    private val type: Int,
) :
    View.OnClickListener {

    override fun onClick(view: View) {
        // Types 0, 1 and 2 share the collect path; every other type takes the try-again path.
        when (type) {
            0, 1, 2 -> {
                AnalyticsReporter.reportEvent(Close)
                AnalyticsTracker.trackAction(ActionName.VelvoViaCollect)
                dialog.rewardViewModel.dispatch(Duration)
            }

            else -> {
                AnalyticsReporter.reportEvent(TryAgain.INSTANCE)
                AnalyticsTracker.trackAction(ActionName.VelvoViaTryAgain)
                // Try-again is dispatched to the view model before the ad is shown; the ad result
                // comes back through DialogCallback(dialog, 11).
                dialog.rewardViewModel.dispatch(AllRequest)
                dialog.admobRewardedAdLoader2.showAd(
                    RewardPlacement.VelvoVia,
                    mapOf("domain" to AnalyticsSample()) + AnalyticsParams.common(),
                    null,
                    DialogCallback(dialog, 11),
                )
            }
        }
    }
}
