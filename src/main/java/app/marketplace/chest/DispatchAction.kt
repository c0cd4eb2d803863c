/*
 * Bundles many unrelated zero-argument actions into one Function0, picking the action by kind and
 * casting target to the type that action needs. Some kinds act on views or view models and return
 * Unit, some return a value read from the target, and many only build a log message from the
 * target's fields and return it as a String without side effects. The caller must pair each kind
 * with a target of the matching type, or the cast throws ClassCastException; any kind above 28 is
 * treated as a save request on a SaveScope.
 */
package app.marketplace.chest

import android.database.sqlite.SQLiteException
import android.os.SystemClock
import app.analytics4.AppliedConfig
import app.analytics4.AuthReason
import app.analytics4.FailureResult
import app.analytics4.FailureResult2
import app.analytics4.FlushSkipReason
import app.analytics4.HttpResponse
import app.analytics4.IngestError
import app.analytics4.QueueStats
import app.analytics4.Rejected
import app.analytics4.SdkComponents
import app.analytics4.SessionTracker
import app.analytics4.ShopController
import app.analytics4.UploadScheduler
import app.analytics4.UserAssetsFetchBlock
import app.analytics4.VersionNotNewer
import app.comeback.ComebackAction
import app.selvovo.com.presentation.comeback_bonus.ComebackBonusFragment
import app.selvovo.com.presentation.customization.CustomizationFragment
import app.selvovo.com.presentation.home.trading.chart.ChartFragment
import app.selvovo.com.presentation.dordevo.map.view.GMView
import app.selvovo.com.presentation.marketplace.main.MarketplaceFragment
import app.selvovo.com.presentation.settings.notification.permission.NotificationPermissionFragment
import app.dailychallenge.DailyChallengesPageFragment
import app.grpc.auth.NetworkStateMonitor
import app.market.ui.MarketFilter
import app.savedstate.SaveScope
import com.eduscope.internal.work.AnalyticsUploadWorker
import dl.AdapterViewHolder
import notification.NotificationAction
import ui.binding.DordeVoLockBinding
import ui.binding.MarketplaceConfirmPurchaseDialogBinding
import ui.binding.MarketplaceRecyclerBinding

class DispatchAction(val target: Any, val kind: Int) : Function0<Any?> {

    override fun invoke(): Any? = when (kind) {
        0 -> {
            with(target as MarketplaceConfirmPurchaseDialogBinding) {
                // Same action as the level-up callback in ConfirmPurchaseCollector: plays the
                // dialog's lottieAnimationView.
                lottieAnimationView.playAnimation()
            }
        }
        1 -> {
            // Passes the monitor to queryNetworkState and returns its result.
            NetworkStateMonitor.queryNetworkState(target as NetworkStateMonitor)
        }
        2 -> {
            with(target as ComebackBonusFragment) {
                viewModel.dispatch(ComebackAction.first)
            }
            // Unit is returned explicitly so the result does not depend on what dispatch returns.
            Unit
        }
        3 -> {
            with(target as DailyChallengesPageFragment) {
                // Returns the parent fragment; requireParentFragment throws IllegalStateException
                // when there is none.
                requireParentFragment()
            }
        }
        4 -> {
            with(target as AdapterViewHolder) {
                with(binding as MarketplaceRecyclerBinding) {
                    rvList.setAdapter(null)
                }
            }
        }
        5 -> {
            with(target as MarketplaceFragment) {
                // Yields true only when arguments exist and the flag is true; null arguments or a
                // missing key give false.
                arguments?.getBoolean("from_not_enough_money") == true
            }
        }
        6 -> {
            with(target as CustomizationFragment) {
                viewModel.onEvent(MarketFilter.RECENT)
            }
            Unit
        }
        7 -> {
            with(target as ChartFragment) {
                requireParentFragment()
            }
        }
        8 -> {
            with(target as DordeVoLockBinding) {
                // Both views fade to transparent and shrink to 20% over 500 ms after a 500 ms
                // delay, with alpha and scale running together.
                val views =
                    arrayOf(lockView, ivLocker)
                for (view in views) {
                    view.animate()
                        .setStartDelay(500)
                        .alpha(0f)
                        .scaleX(0.2f)
                        .scaleY(0.2f)
                        .setDuration(500)
                        .start()
                }
            }
        }
        9 -> {
            with(target as NotificationPermissionFragment) {
                viewModel.dispatch(NotificationAction.ALLOW)
            }
            Unit
        }
        10 -> {
            // Returns the message only; payload is cast to String?, so a non-string payload throws
            // ClassCastException.
            with(target as SdkComponents) {
                "Activity-session ended: ${sessions.activeSession?.payload as String?}"
            }
        }
        11 -> {
            with(target as AppliedConfig) {
                "Config values replaced with safe defaults: $replacedValues"
            }
        }
        12 -> {
            with(target as VersionNotNewer) {
                "Config version $version is not newer; keeping current"
            }
        }
        13 -> {
            with(target as Rejected) {
                "Config rejected: $reason"
            }
        }
        14 -> {
            with(target as FailureResult2) {
                "Storage open failed ($code); recreating database once"
            }
        }
        15 -> {
            // Uses the runtime class, so a subclass of SQLiteException reports its own simple
            // name.
            with(target as SQLiteException) {
                "Storage preflight skipped: ${this::class.java.simpleName}"
            }
        }
        16 -> {
            // The message uses the target's own toString through $this.
            with(target as FlushSkipReason) {
                "Background flush skipped: $this"
            }
        }
        17 -> {
            with(target as UploadScheduler) {
                "Delivery retry #$retryAttempts started"
            }
        }
        18 -> {
            with(target as UserAssetsFetchBlock) {
                "Delivery trigger $this deferred: application is in background"
            }
        }
        19 -> {
            with(target as QueueStats) {
                "Queue size: total=$total, ready=$ready"
            }
        }
        20 -> {
            with(target as SessionTracker) {
                startSession()
                dispatchForeground()
            }
            Unit
        }
        21 -> {
            with(target as IngestError) {
                "Event rejected by server: eventId=$eventId, code=$code, message=$message, field=$field"
            }
        }
        22 -> {
            with(target as ShopController) {
                engine
                // Returns SystemClock.elapsedRealtime, milliseconds since boot including sleep.
                SystemClock.elapsedRealtime()
            }
        }
        23 -> {
            // target is the config version as a Long, placed in the message; the sdk version is
            // fixed text.
            with(target as Long) {
                "Ingest returned 422; uploads blocked for sdk=1.1.2, configVersion=$this"
            }
        }
        24 -> {
            with(target as FailureResult) {
                "Upload failed: timeout=$timeout, cause=${causeType}"
            }
        }
        25 -> {
            with(target as HttpResponse) {
                "Upload transient failure: HTTP $code"
            }
        }
        26 -> {
            // The sdk key is written as *** so the message never contains it.
            with(target as AuthReason) {
                "Authorization started, reason=$this, sdkKey=***"
            }
        }
        27 -> {
            with(target as GMView) {
                // Requests a redraw of the map view; the result is Unit.
                invalidate()
            }
        }
        28 -> {
            with(target as AnalyticsUploadWorker) {
                isStopped
            }
        }
        else -> {
            // value is read from the SaveScope; if it is null, IllegalArgumentException is thrown
            // before saver.save is called.
            with(target as SaveScope) {
                saver.save(this, value ?: throw IllegalArgumentException("Value should be initialized"))
            }
        }
    }

}
