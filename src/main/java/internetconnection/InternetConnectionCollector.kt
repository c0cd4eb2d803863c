/*
 * Applies flow values to the connection dialog, with index choosing the role. Index 0 treats each
 * value as a ConnectionState and redraws the screen; any other index treats it as a
 * ConnectionCommand. The fragment's lastConnectionState carries over between emissions, so
 * analytics fire only on changes, and Bounds commands start the fragment's progress and dots
 * animators. A value of the wrong type throws ClassCastException.
 */
package internetconnection

import databinding.InternetConnectionFragmentBinding

class InternetConnectionCollector(
        val receiver: app.selvovo.com.presentation.dialogs.internetconnection.InternetConnectionFragment,
        val index: Int
) : kotlinx.coroutines.flow.FlowCollector<kotlin.Any?> {
    override suspend fun emit(value: kotlin.Any?) {
        when(index) {
            0 -> kotlin.run {
                value as ConnectionState
                val binding = (receiver.binding!! as InternetConnectionFragmentBinding)
                val isReconnecting = value.reconnecting

                // The logo image switches with the reconnecting flag.
                binding.ivLogo.setImageResource(if(isReconnecting) 2131165951 else 2131165950)
                val title = if (isReconnecting) {
                    localization.StringKeys.internet_con_title
                } else {
                    localization.StringKeys.internet_error_title
                }

                binding.tvTitle.text = receiver.localization.getStringByKey(title)
                // The description and reconnect button show only when not reconnecting; the
                // seconds, timer, progress and dots views below show only while reconnecting.
                binding.tvDescription.visibility = if(!isReconnecting) android.view.View.VISIBLE else android.view.View.GONE
                binding.btnReconnect.visibility = if(!isReconnecting) android.view.View.VISIBLE else android.view.View.GONE

                binding.tvSeconds.visibility = if(isReconnecting) android.view.View.VISIBLE else android.view.View.GONE
                binding.ivCircleProgress.visibility = if(isReconnecting) android.view.View.VISIBLE else android.view.View.GONE
                binding.tvTimer.visibility = if(isReconnecting) android.view.View.VISIBLE else android.view.View.GONE
                // Timer text is written even while hidden, so it is already current when
                // reconnecting shows it.
                binding.tvTimer.text = value.timer.toString()
                binding.tvDots.visibility = if(isReconnecting) android.view.View.VISIBLE else android.view.View.GONE
                binding.dotsSpace.visibility = if(!isReconnecting) android.view.View.GONE else android.view.View.VISIBLE

                // Logs only when the flag differs from the last one seen, so repeated states with
                // the same flag report nothing. Each change goes to three analytics sinks: retry
                // events when reconnecting and plain bad-internet events otherwise.
                if (receiver.lastConnectionState != isReconnecting) {
                    receiver.lastConnectionState = isReconnecting
                    if (isReconnecting) {
                        app.analytics2.AnalyticsReporter.reportEvent(app.analytics2.BadInternetFirebaseRetry.INSTANCE)
                        app.analytics2.AnalyticsReporter.track(app.analytics2.BadInternetFirebaseRetry.INSTANCE)
                        app.game.proto.Analytics.log(analytics.events.BadInternetFirebaseRetryEvent.BAD_INTERNET_FIREBASE_RETRY)
                    } else {
                        app.analytics2.AnalyticsReporter.reportEvent(app.analytics2.BadInternetFirebase.INSTANCE)
                        app.analytics2.AnalyticsReporter.track(app.analytics2.BadInternetFirebase.INSTANCE)
                        app.game.proto.Analytics.log(analytics.events.BadInternetFirebaseEvent.BAD_INTERNET_FIREBASE)
                    }
                }
            }
            else -> kotlin.run {
                // Only Bounds and ChartActionSell are handled; any other command throws
                // NoWhenBranchMatchedException.
                value as ConnectionCommand
                when (value) {
                    is Bounds -> {
                        val secondsCount = value.seconds
                        receiver.progressAnimator?.apply {
                            // Duration is in milliseconds, so seconds = 5 gives 5000, and the Long
                            // conversion keeps large counts from overflowing Int. An animator that
                            // is still null is skipped.
                            duration = 1000 * secondsCount.toLong()
                            start()
                        }
                        receiver.dotsAnimator?.start()
                    }
                    // Closes the dialog by popping the navigation back stack.
                    ChartActionSell -> kotlin.run { androidx.navigation.fragment.NavHostFragment.findNavController(receiver).popBackStack() }
                    else -> throw kotlin.NoWhenBranchMatchedException()
                }
            }
        }
    }
}
