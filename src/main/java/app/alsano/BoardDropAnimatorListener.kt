/*
 * Steps a board's drop forward each time an animation ends. Each end selects the next column and
 * restarts the color animation, and the progress animator rotates again until the last column,
 * where onDropped fires. The animator that ended is replayed while the path measure has more
 * contours.
 */
package app.alsano

import android.animation.Animator

import app.selvovo.com.presentation.velvovia.BoardView

import kotlin.jvm.internal.Ref

internal class BoardDropAnimatorListener(
    private val boardView: BoardView,
    private val dropped: Ref.BooleanRef,
    private val index: Int,
) : Animator.AnimatorListener {

    override fun onAnimationRepeat(animation: Animator?) = Unit

    override fun onAnimationEnd(animator: Animator) {
        boardView.progressAnimator.apply {
            boardView.selectedColumn++
            boardView.colorAnimator.start()
            if (boardView.selectedColumn + 1 < boardView.columnCounts.size) {
                val difference = boardView.columnCounts[boardView.selectedColumn + 1] -
                    boardView.columnCounts[boardView.selectedColumn]
                // Equal neighbouring counts turn -90 degrees and any difference turns +90; counts
                // 2 and 2 give -90, while 2 and 3 give +90.
                val delta = if (difference == 0) -90f else 90f
                setFloatValues(
                    boardView.rotationDegrees,
                    boardView.rotationDegrees + delta,
                )
                start()
            } else {
                // The shared flag limits onDropped to one call even if the last column is reached
                // again.
                if (!dropped.element) {
                    dropped.element = true
                    boardView.onDropped?.invoke(index)
                }
            }
        }
        if (boardView.pathMeasure.nextContour()) {
            animator.start()
        }
    }

    override fun onAnimationCancel(animation: Animator?) = Unit

    override fun onAnimationStart(animation: Animator?) = Unit
}
