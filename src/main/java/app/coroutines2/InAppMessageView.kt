package app.coroutines2

import android.view.View
import android.view.animation.LinearInterpolator
import androidx.lifecycle.lifecycleScope
import app.selvovo.com.R
import app.selvovo.com.presentation.main.MainActivity
import app.selvovo.com.databinding.InAppMessageLayoutBinding
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import app.functions.ViewCollectLambda
import app.navigation.CoroutineLambda
import app.insets.f1_2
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
    internal val hideTimer = Runnable { animateOut(binding.root) }
    internal val touchListener: SwipeDismissListener
    /**
     * Cancelling the running animation and the pending hideTimer first means repeated calls
     * restart one 200 ms slide. The auto-hide timer cannot fire after a manual dismiss.
     */
    internal fun animateOut(view: View) {
        view.animate().cancel()
        view.removeCallbacks(hideTimer)
        hiding = true
        view.animate().setDuration(200).setInterpolator(LinearInterpolator())
            .translationY(getHiddenTranslation()).setListener(f1_2(view, 2, this)).start()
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
    /**
     * Once laid out, the measured height hides exactly the banner.
     */
    private fun getHiddenTranslation(): Float {
        val h = binding.root.height.toFloat()
        if (h > 0) return -h
        // Before the first layout, use the status bar inset (or a fallback) to estimate the hidden offset
        val inset = ViewCompat.getRootWindowInsets(binding.root)?.let { windowInsets ->
            windowInsets.getInsets(WindowInsetsCompat.Type.statusBars()).top.toFloat()
        } ?: topInset
        // The estimate is the banner plus a margin on both sides plus the top inset, so the banner
        // starts fully off screen.
        return -(margin * 2 + bannerHeight + inset)
    }

    init {
        activity.lifecycleScope.a(CoroutineLambda(controller, this, null, 1))
        val events = controller.events
        activity.lifecycleScope.launch(block = ViewCollectLambda(activity, events, null, this, activity, 23))
        // Built last, after both collectors are launched, and reads this view's fields through
        // handler.
        touchListener = SwipeDismissListener(this, controller)
    }

    private companion object
}
