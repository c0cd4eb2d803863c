/*
 * One Runnable type serves many scheduled jobs. A constructor fixes kind, and run switches on it,
 * casting first, second and third to the types that branch needs. Kinds 0 to 11 cover tooltip
 * placement, queue and dispatcher hand-offs, posting a call's result to a Handler, channel
 * updates, rescheduling, insets and serial execution. Any other kind runs a database transaction
 * that blocks the current thread.
 */
package app.functions2

import actions.TransactionAction
import android.animation.ValueAnimator
import android.os.Handler
import android.view.View
import androidx.recyclerview.widget.f_2
import app.selvovo.com.R
import app.selvovo.com.presentation.dordevo.tutorial.IETutorialFragment
import bounds.InsetsBounds
import database.Database
import databinding.IeTutorialBinding
import dispatch.TaskDispatcher
import analytics.events.TutorialEvent
import insets.InsetsAnimation
import insets.ViewInsets
import io.grpc.internal.e3
import io.grpc.internal.i3_2
import io.grpc.internal.x3_2
import io.grpc.internal.y0_2
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.runBlocking
import overlay.findOverlayView
import queue.TaskQueue
import relay.RelayTask
import requests.ResultCallable
import requests.ResultConsumer
import rpc.CallMetadata
import rpc.CallStatus
import rpc.ChannelState
import rpc.ManagedTask
import rpc.Picker
import rpc.SerialContext
import transaction.TransactionCoroutine
import tutorial.ShowTooltipTask
import tutorial.TooltipArrowDirection
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit
import kotlin.coroutines.ContinuationInterceptor

/**
 * Runnable whose work is chosen by [kind]; [first], [second] and [third] hold that work's arguments.
 */
internal class DeferredTask : Runnable {
    @JvmField
    val kind: Int

    @JvmField
    var first: Any? = null

    @JvmField
    var second: Any? = null

    @JvmField
    var third: Any? = null

    /**
     * Creates a kind 3 task with all fields null, so first, second and third must be assigned
     * before run; casting null to a non-null type throws.
     */
    constructor() {
        kind = 3
    }

    constructor(first: Any?, second: Any?, third: Any?, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * Gives the same fields as the constructor above. The Boolean keeps this overload's JVM
     * signature distinct, since both would otherwise take three Any? and an Int.
     */
    constructor(third: Any?, first: Any?, second: Any?, swapped: Boolean, kind: Int) {
        this.kind = kind
        this.third = third
        this.first = first
        this.second = second
    }

    /**
     * Builds a kind 10 task: run applies the bounds to the view and then starts the animator.
     */
    constructor(view: View, animation: InsetsAnimation, bounds: InsetsBounds, animator: ValueAnimator) {
        kind = 10
        first = view
        second = bounds
        third = animator
    }

    override fun run() {
        when (kind) {
            0 -> {
                val step = third as TutorialPopupStep
                val target = first as View
                val x = target.x
                val center = target.width / 2.0f + x
                val fragment = second as IETutorialFragment
                val offset = center - fragment.resources.getDimensionPixelOffset(R.dimen._14sdp)
                // Throws if the fragment's binding is null, so this branch must run while the view
                // is bound.
                val binding = fragment.viewBinding!!
                // The arrow position is a fraction: the target's centre minus the 14sdp inset,
                // divided by the root width minus 28sdp. Example: x 100, width 200, inset 20, root
                // 1000, minus 40 gives (200 - 20) / 960 = 0.1875.
                var position = offset /
                    ((binding as IeTutorialBinding).root.width - fragment.resources.getDimensionPixelOffset(R.dimen._28sdp))
                // A centre outside the usable width falls back to the middle, 0.5.
                if (position < 0.0f || position > 1.0f) {
                    position = 0.5f
                }
                val overlayView = findOverlayView(fragment)
                // Without an overlay view, nothing is shown for this step.
                if (overlayView != null) {
                    val context = fragment.requireContext()
                    val popupView = step.createPopupView(context, fragment.localization, TooltipArrowDirection(position))
                    val arrow = TooltipArrowDirection(position)
                    val wide = step.isWide
                    overlayView.wideTooltip = wide
                    overlayView.tooltipOffset = 0.0f
                    // Goes through target.post, so the tooltip is shown in a later UI-thread
                    // message, not inside this run.
                    target.post(ShowTooltipTask(overlayView, target, arrow, popupView))
                }
            }

            1 -> (first as TaskQueue).enqueue(TutorialEvent(this, 27))

            2 -> (first as TaskQueue).enqueue(TutorialEvent(this, 28))

            3 -> {
                var result: Any? = null
                try {
                    // Any Exception leaves result null, so the consumer cannot tell a failed call
                    // from a null result.
                    result = (first as ResultCallable).call()
                } catch (e: Exception) {
                    // a failed call hands null to the consumer
                }
                // The result reaches the consumer by a post to the Handler, so it arrives on that
                // Handler's thread.
                val consumer = second as ResultConsumer
                (third as Handler).post(f_2(consumer, false, result, 9))
            }

            4 -> (first as TaskDispatcher).dispatch(RelayTask(this, 10))

            5 -> (first as TaskDispatcher).dispatch(RelayTask(this, 11))

            6 -> (third as i3_2).i.y(first as Picker, second as CallMetadata)

            7 -> (third as y0_2).d.n(first as CallStatus, second as CallMetadata)

            8 -> {
                val state = second as ChannelState
                val picker = first as Picker
                val helper = third as e3
                val channel = helper.e
                if (helper === channel.D) {
                    channel.E = picker
                    channel.K.c(picker)
                    // In SHUTDOWN the picker is still stored and passed on, but the state is
                    // neither logged nor forwarded.
                    if (state != ChannelState.SHUTDOWN) {
                        helper.e.U.b("Entering {0} state with picker: {1}", 2, state, picker)
                        helper.e.x.c(state)
                    }
                }
            }

            9 -> {
                val rescheduler = third as x3_2
                if (rescheduler.f) {
                    if (!rescheduler.g) {
                        // The delay is measured from System.nanoTime() at run time; a negative
                        // difference makes the executor run the task at once.
                        rescheduler.b = (first as ScheduledExecutorService)
                            .schedule(rescheduler.c, rescheduler.e - System.nanoTime(), TimeUnit.NANOSECONDS)
                        rescheduler.f = false
                    }
                } else {
                    (second as io.grpc.okhttp.b_2).run()
                    rescheduler.b = null
                }
            }

            10 -> {
                ViewInsets.applyBounds(first as View, second as InsetsBounds)
                (third as ValueAnimator).start()
            }

            11 -> (third as SerialContext).execute(first as ManagedTask)

            else -> {
                val continuation = first as CancellableContinuation<*>
                try {
                    // Removing the interceptor makes runBlocking drive the coroutine on this
                    // thread with its own event loop instead of the caller's dispatcher.
                    runBlocking(
                        continuation.context.minusKey(ContinuationInterceptor),
                        TransactionCoroutine(second as Database, continuation, third as TransactionAction, null, 25)
                    )
                } catch (e: Throwable) {
                    // Any Throwable cancels the continuation with that cause instead of
                    // propagating.
                    continuation.cancel(e)
                }
            }
        }
    }

    override fun toString(): String {
        return when (kind) {
            11 -> "${(second as Runnable).toString()}(scheduled in SynchronizationContext)"
            else -> super.toString()
        }
    }
}
