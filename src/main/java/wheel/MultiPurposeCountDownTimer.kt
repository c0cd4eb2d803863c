/*
 * Drives countdown-based behaviour for several screens from one CountDownTimer subclass. actionId
 * picks a branch in both onTick and onFinish, and target is cast to the type that branch expects,
 * so a mismatched pair throws ClassCastException on the first callback. Branches 0 and 3 animate a
 * spinning dial: they step its angle toward a stop angle stored on the view, redraw it, and stop
 * the view's own timer once that angle is reached. The other branches push the remaining time into
 * a view model or text view, or react when time runs out. The secondary constructors fix the
 * duration and tick interval for each use.
 */
package wheel

import android.os.CountDownTimer
import android.view.View

import androidx.lifecycle.viewModelScope

import app.selvovo.com.presentation.auction.AuctionFragment
import app.selvovo.com.presentation.comeback.WheelView
import app.selvovo.com.presentation.dordevo.wheel.CompassView
import app.selvovo.com.presentation.main.MainActivity
import app.selvovo.com.presentation.marketplace.promo.PromoOfferDialog
import adapter.AdapterViewHolder
import app.analytics2.AnalyticsEvent
import app.analytics2.AnalyticsReporter
import app.auction.AuctionSyncContinuation
import app.ui.dialogs.WaitAdDialogFragment
import formatting.DurationFormatter
import app.social.DispatchHolder
import localization.LocaleManager
import localization.StringKeys
import logging.LogHolder
import app.domain.MarketViewModel
import rollback.RollbackDealEvents
import pelvalix.RollbackDealsViewModel
import app.work.store.DispatchFunction
import app.work.store.StateUpdateAction

import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import java.util.concurrent.TimeUnit

