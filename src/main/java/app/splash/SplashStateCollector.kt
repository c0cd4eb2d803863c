/*
 * Draws each value from a splash flow onto the fragment's screen, with kind, fixed per collector,
 * choosing how values are read. With kind 0 a value is cast to LoadingProgressState and sets the
 * bar, the percent label, the status text and the bar's visibility. With any other kind it is cast
 * to SplashEvent, and a notification permission check either continues through the view model's
 * requestNotifications or opens the permission prompt.
 */
package app.splash

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import app.selvovo.com.presentation.splash.SplashFragment
import kotlinx.coroutines.flow.FlowCollector
import localization.StringKeys
import kotlin.math.roundToInt

// -------------------------
// Flow collector lambda
// -------------------------
class SplashStateCollector(private val fragment: SplashFragment, private val kind: Int) :
    FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val state = value as LoadingProgressState
                fragment.binding.apply {
                    val percent = state.progress
                    // Scales 0..100 to 0..1000 and clamps the result, so 42.37 gives 423.7, which
                    // rounds to 424.
                    progressBar.progress =
                        ((percent / 100f) * 1000).roundToInt().coerceIn(0, 1000)
                    // Ranges are tried in order, so a shared boundary belongs to the lower band:
                    // 10 gives null and 20 gives connecting. Negative values and anything above 80
                    // reach else.
                    val statusKey = when (percent) {
                        // no status text during the first stage
                        in 0f..10f -> null
                        in 10f..20f -> StringKeys.splash_connecting_to_the_market
                        in 20f..40f -> StringKeys.splash_fetching_price_updates
                        in 40f..60f -> StringKeys.splash_setting_up_your_trades
                        in 60f..80f -> StringKeys.splash_preparing_analytics
                        else -> StringKeys.splash_ready_to_trade
                    }
                    // A null key leaves the earlier status text in place instead of clearing it.
                    statusKey.takeIf { it != null }?.let { statusText.text = fragment.localization.localize(it) }

                    // Uses the unclamped percent, unlike the bar.
                    percentText.text = "${percent.roundToInt()}%"
                    // Visibility follows the view model's current isLoading, not the emitted
                    // state.
                    progressBarContainer.visibility =
                        if (!fragment.viewModel.publicState.value.isLoading) View.GONE else View.VISIBLE
                }
            }

            else -> {
                // value is a SplashEvent
                when (value as SplashEvent) {
                    SplashEvent.CheckNotificationPermission -> {
                        // The runtime notification permission exists only from Android 13, so
                        // older versions continue at once.
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) fragment.viewModel.requestNotifications()
                        else {
                            if (ContextCompat.checkSelfPermission(
                                    fragment.requireContext(),
                                    Manifest.permission.POST_NOTIFICATIONS
                                ) == PackageManager.PERMISSION_GRANTED
                            ) {
                                fragment.viewModel.requestNotifications()
                            } else {
                                // If a rationale is due, it continues without prompting; the
                                // prompt opens only when no rationale is due.
                                if (ActivityCompat.shouldShowRequestPermissionRationale(
                                        fragment.requireActivity(),
                                        Manifest.permission.POST_NOTIFICATIONS
                                    )
                                ) {
                                    fragment.viewModel.requestNotifications()
                                } else {
                                    fragment.requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
