/*
 * Builds a VelvoViaRewardedDialogBinding from an inflated root view by looking up each required
 * child by id and casting it to its widget type. A lookup that returns null stops binding at once
 * with a NullPointerException naming the missing resource. The binding is built only when all
 * twelve children are found.
 */
package app.alsano

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import app.selvovo.com.R
import app.selvovo.com.databinding.VelvoViaRewardedDialogBinding

import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.button.MaterialButton

import kotlin.jvm.functions.Function1

import views.ViewLookup as ViewFinder

/**
 * The binding function of VelvoViaRewardedDialogBinding, usable wherever a (View) -> binding
 * function is expected.
 */
object RewardedDialogBinder : Function1<View, VelvoViaRewardedDialogBinding> {

    /**
     * The parameter is the dialog's root view, which must be a FrameLayout for the final cast;
     * lookups run in the order below, and the first missing id ends the call.
     */
    override fun invoke(bundle: View): VelvoViaRewardedDialogBinding {
        val id = ViewFinder
            .findChildView(R.id.btnClose, bundle) as ImageView?
            ?: missingView(bundle, R.id.btnClose)
        val id2 = ViewFinder
            .findChildView(R.id.btnConfirm, bundle) as MaterialButton?
            ?: missingView(bundle, R.id.btnConfirm)
        val id3 = ViewFinder
            .findChildView(R.id.btnFlatConfirm, bundle) as TextView?
            ?: missingView(bundle, R.id.btnFlatConfirm)
        val id4 = ViewFinder
            .findChildView(R.id.btn_multiply_reward, bundle) as LinearLayout?
            ?: missingView(bundle, R.id.btn_multiply_reward)
        val id5 = ViewFinder
            .findChildView(R.id.ivReward, bundle) as ImageView?
            ?: missingView(bundle, R.id.ivReward)
        val id6 = ViewFinder
            .findChildView(R.id.lottieConfetti, bundle) as LottieAnimationView?
            ?: missingView(bundle, R.id.lottieConfetti)
        val id7 = ViewFinder
            .findChildView(R.id.tvCongrats, bundle) as TextView?
            ?: missingView(bundle, R.id.tvCongrats)
        val id8 = ViewFinder
            .findChildView(R.id.tvDescription, bundle) as TextView?
            ?: missingView(bundle, R.id.tvDescription)
        val id9 = ViewFinder
            .findChildView(R.id.tv_multiply_reward, bundle) as TextView?
            ?: missingView(bundle, R.id.tv_multiply_reward)
        val id10 = ViewFinder
            .findChildView(R.id.tvReward, bundle) as TextView?
            ?: missingView(bundle, R.id.tvReward)
        // vBlock and vRewardSpace are kept as plain Views, so no cast is applied.
        val id11 = ViewFinder
            .findChildView(R.id.vBlock, bundle)
            ?: missingView(bundle, R.id.vBlock)
        val id12 = ViewFinder
            .findChildView(R.id.vRewardSpace, bundle)
            ?: missingView(bundle, R.id.vRewardSpace)
        // Arguments are positional, so swapping two of the same type, such as the TextViews, would
        // still compile but would bind the wrong views.
        return VelvoViaRewardedDialogBinding(
            bundle as FrameLayout,
            id,
            id2,
            id3,
            id4,
            id5,
            id6,
            id7,
            id8,
            id9,
            id10,
            id11,
            id12,
        )
    }

    /**
     * Returns Nothing so it can sit on the right of the elvis operator; getResourceName turns the
     * id into its package:type/name form for the message.
     */
    private fun missingView(
        view: View,
        id: Int,
    ): Nothing {
        val resources = view.resources
        throw NullPointerException("Missing required view with ID: ${resources.getResourceName(id)}")
    }
}
