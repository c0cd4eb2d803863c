/*
 * Builds a ComebackRewardedDialogBinding from an inflated root view by looking up twelve required
 * children in a fixed order. It passes them, together with the root cast to FrameLayout, into the
 * binding. BINDER wraps bind as a (View) -> binding function for callers that expect a factory.
 * Lookups stop at the first absent child, and the exception thrown then names that child's
 * resource.
 */
package app.ui.views

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.selvovo.com.R
import views.ViewLookup
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.button.MaterialButton
import ui.binding.ComebackRewardedDialogBinding

object ComebackRewardedBinder {

    val BINDER: (View) -> ComebackRewardedDialogBinding = ComebackRewardedBinder::bind


    private fun bind(view: View): ComebackRewardedDialogBinding {
        // id is reassigned before each lookup, so it always names the child that failed; for
        // example, if only tvReward is missing, id is R.id.tvReward at the throw.
        var id = R.id.btnClose
        val btnClose = ViewLookup.findChild(R.id.btnClose, view) as ImageView?
        if (btnClose != null) {
            id = R.id.btnConfirm
            val btnConfirm = ViewLookup.findChild(R.id.btnConfirm, view) as MaterialButton?
            if (btnConfirm != null) {
                id = R.id.btnSpinMore
                // btnSpinMore is cast to LinearLayout. A view of an unrelated type under this ID
                // throws ClassCastException instead of reaching the missing-view message.
                val btnSpinMore = ViewLookup.findChild(R.id.btnSpinMore, view) as LinearLayout?
                if (btnSpinMore != null) {
                    id = R.id.ivReward
                    val ivReward = ViewLookup.findChild(R.id.ivReward, view) as ImageView?
                    if (ivReward != null) {
                        id = R.id.loading
                        // loading and lottieConfetti both have to be Lottie animation views, under
                        // separate IDs.
                        val loading = ViewLookup.findChild(R.id.loading, view) as LottieAnimationView?
                        if (loading != null) {
                            id = R.id.lottieConfetti
                            val lottieConfetti = ViewLookup.findChild(R.id.lottieConfetti, view) as LottieAnimationView?
                            if (lottieConfetti != null) {
                                id = R.id.tvCongrats
                                val tvCongrats = ViewLookup.findChild(R.id.tvCongrats, view) as TextView?
                                if (tvCongrats != null) {
                                    id = R.id.tvDescription
                                    val tvDescription = ViewLookup.findChild(R.id.tvDescription, view) as TextView?
                                    if (tvDescription != null) {
                                        id = R.id.tvReward
                                        val tvReward = ViewLookup.findChild(R.id.tvReward, view) as TextView?
                                        if (tvReward != null) {
                                            id = R.id.tvSpinMore
                                            val tvSpinMore = ViewLookup.findChild(R.id.tvSpinMore, view) as TextView?
                                            if (tvSpinMore != null) {
                                                id = R.id.vBlock
                                                // vBlock and vRewardSpace are not cast, so any View
                                                // type under these IDs is accepted.
                                                val vBlock = ViewLookup.findChild(R.id.vBlock, view)
                                                if (vBlock != null) {
                                                    id = R.id.vRewardSpace
                                                    val vRewardSpace = ViewLookup.findChild(R.id.vRewardSpace, view)
                                                    if (vRewardSpace != null) {
                                                        // The arguments are positional, so their order has
                                                        // to follow the binding constructor's parameters;
                                                        // here they follow the lookup order, with the root
                                                        // first.
                                                        return ComebackRewardedDialogBinding(
                                                            view as FrameLayout,
                                                            btnClose,
                                                            btnConfirm,
                                                            btnSpinMore,
                                                            ivReward,
                                                            loading,
                                                            lottieConfetti,
                                                            tvCongrats,
                                                            tvDescription,
                                                            tvReward,
                                                            tvSpinMore,
                                                            vBlock,
                                                            vRewardSpace
                                                        )
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This is reached only when some lookup returned null. getResourceName turns the numeric
        // id into its full resource name for the message.
        val resourceName = view.resources.getResourceName(id)
        // Throwing here makes a layout without any of these children fail on bind rather than on a
        // later field access.
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
