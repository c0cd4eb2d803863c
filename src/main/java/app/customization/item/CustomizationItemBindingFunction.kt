/*
 * Builds a CustomizationItemDialogBinding from an inflated root view by finding every required
 * child by id. If any child is missing, it fails with the view's resource name. The root is cast
 * to FrameLayout and passed first, followed by the children in the order the binding's constructor
 * expects. The companion's single `binder` instance is shared wherever a `(View) ->
 * CustomizationItemDialogBinding` function is needed.
 */
package app.customization.item

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import app.selvovo.com.R
import app.selvovo.com.presentation.view.BeamAnimateImageView
import app.selvovo.com.presentation.view.LoadingView
import views.ViewLookup

import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.button.MaterialButton
import com.google.android.material.imageview.ShapeableImageView

import ui.binding.CustomizationItemDialogBinding

/**
 * Implements the function type directly, so an instance can be passed wherever a view-to-binding
 * mapper is expected.
 */
internal class CustomizationItemBindingFunction : (View) -> CustomizationItemDialogBinding {
    override fun invoke(p1: View): CustomizationItemDialogBinding {
        // Every lookup below goes through requireChild, so the first absent id throws and no
        // partial binding is ever built.
        val btnActivate = p1.requireChild<MaterialButton>(R.id.btnActivate)
        val btnBuy = p1.requireChild<MaterialButton>(R.id.btnBuy)
        val btnClose = p1.requireChild<ImageView>(R.id.btnClose)
        val btnContinue = p1.requireChild<MaterialButton>(R.id.btnContinue)
        val cActive = p1.requireChild<ConstraintLayout>(R.id.cActive)
        val content = p1.requireChild<ConstraintLayout>(R.id.content)
        val ivFlag = p1.requireChild<ShapeableImageView>(R.id.ivFlag)
        val ivFrame = p1.requireChild<ShapeableImageView>(R.id.ivFrame)
        val ivIcon1 = p1.requireChild<ImageView>(R.id.ivIcon1)
        val ivIcon2 = p1.requireChild<ImageView>(R.id.ivIcon2)
        val ivIcon3 = p1.requireChild<ImageView>(R.id.ivIcon3)
        val ivImage = p1.requireChild<BeamAnimateImageView>(R.id.ivImage)
        val ivPhoto = p1.requireChild<ShapeableImageView>(R.id.ivPhoto)
        // llName must be present in the layout but is not kept in the binding
        p1.requireChild<LinearLayout>(R.id.llName)
        val lottieAnimationView = p1.requireChild<LottieAnimationView>(R.id.lottieAnimationView)
        val progressBar = p1.requireChild<LoadingView>(R.id.progressBar)
        val tvDescription = p1.requireChild<TextView>(R.id.tvDescription)
        val tvName = p1.requireChild<TextView>(R.id.tvName)
        val tvTitle = p1.requireChild<TextView>(R.id.tvTitle)
        // Arguments are positional and must follow the constructor's parameter order; llName is
        // left out here. The root cast throws ClassCastException if the layout's root is not a
        // FrameLayout.
        return CustomizationItemDialogBinding(
            p1 as FrameLayout,
            btnActivate,
            btnBuy,
            btnClose,
            btnContinue,
            cActive,
            content,
            ivFlag,
            ivFrame,
            ivIcon1,
            ivIcon2,
            ivIcon3,
            ivImage,
            ivPhoto,
            lottieAnimationView,
            progressBar,
            tvDescription,
            tvName,
            tvTitle,
        )
    }

    // Looks up a child view and fails with the view's resource name when it is missing
    private inline fun <reified T : View> View.requireChild(id: Int): T =
        ViewLookup.findChildViewById(id, this) as T?
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))

    /**
     * Holds one stateless instance that all callers reuse.
     */
    companion object {
        // Exposes `binder` as a plain static field to Java callers instead of through a getter.
        @JvmField
        val binder = CustomizationItemBindingFunction()
    }
}
