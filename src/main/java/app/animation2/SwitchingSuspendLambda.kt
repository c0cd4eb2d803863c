/*
 * Suspend helpers that each await one animation, flow collection or scroll capture and pass its
 * result on; if the calling coroutine is cancelled, they stop before passing anything on.
 */
package app.animation2

import android.graphics.Rect
import android.view.ScrollCaptureSession
import androidx.compose.runtime.State
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.selvovo.coins.CurrencyPairTabsAdapter
import app.selvovo.com.presentation.rating.exp.host.ExpRatingHostFragment
import app.deals4.DealsOpenedListFragment
import kotlinx.coroutines.flow.Flow as Flow2
import app.ui.click.FlowCollectLambda
import deals.collectDealsScreen
import geometry.IntRect
import graphics.toAndroidRect
import scroll.ScrollCaptureHandler
import ui.binding.DealsOpenedListFragmentBinding
import ui.binding.ExpRatingHostBinding
import java.util.function.Consumer

// Animates to a new target unless it is already the current one, then reports the final value.
suspend fun <T, V : AnimationVector> animateToNewTarget(
    targetValue: T,
    animatable: Animatable<T, V>,
    animationSpec: State<AnimationSpec<T>>,
    finishedListener: State<((T) -> Unit)?>
) {
    // The check compares against the animatable's target, not its current value, so repeating a
    // running animation's target does not restart it.
    if (targetValue == animatable.targetValue) {
        return
    }
    animatable.animateTo(targetValue, animationSpec.value)
    // The listener is read only after animateTo returns, so the latest listener gets the final
    // value; a thrown cancellation skips it.
    finishedListener.value?.invoke(animatable.value)
}

suspend fun collectRatingHostUpdates(
    flow: Flow2<*>,
    binding: ExpRatingHostBinding,
    fragment: ExpRatingHostFragment,
    adapter: CurrencyPairTabsAdapter
) {
    flow.collect(FlowCollectLambda(binding, fragment, adapter))
}

// Captures the requested area and hands the captured bounds to the consumer.
suspend fun captureScrollImage(
    handler: ScrollCaptureHandler,
    session: ScrollCaptureSession,
    captureArea: Rect,
    onComplete: Consumer<Rect>
) {
    // The Rect edges pass one to one into IntRect, and the captured bounds come back converted to
    // an Android Rect.
    val capturedArea = handler.captureImage(
        session,
        IntRect(captureArea.left, captureArea.top, captureArea.right, captureArea.bottom)
    )
    onComplete.accept(capturedArea.toAndroidRect())
}

suspend fun collectWhileCreated(
    fragment: DealsOpenedListFragment,
    flow: Flow2<*>,
    binding: DealsOpenedListFragmentBinding,
    target: DealsOpenedListFragment
) {
    val viewLifecycleOwner = fragment.viewLifecycleOwner
    // Collection restarts each time the view lifecycle reaches CREATED and is cancelled when it
    // falls below; this call returns once that lifecycle is destroyed.
    viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
        collectDealsScreen(flow, binding, target)
    }
}
