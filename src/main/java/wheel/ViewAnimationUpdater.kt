/*
 * Turns each ValueAnimator frame into an update of one target. caseId picks the branch, and target
 * is cast to the type that branch expects. Many branches only invalidate the view, so the view
 * redraws from its own state on every frame; the rest first copy the animated value or fraction
 * into a field, paint or callback. Branches that read animatedValue cast it to Float or Int, so
 * the animator must produce that type or the cast throws.
 */
package wheel

import android.animation.ValueAnimator
import android.graphics.PorterDuff
import android.widget.ImageView

import app.selvovo.com.presentation.comeback.WheelView
import app.selvovo.com.presentation.home.dailychallenges.daily.ChallengeBarView
import app.selvovo.com.presentation.home.dailychallenges.general.ChallengeProgressView
import app.selvovo.com.presentation.home.lobby.daily.MagicBorderView
import app.selvovo.com.presentation.dordevo.realestate.inside.ThingsOverlayView
import app.selvovo.com.presentation.dordevo.realestate.outside.ObjectProgressBarView
import app.selvovo.com.presentation.dordevo.wheel.CompassView
import app.selvovo.com.presentation.velvovia.BoardBasketsView
import app.selvovo.com.presentation.velvovia.BoardView
import app.selvovo.com.presentation.marketplace.views.LevelProgressBarView
import app.selvovo.com.presentation.view.BeamAnimateImageView
import app.selvovo.com.presentation.view.ExpImageView
import app.selvovo.com.presentation.view.FlyingStaffOverlayView
import app.selvovo.com.presentation.view.LoadingView
import app.selvovo.com.presentation.view.ProgressView

import ui.binding.StateViewBinding
import progress.ProgressHolder

import com.google.android.material.textfield.j
import com.yandex.div.internal.widget.tabs.BaseIndicatorTabLayout

// Shared animator listener; caseId selects which target gets updated.
class ViewAnimationUpdater(
    val target: Any,
    val caseId: Int,
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animator: ValueAnimator) {
        // caseId values above 18 all go to the tab layout branch at the end.
        when (caseId) {
            0 -> {
                val view = target as CompassView
                // A fraction from 0 to 1 maps to a sweep of 0 to 15; halfway gives 7.5.
                view.sweepAngle = 15 * animator.animatedFraction
                view.invalidate()
            }

            1 -> {
                val textField = target as j
                val floatValue = animator.animatedValue as Float
                textField.d.setAlpha(floatValue)
            }

            2 -> {
                val view = target as BoardBasketsView
                view.invalidate()
            }

            3 -> {
                val view = target as BoardView
                view.invalidate()
            }

            4 -> {
                @Suppress("UNCHECKED_CAST")
                val callback = target as (Float) -> Unit
                // Passes each animated float straight to the lambda stored as target.
                callback.invoke(animator.animatedValue as Float)
            }

            5 -> {
                // One minus the fraction counts the progress down from 1 to 0 over the animation.
                val binding = target as StateViewBinding
                (binding.secondAction as ProgressView).setProgress(1 - animator.animatedFraction)
            }

            6 -> {
                val view = target as WheelView
                view.invalidate()
            }

            7 -> {
                val view = target as ChallengeBarView
                // The cast requires an animator built from int values.
                view.threshold = animator.animatedValue as Int
            }

            8 -> {
                val view = target as BeamAnimateImageView
                view.buildBeams(animator.animatedValue as Int)
                view.invalidate()
            }

            9 -> {
                val view = target as ExpImageView
                view.invalidate()
            }

            10 -> {
                val view = target as FlyingStaffOverlayView
                view.invalidate()
            }

            11 -> {
                val view = target as LoadingView
                view.invalidate()
            }

            12 -> {
                val view = target as ImageView
                // The animated Int is used directly as the color, and SRC_IN makes only the
                // image's opaque pixels take it.
                view.setColorFilter(animator.animatedValue as Int, PorterDuff.Mode.SRC_IN)
            }

            13 -> {
                val holder = target as ProgressHolder
                val floatValue = animator.animatedValue as Float
                // Maps the 0 to 1 float to paint alpha 0 to 255 by truncation, so 0.5 gives 127,
                // and also keeps the raw fraction.
                holder.paint.setAlpha((floatValue * 255).toInt())
                holder.alphaFraction = (floatValue)
            }

            14 -> {
                val view = target as ChallengeProgressView
                view.curProgress = animator.animatedValue as Int
            }

            15 -> {
                val view = target as LevelProgressBarView
                view.invalidate()
            }

            16 -> {
                val view = target as MagicBorderView
                // Acts only on a frame whose value is exactly 0f: it clears animating and posts a
                // runnable to the view 300 ms later. Other frames do nothing.
                if (animator.animatedValue == 0f) {
                    view.animating = false
                    view.postDelayed(
                        com.vungle.ads.internal.session.a_2(view, 24), 300L
                    )
                }
            }

            17 -> {
                val view = target as ThingsOverlayView
                view.invalidate()
            }

            18 -> {
                val view = target as ObjectProgressBarView
                view.invalidate()
            }

            else -> BaseIndicatorTabLayout.a(target as BaseIndicatorTabLayout, animator)
        }
    }
}
