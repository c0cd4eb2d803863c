/*
 * Builds an IeReBoughtDialogBinding from the dialog's root view by looking up each required child
 * view by ID in a fixed order. Each lookup runs only when the one before it found its view. The
 * local `id` always holds the ID being looked up, so when any lookup returns null the method
 * throws a NullPointerException naming that resource.
 */
package app.dordevo.realestate

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.selvovo.com.R
import app.selvovo.com.databinding.IeReBoughtDialogBinding
import app.selvovo.com.presentation.view.LoadingView
import views.ViewLookup
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.button.MaterialButton

object ReBoughtDialogBinder {
    /**
     * Returns a binding only when all eight lookups succeed; the first view that is missing ends
     * the chain and falls through to the throw below.
     */
    fun bind(view: View): IeReBoughtDialogBinding {
        // Starts at btnClose so that a miss on the first lookup still reports the right name.
        var id = R.id.btnClose
        val btnClose: ImageView? = ViewLookup.findChildViewById(R.id.btnClose, view) as ImageView?
        if (btnClose != null) {
            id = R.id.btnOpen
            val btnOpen: MaterialButton? = ViewLookup.findChildViewById(R.id.btnOpen, view) as MaterialButton?
            if (btnOpen != null) {
                id = R.id.dialog
                val dialog: ConstraintLayout? = ViewLookup.findChildViewById(R.id.dialog, view) as ConstraintLayout?
                if (dialog != null) {
                    id = R.id.ivLogo
                    val ivLogo: ImageView? = ViewLookup.findChildViewById(R.id.ivLogo, view) as ImageView?
                    if (ivLogo != null) {
                        id = R.id.lottieAnimationView
                        val lottieAnimationView: LottieAnimationView? =
                            ViewLookup.findChildViewById(R.id.lottieAnimationView, view) as LottieAnimationView?
                        if (lottieAnimationView != null) {
                            id = R.id.pbLoading
                            val pbLoading: LoadingView? = ViewLookup.findChildViewById(R.id.pbLoading, view) as LoadingView?
                            if (pbLoading != null) {
                                id = R.id.tvText
                                val tvText: TextView? = ViewLookup.findChildViewById(R.id.tvText, view) as TextView?
                                if (tvText != null) {
                                    id = R.id.tvTitle
                                    val tvTitle: TextView? = ViewLookup.findChildViewById(R.id.tvTitle, view) as TextView?
                                    if (tvTitle != null) {
                                        // The root must be a FrameLayout, or this cast throws
                                        // ClassCastException even though every child view was
                                        // found.
                                        return IeReBoughtDialogBinding(
                                            view as FrameLayout,
                                            btnClose,
                                            btnOpen,
                                            dialog,
                                            pbLoading,
                                            tvText,
                                            tvTitle
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if the tvText lookup returns null, `id` was last set to R.id.tvText, so the
        // message ends with that resource's full name.
        val missingId = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: ".plus(missingId))
    }
}
