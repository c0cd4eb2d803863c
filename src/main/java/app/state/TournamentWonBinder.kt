/*
 * Builds a TournamentWonFragmentBinding from an inflated root view by looking up each required
 * child by id. The lookups are nested, so each one runs only if the one before it found its view.
 * The variable id always names the current lookup: when one returns null, control falls out of the
 * nesting and the NullPointerException reports that resource. BINDER is one shared instance that
 * keeps no state between calls.
 */
package app.state

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.selvovo.com.R
import app.selvovo.com.presentation.view.LoadingView
import com.google.android.material.button.MaterialButton
import ui.binding.TournamentWonFragmentBinding
import views.ViewLookup as ViewFinder

class TournamentWonBinder : (View) -> TournamentWonFragmentBinding {
    companion object {
        val BINDER = TournamentWonBinder()
    }

    override fun invoke(p0: View): TournamentWonFragmentBinding {
        // Id of the view being looked up, reported when it is missing
        var id = R.id.btnConfirm
        val btnConfirm = ViewFinder.findChildViewById(R.id.btnConfirm, p0) as MaterialButton?
        if (btnConfirm != null) {
            // id moves forward before each lookup, so a failure leaves it on the missing view; if
            // fBottom is null, the message names R.id.fBottom.
            id = R.id.fBottom
            val fBottom = ViewFinder.findChildViewById(R.id.fBottom, p0) as FrameLayout?
            if (fBottom != null) {
                id = R.id.ivImage
                val ivImage = ViewFinder.findChildViewById(R.id.ivImage, p0) as ImageView?
                if (ivImage != null) {
                    id = R.id.llPosition
                    // llPosition is only checked for presence and is not passed into the binding.
                    if ((ViewFinder.findChildViewById(R.id.llPosition, p0) as LinearLayout?) != null) {
                        id = R.id.progressBar
                        val progressBar = ViewFinder.findChildViewById(R.id.progressBar, p0) as LoadingView?
                        if (progressBar != null) {
                            id = R.id.tvDescription
                            val tvDescription = ViewFinder.findChildViewById(R.id.tvDescription, p0) as TextView?
                            if (tvDescription != null) {
                                id = R.id.tvPosition
                                val tvPosition = ViewFinder.findChildViewById(R.id.tvPosition, p0) as TextView?
                                if (tvPosition != null) {
                                    id = R.id.tvTitle
                                    val tvTitle = ViewFinder.findChildViewById(R.id.tvTitle, p0) as TextView?
                                    if (tvTitle != null) {
                                        // The root must be a ConstraintLayout or this cast throws
                                        // ClassCastException.
                                        return TournamentWonFragmentBinding(
                                            p0 as ConstraintLayout,
                                            btnConfirm,
                                            fBottom,
                                            ivImage,
                                            progressBar,
                                            tvDescription,
                                            tvPosition,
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
        // This is reached only when some lookup returned null, because the success path returns.
        val resourceName = p0.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
