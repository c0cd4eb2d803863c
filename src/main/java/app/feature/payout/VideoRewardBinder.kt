/*
 * Builds a VideoRewardDialogBinding from an inflated root by looking up each required child by id
 * in a fixed order. A lookup runs only if the one before it succeeded, so the first missing view
 * ends the chain. Its id, still held in the shared variable, names the resource in the thrown
 * NullPointerException. The root itself must be a ConstraintLayout or the final cast fails. One
 * shared instance sits in the companion object so callers can pass it where a View-to-binding
 * function is expected.
 */
package app.feature.payout

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.selvovo.com.R
import app.selvovo.com.presentation.view.LoadingView
import com.google.android.material.button.MaterialButton
import ui.binding.VideoRewardDialogBinding

class VideoRewardBinder : (View) -> VideoRewardDialogBinding {
    override operator fun invoke(root: View): VideoRewardDialogBinding {
        // Always holds the last id looked up, so after a failed lookup it identifies the missing
        // view.
        var id: Int
        id = R.id.btnClose
        // findChildViewById searches the root's descendants and returns null when the id is
        // absent; the nullable cast passes that null through but throws if the view found has
        // another type.
        val btnCloseImageView: ImageView? = androidx.viewbinding.ViewBindings.findChildViewById(root, id) as ImageView?
        if (btnCloseImageView != null) {
            id = R.id.btnConfirm
            val btnConfirmMaterialButton: MaterialButton? = androidx.viewbinding.ViewBindings.findChildViewById(root, id) as MaterialButton?
            if (btnConfirmMaterialButton != null) {
                id = R.id.ivImage
                // ivImage must be present but is not kept in the binding
                val ivImageImageView: ImageView? = androidx.viewbinding.ViewBindings.findChildViewById(root, id) as ImageView?
                if (ivImageImageView != null) {
                    id = R.id.llCoins
                    val llCoinsLinearLayout: LinearLayout? = androidx.viewbinding.ViewBindings.findChildViewById(root, id) as LinearLayout?
                    if (llCoinsLinearLayout != null) {
                        id = R.id.pbLoading
                        val pbLoadingLoadingView: LoadingView? = androidx.viewbinding.ViewBindings.findChildViewById(root, id) as LoadingView?
                        if (pbLoadingLoadingView != null) {
                            id = R.id.progressBar
                            val progressBarLoadingView: LoadingView? = androidx.viewbinding.ViewBindings.findChildViewById(root, id) as LoadingView?
                            if (progressBarLoadingView != null) {
                                id = R.id.tvCoins
                                val tvCoinsTextView: TextView? = androidx.viewbinding.ViewBindings.findChildViewById(root, id) as TextView?
                                if (tvCoinsTextView != null) {
                                    id = R.id.tvDescription
                                    val tvDescriptionTextView: TextView? = androidx.viewbinding.ViewBindings.findChildViewById(root, id) as TextView?
                                    if (tvDescriptionTextView != null) {
                                        id = R.id.tvMoney
                                        val tvMoneyTextView: TextView? = androidx.viewbinding.ViewBindings.findChildViewById(root, id) as TextView?
                                        if (tvMoneyTextView != null) {
                                            id = R.id.tvTitle
                                            val tvTitleTextView: TextView? = androidx.viewbinding.ViewBindings.findChildViewById(root, id) as TextView?
                                            if (tvTitleTextView != null) {
                                                // Arguments follow the binding constructor's order.
                                                return VideoRewardDialogBinding(
                                                    root as ConstraintLayout,
                                                    btnCloseImageView,
                                                    btnConfirmMaterialButton,
                                                    llCoinsLinearLayout,
                                                    pbLoadingLoadingView,
                                                    progressBarLoadingView,
                                                    tvCoinsTextView,
                                                    tvDescriptionTextView,
                                                    tvMoneyTextView,
                                                    tvTitleTextView,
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
        // Reached only when a lookup returned null; a missing tvTitle gives a message ending in
        // ":id/tvTitle", since getResourceName returns the full package:type/entry name.
        val resourceName = root.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    companion object {
        /**
         * The binder holds no state, so this single instance can serve every call.
         */
        val bindInstance = VideoRewardBinder()
    }
}
