/*
 * Builds and starts one flying-staff animation when run. It moves the start and end rectangles
 * into the overlay's coordinates and loads the drawables. It then plays view.maxEntries scale
 * animators together, each one delayed by view.delayMillis more than the one before. It sets up
 * the pulse animator without starting it here, and stores the animation in view.entries under
 * startKey.
 */
package effects

import android.animation.Animator
import android.animation.ValueAnimator
import android.graphics.Rect
import android.view.animation.AccelerateInterpolator
import androidx.compose.runtime.w1_2
import panels.CallbackAnimatorListener
import app.alsano.FlyingStaffAnimatorListener
import app.selvovo.com.presentation.view.FlyingStaffOverlayView
import wheel.ViewAnimationUpdater

class FlyingStaffAnimationStarter(
    private val view: FlyingStaffOverlayView,
    private val startKey: String,
    private val targetKey: String,
    private val startRect: Rect,
    private val endRect: Rect,
    private val startDrawableId: Int,
    private val endDrawableId: Int,
) : Runnable {

    override fun run() {
        val entries = view.entries
        val maxEntries = view.maxEntries
        val animation = FlyingStaffAnimation(
            view,
            w1_2(6, view, startKey)
        )
        animation.targetKey = targetKey

        animation.rects.forEach { it.setEmpty() }

        var overlayLoc = view.overlayLocationOf()

        // This is half the size difference, using integer division. For example, a start rect 100
        // wide and an end rect 60 wide give dX = 20, so an inset of 20 per side leaves a 60-wide
        // rect centered where it was.
        var dX = (startRect.width() - endRect.width()) / 2
        var dY = (startRect.height() - endRect.height()) / 2

        var rectFrom = animation.startRect
        rectFrom.set(startRect)
        // The start rect is shrunk to the end rect's size only when there is an end drawable.
        if (endDrawableId != 0)
            rectFrom.inset(dX, dY)
        // Both rects are shifted by minus the overlay location, so they are measured from the
        // overlay's origin.
        rectFrom.offset(-overlayLoc[0], -overlayLoc[1])

        var rectTo = animation.endRect
        rectTo.set(endRect)
        rectTo.offset(-overlayLoc[0], -overlayLoc[1])

        animation.startDrawable = view.context.getDrawable(startDrawableId)
        // An endDrawableId of 0 means no end drawable, and endDrawable stays null.
        animation.endDrawable = if (endDrawableId == 0) null else view.context.getDrawable(endDrawableId)

        val duration = view.showDuration.toLong()
        animation.animatorSet.playTogether(
            ArrayList<Animator>(maxEntries).apply {
                for (i in 0 until maxEntries) {
                    val rect = animation.rects[i]
                    // Each entry accelerates from scale 0.8 to 1.4, then settles at 1, and writes
                    // into its own rect.
                    ValueAnimator.ofFloat(0.8f, 1.4f, 1f).apply {
                        interpolator = AccelerateInterpolator()
                        addUpdateListener(FlyingStaffAnimatorListener(rect, view, animation, 1))
                        setDuration(duration)
                        // Starts are staggered: with delayMillis 50, entry 0 starts at once and
                        // entry 3 starts after 150 ms.
                        startDelay = view.delayMillis * i.toLong()
                        add(this)
                    }
                }
            }
        )
        animation.animatorSet.addListener(CallbackAnimatorListener(animation, 2))
        animation.animatorSet.start()
        animation.pulseAnimator.apply {
            // The pulse waits one full animator duration before it begins.
            startDelay = duration
            setDuration(300)
            // This uses integer division: 5 entries give 2 repeats, so the pulse plays 3 times at
            // 300 ms each.
            repeatCount = maxEntries / 2
            addUpdateListener(ViewAnimationUpdater(view, 10))
        }

        // The animation is keyed by startKey; targetKey is kept on the animation itself.
        entries.put(startKey, animation)
    }
}
