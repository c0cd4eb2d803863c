/*
 * Shows the manager's messages as a banner that slides down from above its resting place. It
 * collects the messages flow in the activity's lifecycleScope and posts hideTimer to slide the
 * banner out after the message's ttl; SwipeDismissListener also calls animateOut. It forwards
 * event strings to mainViewModel as ACTION_VIEW intents. animateOut and the collector each cancel
 * the running animation and the pending hideTimer first, so an older hide cannot act on a newer
 * banner.
 */
package app.coroutines2

import android.view.View
import android.view.animation.LinearInterpolator
import androidx.lifecycle.lifecycleScope
import app.selvovo.com.R
import app.selvovo.com.presentation.main.MainActivity
import app.selvovo.com.databinding.InAppMessageLayoutBinding
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Intent
import android.net.Uri
import app.ads.NewIntentAction
import kotlinx.coroutines.launch

class InAppMessageView(
    activity: MainActivity,
    binding: InAppMessageLayoutBinding,
    controller: InAppMessageManager
) {
    internal val binding: InAppMessageLayoutBinding = binding
    internal var message: InAppMessage? = null
    internal var touchStartY: Float = 0f
    internal var dragging: Boolean = false
    internal var hiding: Boolean = false
    /**
     * A single Runnable instance, so removeCallbacks cancels exactly the post made for the current
     * banner.
     */
    internal val hideTimer = Runnable { animateOut(binding.root) }
    internal val touchListener: SwipeDismissListener
    /**
     * Clears only the view's message once the banner is gone; the manager's currentMessage is left
     * to its own ttl expiry.
     */
    internal fun animateOut(view: View) {
        view.animate().cancel()
        view.removeCallbacks(hideTimer)
        hiding = true
        view.animate().setDuration(200).setInterpolator(LinearInterpolator())
            .translationY(getHiddenTranslation()).setListener(object : AnimatorListenerAdapter() {
                // Once out of sight the banner is gone and its message done.
                override fun onAnimationEnd(animation: Animator) {
                    view.visibility = View.GONE
                    hiding = false
                    message = null
                }
            }).start()
    }

    private val bannerHeight: Float = binding.root.resources.getDimensionPixelOffset(
        R.dimen._58sdp
    ).toFloat()
    private val margin: Float = binding.root.resources.getDimensionPixelOffset(
        R.dimen._2sdp
    ).toFloat()
    private val topInset: Float = binding.root.resources.getDimensionPixelOffset(
        R.dimen._28sdp
    ).toFloat()
    private fun getHiddenTranslation(): Float {
        val h = binding.root.height.toFloat()
        // Once laid out, moving up by its full height puts the banner just out of view.
        if (h > 0) return -h
        // Before the first layout, use the status bar inset (or a fallback) to estimate the hidden offset
        val inset = ViewCompat.getRootWindowInsets(binding.root)?.let { windowInsets ->
            windowInsets.getInsets(WindowInsetsCompat.Type.statusBars()).top.toFloat()
        } ?: topInset
        // Example: margin 4, banner 116 and inset 48 give -(8 + 116 + 48) = -172.
        return -(margin * 2 + bannerHeight + inset)
    }

    init {
        activity.lifecycleScope.launch {
            // Each message the manager releases slides the banner in, to hide again after its ttl.
            controller.messages.collect { next ->
                val root = binding.root
                root.animate().cancel()
                root.removeCallbacks(hideTimer)
                message = next
                hiding = false
                // The start offset is set before VISIBLE so the banner does not flash at its
                // resting place.
                root.translationY = getHiddenTranslation()
                root.visibility = View.VISIBLE
                root.animate().setDuration(200).setInterpolator(LinearInterpolator()).translationY(0f).setListener(null).start()
                // Same ttl the manager uses, so the banner hides around when the manager clears
                // the message.
                root.postDelayed(hideTimer, next.ttl)
            }
        }
        val events = controller.events
        activity.lifecycleScope.launch {
            // A tapped message's route opens as a deep link, the way a new intent does.
            events.collect { route -> activity.mainViewModel.dispatch(NewIntentAction(Intent(Intent.ACTION_VIEW, Uri.parse(route)))) }
        }
        // Built last, in init, because the listener reads this view's binding and state.
        touchListener = SwipeDismissListener(this, controller)
        binding.root.setOnTouchListener(touchListener)
    }

    private companion object
}
