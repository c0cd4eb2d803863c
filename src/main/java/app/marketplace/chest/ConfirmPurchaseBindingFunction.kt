/*
 * Turns the root view of the confirm-purchase dialog into a
 * MarketplaceConfirmPurchaseDialogBinding by looking up each required child by id and handing them
 * all to the binding constructor. Lookups run in a fixed order, and the first child that cannot be
 * found aborts the call with a NullPointerException naming that id, so no partly filled binding is
 * ever returned. The root itself must be a FrameLayout. A single shared instance, BINDER, is
 * exposed because the function keeps no state between calls.
 */
package app.marketplace.chest

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import app.selvovo.com.R
import app.selvovo.com.presentation.marketplace.views.LevelProgressBarView
import app.selvovo.com.presentation.view.LoadingView
import views.ViewLookup
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.button.MaterialButton
import ui.binding.MarketplaceConfirmPurchaseDialogBinding

/**
 * Works as a plain (View) -> binding function, so it can be passed wherever such a function is
 * expected.
 */
class ConfirmPurchaseBindingFunction :
    Function1<View, MarketplaceConfirmPurchaseDialogBinding> {

    /**
     * p0 is the inflated dialog root, passed to every lookup below.
     */
    override fun invoke(
        p0: View,
    ): MarketplaceConfirmPurchaseDialogBinding {

        val view =
            p0

        // id of the view looked up last, reported when it is missing
        var i =
            R.id.btnBuy

        // The ?: run block fires only on a null lookup; it turns the id held in i into its full
        // resource name, package:type/entry, for the message.
        val btnBuy: MaterialButton =
            ViewLookup.findChildViewById<MaterialButton>(R.id.btnBuy, view)
                ?: run {
                    val resources = view.resources
                    val missingId = resources.getResourceName(i)
                    throw NullPointerException("Missing required view with ID: $missingId")
                }

        // i must be reassigned before each lookup, or a failure would report the id of the
        // previous view.
        i = R.id.btnClose
        val btnClose: ImageView = ViewLookup.findChildViewById<ImageView>(R.id.btnClose, view)
            ?: run {
                val resources = view.resources
                val missingId = resources.getResourceName(i)
                throw NullPointerException("Missing required view with ID: $missingId")
            }

        // Same pattern: a missing view stops the call before any later view is checked.
        i = R.id.btnOk
        val btnOk =
            ViewLookup.findChildViewById<MaterialButton>(R.id.btnOk, view)
                ?: run {
                    val resources = view.resources
                    val missingId = resources.getResourceName(i)
                    throw NullPointerException("Missing required view with ID: $missingId")
                }

        // A ConstraintLayout Group; setting its visibility later changes every view it references
        // in one step.
        i = R.id.groupBonus
        val groupBonus = ViewLookup.findChildViewById<Group>(R.id.groupBonus, view)
            ?: run {
                val resources = view.resources
                val missingId = resources.getResourceName(i)
                throw NullPointerException("Missing required view with ID: $missingId")
            }

        i = R.id.ivBonus
        ViewLookup.findChildViewById<ImageView>(R.id.ivBonus, view)
            ?: run {
                val resources = view.resources
                val missingId = resources.getResourceName(i)
                throw NullPointerException("Missing required view with ID: $missingId")
            }

        i = R.id.ivImg
        // ivImg and lottieAnimationView are both Lottie views; the collector later loads either an
        // animation or, through Glide, a remote image into ivImg.
        val ivImg: LottieAnimationView =
            ViewLookup.findChildViewById<LottieAnimationView>(R.id.ivImg, view)
                ?: run {
                    val resources = view.resources
                    val missingId = resources.getResourceName(i)
                    throw NullPointerException("Missing required view with ID: $missingId")
                }

        i = R.id.lottieAnimationView
        val lottieAnimationView: LottieAnimationView =
            ViewLookup.findChildViewById<LottieAnimationView>(R.id.lottieAnimationView, view)
                ?: run {
                    val resources = view.resources
                    val missingId = resources.getResourceName(i)
                    throw NullPointerException("Missing required view with ID: $missingId")
                }

        // Two loading indicators are required; the collector hides them in different ways.
        i = R.id.pbLoading
        val pbLoading: LoadingView =
            ViewLookup.findChildViewById<LoadingView>(R.id.pbLoading, view)
                ?: run {
                    val resources = view.resources
                    val missingId = resources.getResourceName(i)
                    throw NullPointerException("Missing required view with ID: $missingId")
                }

        i = R.id.pbLoadingOutside
        val pbLoadingOutside: LoadingView =
            ViewLookup.findChildViewById<LoadingView>(R.id.pbLoadingOutside, view)
                ?: run {
                    val resources = view.resources
                    val missingId = resources.getResourceName(i)
                    throw NullPointerException("Missing required view with ID: $missingId")
                }

        i = R.id.tvBonus
        val tvBonus: TextView =
            ViewLookup.findChildViewById<TextView>(R.id.tvBonus, view)
                ?: run {
                    val resources = view.resources
                    val missingId = resources.getResourceName(i)
                    throw NullPointerException("Missing required view with ID: $missingId")
                }

        i = R.id.tvBonusLabel
        val tvBonusLabel: TextView =
            ViewLookup.findChildViewById<TextView>(R.id.tvBonusLabel, view)
                ?: run {
                    val resources = view.resources
                    val missingId = resources.getResourceName(i)
                    throw NullPointerException("Missing required view with ID: $missingId")
                }

        // tvCount receives the formatted amount or price and is hidden whenever that text is
        // empty.
        i = R.id.tvCount
        val tvCount: TextView =
            ViewLookup.findChildViewById<TextView>(R.id.tvCount, view)
                ?: run {
                    val resources = view.resources
                    val missingId = resources.getResourceName(i)
                    throw NullPointerException("Missing required view with ID: $missingId")
                }

        i = R.id.tvDesc
        val tvDesc: TextView =
            ViewLookup.findChildViewById<TextView>(R.id.tvDesc, view)
                ?: run {
                    val resources = view.resources
                    val missingId = resources.getResourceName(i)
                    throw NullPointerException("Missing required view with ID: $missingId")
                }
        // tvTitle is shown by the collector only after the purchase completes.
        i = R.id.tvTitle
        val tvTitle: TextView =
            ViewLookup.findChildViewById<TextView>(R.id.tvTitle, view)
                ?: run {
                    val resources = view.resources
                    val missingId = resources.getResourceName(i)
                    throw NullPointerException("Missing required view with ID: $missingId")
                }

        // Custom level bar view; a missing one fails here rather than when the level-up animation
        // starts.
        i = R.id.vLevel
        val vLevel: LevelProgressBarView =
            ViewLookup.findChildViewById<LevelProgressBarView>(R.id.vLevel, view)
                ?: run {
                    val resources = view.resources
                    val missingId = resources.getResourceName(i)
                    throw NullPointerException("Missing required view with ID: $missingId")
                }

        // vgContent is the container the collector hides when the state asks for no UI.
        i = R.id.vgContent
        val vgContent: ConstraintLayout =
            ViewLookup.findChildViewById<ConstraintLayout>(R.id.vgContent, view)
                ?: run {
                    val resources = view.resources
                    val missingId = resources.getResourceName(i)
                    throw NullPointerException("Missing required view with ID: $missingId")
                }
        // The cast throws ClassCastException if the root is not a FrameLayout; arguments follow
        // the binding constructor's order, root first.
        return MarketplaceConfirmPurchaseDialogBinding(
            view as FrameLayout,
            btnBuy,
            btnClose,
            btnOk,
            groupBonus,
            ivImg,
            lottieAnimationView,
            pbLoading,
            pbLoadingOutside,
            tvBonus,
            tvBonusLabel,
            tvCount,
            tvDesc,
            tvTitle,
            vLevel,
            vgContent
        )
    }

    /**
     * One reusable instance; the only mutable variable, i, is local to invoke.
     */
    companion object {
        val BINDER =
            ConfirmPurchaseBindingFunction()
    }
}