// One timer type shared by several screens; actionId selects the behaviour.
class MultiPurposeCountDownTimer private constructor(
    val actionId: Int,
    millis: Long,
    val target: Any,
    interval: Long
) : CountDownTimer(millis, interval) {

    /**
     * Default one-second tick for callers that give only an action and a duration.
     */
    constructor(actionId: Int, millis: Long, target: Any) : this(actionId, millis, target, 1000L)

    override fun onFinish() {
        // Any actionId outside 0 to 7 falls to the last branch, which expects a
        // RollbackDealsViewModel.
        when (actionId) {
            0 -> {
                val view = target as CompassView
                view.applyRunning(false)
            }

            1 -> {
                val marketViewModel = target as MarketViewModel
                marketViewModel.dispatch(DispatchFunction(26))
            }

            2 -> {

            }

            3 -> {
                val view = target as WheelView
                view.updateRunning(false)
            }

            // INVISIBLE hides the row when time runs out but keeps its space in the layout.
            4 -> {
                (target as AdapterViewHolder).binding.root.visibility = View.INVISIBLE
            }

            // Clears the dialog's reference so it no longer holds this finished timer.
            5 -> {
                (target as PromoOfferDialog).countDownTimer = null
            }

            // The title change is skipped when the dialog's binding is null, but the analytics
            // report and the loadingState change still run.
            6 -> {
                val dialog = target as WaitAdDialogFragment
                dialog.binding?.let {
                    it.tvTitle.text = dialog.localization.getString(StringKeys.wait_ad_title_end_timer)
                }
                AnalyticsReporter.report(AnalyticsEvent.REWARD_TIME_UP)
                dialog.loadingState.value = true
            }

            // The coroutine runs in the auction view model's scope, so it is cancelled with that
            // view model and not with this timer.
            7 -> {
                val auctionVModel = (target as AuctionFragment).viewModel
                auctionVModel.viewModelScope.launch(
                    block = AuctionSyncContinuation(auctionVModel, null, 3)
                )
            }

            else -> {
                (target as RollbackDealsViewModel).eventChannel.d(RollbackDealEvents)
            }
        }
    }

    override fun onTick(millisUntilFinished: Long) {
        when (actionId) {
            0 -> {
                val view = target as CompassView
                view.applyRunning(true)
                // labelRenderer is the timer driving this spin; it is stopped below once the stop
                // angle is reached.
                val timer = view.labelRenderer
                val currentAngle = view.currentAngle
                // previousWidth holds the angle to stop at. WheelStateCollector sets it to
                // Float.MAX_VALUE for an open-ended spin and to a computed angle once the result
                // is known.
                val endValue = view.previousWidth
                // Constant speed in the middle, slowing down towards the target angle.
                val easedValue: Float =
                    if (currentAngle < endValue) {
                        // More than one fullTurn from the stop angle, the step is fixed:
                        // labelPaddingBottom until the angle passes progress + startAngle, then
                        // labelPaddingTop. Within the last fullTurn it shrinks linearly from
                        // labelPaddingTop toward strokeWidth; with fullTurn 360, labelPaddingTop
                        // 10 and strokeWidth 2, an angle 180 short steps by 8 × 0.5 + 2 = 6.
                        if (currentAngle < endValue - view.fullTurn) {
                            if (currentAngle <= view.progress + view.startAngle) {
                                view.labelPaddingBottom
                            } else {
                                view.labelPaddingTop
                            }
                        } else {
                            (view.labelPaddingTop - view.strokeWidth) *
                                ((endValue - currentAngle) / view.fullTurn) + view.strokeWidth
                        }
                    } else {
                        // At or past the stop angle no further step is added.
                        0f
                    }
                view.currentAngle = currentAngle + easedValue
                // Calling onFinish directly runs the timer's finish handling now, because cancel
                // alone would only stop the ticks.
                if (view.currentAngle >= endValue) {
                    view.onFinish.invoke()
                    timer.onFinish()
                    timer.cancel()
                }
                view.invalidate()
            }

            1 -> {
                val marketViewModel = target as MarketViewModel
                // Every tick sends the remaining milliseconds to the view model as a state update.
                marketViewModel.dispatch(StateUpdateAction(millisUntilFinished, 1))
            }

            2 -> {
                val activity = target as MainActivity
                // With the activity constructor this runs every three seconds and never runs out,
                // re-hiding the system bars on each tick only while isLoading is true.
                if (activity.isLoading) {
                    LogHolder.logger.E("SYSTEMNAVIGATION")
                    LogHolder.logger.g()
                    DispatchHolder(
                        activity.window,
                        activity.window.decorView
                    ).let {
                        it.hideSystemBars()
                        it.setSystemBarsBehavior(2)
                    }
                }
            }

            3 -> {
                val view = target as WheelView
                view.updateRunning(true)
                val timer = view.updater
                val angle = view.angle
                val lastAngle = view.lastAngle
                val pointerScale = view.pointerScale
                val snapThreshold = view.snapThreshold
                // Speeds up after the start, slows down before the target angle.
                val easedValue: Float =
                    if (angle < lastAngle) {
                        // The step ramps up from pointerScale to snapThreshold over the first
                        // halfTurn past spinSpeed. With pointerScale 2, snapThreshold 10 and
                        // halfTurn 180, an angle 90 past spinSpeed steps by 8 × 0.5 + 2 = 6. After
                        // that it stays at snapThreshold, and in the last fullTurn before
                        // lastAngle it shrinks linearly back toward pointerScale.
                        if (angle < lastAngle - view.fullTurn) {
                            if (angle <= view.spinSpeed + view.halfTurn) {
                                (snapThreshold - pointerScale) *
                                    ((angle - view.spinSpeed) / view.halfTurn) + pointerScale
                            } else {
                                snapThreshold
                            }
                        } else {
                            (snapThreshold - pointerScale) *
                                ((lastAngle - angle) / view.fullTurn) + pointerScale
                        }
                    } else {
                        0f
                    }
                view.angle = angle + easedValue
                if (view.angle >= lastAngle) {
                    view.onFinish.invoke()
                    timer.onFinish()
                    timer.cancel()
                }
                view.invalidate()
            }

            4 -> {
                (target as AdapterViewHolder).binding.txtTimer.text =
                    DurationFormatter.formatDuration(millisUntilFinished)
            }

            5 -> {
                (target as PromoOfferDialog).binding?.let {
                    it.textView.text = PromoOfferDialog.formatTime(millisUntilFinished)
                }
            }

            6 -> {
                // Only the seconds part is shown, so 14,500 ms displays 14.
                val seconds = millisUntilFinished / 1000 % 60
                val dialog = target as WaitAdDialogFragment
                dialog.binding!!.tvTitle.text =
                    dialog.localization.getString(StringKeys.wait_ad_title_timer) + seconds
            }

            // Shows hours:minutes:seconds, with hours not wrapped at 24; for example, 3,725,000 ms
            // shows 01:02:05.
            7 -> {
                TimeUnit.MILLISECONDS.toDays(millisUntilFinished)
                (target as AuctionFragment).binding!!.footerText.text =
                    String.format(
                        LocaleManager.getCurrentLocale(),
                        "%02d:%02d:%02d",
                        millisUntilFinished / 1000 / 3600,
                        millisUntilFinished / 1000 / 60 % 60,
                        millisUntilFinished / 1000 % 60
                    )
            }

            else -> {
                (target as RollbackDealsViewModel).state.update {
                    // copy keeps the other state fields and replaces only timeLeft, and update
                    // retries the lambda if the state changes at the same time.
                    it.copy(timeLeft = millisUntilFinished)
                }
            }
        }
    }

    private fun reset() {

    }

    /**
     * For dial views: a 33 ms tick gives about 30 steps per second, and Long.MAX_VALUE means the
     * timer does not run out on its own, so stopping relies on cancel.
     */
    constructor(view: View, actionId: Int) : this(
        actionId,
        Long.MAX_VALUE,
        view,
        33L
    )

    /**
     * Wait-ad countdown of 15 seconds in one-second ticks, always action 6.
     */
    constructor(dialog: WaitAdDialogFragment) : this(6, 15000L, dialog, 1000L)

    /**
     * Action 2 with no practical end, ticking every three seconds.
     */
    constructor(activity: MainActivity) : this(
        2,
        Long.MAX_VALUE,
        activity,
        3000L
    )
}
