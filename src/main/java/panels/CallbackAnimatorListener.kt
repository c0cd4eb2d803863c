/*
 * Animator listener that acts only when an animation ends, dispatching on kind to one of several
 * targets, each cast to the type its kind expects.
 */
package panels

import android.animation.Animator
import app.selvovo.com.presentation.home.trading.pannels.TradingOpenDealPanelView
import app.selvovo.com.presentation.velvovia.BoardBasketsView
import app.marketplace.chest.DispatchAction
import effects.FlyingStaffAnimation

// kind selects what runs when the animation ends; 4 calls the given callback
class CallbackAnimatorListener(val target: Any, val kind: Int) : Animator.AnimatorListener {

    constructor(onEnd: (Animator) -> Unit): this(onEnd, 4)

    override fun onAnimationStart(animator: Animator?) {}

    override fun onAnimationEnd(animator: Animator?) {
        // Any kind outside 0 to 3 takes the else branch. A target of the wrong type for its kind
        // throws ClassCastException at animation end, and a null animator there fails the non-null
        // assertion.
        when (kind) {
            0 -> (target as TradingOpenDealPanelView).onVisibilityChangeCompleted?.invoke()
            1 -> (target as BoardBasketsView).highlightedIndex = null
            2 -> (target as FlyingStaffAnimation).onEnd()
            3 -> (target as DispatchAction).invoke()
            else -> (target as (Animator) -> Unit).invoke(animator!!)
        }

    }

    override fun onAnimationCancel(animator: Animator?) {}

    override fun onAnimationRepeat(animator: Animator?) {}
}
