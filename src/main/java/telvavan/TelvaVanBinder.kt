/*
 * Builds a TelvaVanBinding from a view tree by looking up six required children in a fixed order
 * and failing fast when one is absent. invoke nests each lookup inside the previous null check and
 * records the id it is about to look up, so a miss reports exactly the view that was not found.
 * reportError turns that id into its resource name and throws.
 */
package telvavan

import android.content.res.Resources
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import app.selvovo.com.R
import com.google.android.material.button.MaterialButton
import ui.binding.TelvaVanBinding
import views.ViewLookup

class TelvaVanBinder : (View) -> TelvaVanBinding {
    override fun invoke(view: View): TelvaVanBinding {
        // id of the view that is looked up last, reported when it is missing
        var missingId = R.id.btnClose
        // The let block yields the binding only when every lookup succeeds; any null falls through
        // to the null at its end.
        val viewBinding: TelvaVanBinding? = view.let {
            val btnClose = ViewLookup.findChildView(R.id.btnClose, view) as ImageView?
            if (btnClose != null) {
                // Updated before each lookup, so a null btnConfirm reports btnConfirm rather than
                // btnClose.
                missingId = R.id.btnConfirm
                val btnConfirm = ViewLookup.findChildView(R.id.btnConfirm, view) as MaterialButton?
                if (btnConfirm != null) {
                    missingId = R.id.ivImage
                    val ivImage = ViewLookup.findChildView(R.id.ivImage, view) as ImageView?
                    if (ivImage != null) {
                        missingId = R.id.tvDescription
                        val tvDescription = ViewLookup.findChildView(R.id.tvDescription, view) as TextView?
                        if (tvDescription != null) {
                            missingId = R.id.tvReward
                            val tvReward = ViewLookup.findChildView(R.id.tvReward, view) as TextView?
                            if (tvReward != null) {
                                missingId = R.id.tvTitle
                                val tvTitle = ViewLookup.findChildView(R.id.tvTitle, view) as TextView?
                                if (tvTitle != null) {
                                    // The root must itself be a FrameLayout or this cast throws;
                                    // btnConfirm is passed last, unlike its lookup order.
                                    return@let TelvaVanBinding(
                                        view as FrameLayout,
                                        btnClose,
                                        ivImage,
                                        tvDescription,
                                        tvReward,
                                        tvTitle,
                                        btnConfirm
                                    )
                                }
                            }
                        }
                    }
                }
            }
            null
        }

        // reportError returns Nothing, so the elvis always yields a non-null binding.
        return viewBinding ?: reportError(view.resources, missingId)
    }

    private fun reportError(
        resources: Resources,
        id: Int
    ): Nothing {
        val name = resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $name")
    }
}
