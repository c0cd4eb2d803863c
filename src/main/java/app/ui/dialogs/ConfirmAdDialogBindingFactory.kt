/*
 * Turns the inflated root view of the confirm-ad dialog into a ConfirmAdDialogBinding. It looks up
 * each child id in a fixed order and throws a NullPointerException naming the first id it cannot
 * find. The barrier and both guidelines are only checked for presence and are not kept. The close
 * icon, confirm button, two images and two text views are passed on to the binding.
 * ConfirmAdDialogFragment reaches this code through the shared BINDER instance.
 */
package app.ui.dialogs

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.Guideline
import app.selvovo.com.R
import com.google.android.material.button.MaterialButton
import ui.binding.ConfirmAdDialogBinding

/** Binds the confirm-ad dialog layout, failing with the id of the first missing view. */
class ConfirmAdDialogBindingFactory : (View) -> ConfirmAdDialogBinding {
    /**
     * p1 must be the dialog's root, since every lookup searches its subtree. The final cast also
     * requires that root to be a FrameLayout, so any other root type fails with ClassCastException
     * even after all lookups pass.
     */
    override fun invoke(p1: View): ConfirmAdDialogBinding {
        val id_btnClose = R.id.btnClose
        var id_brImage = R.id.brImage
        // The check order decides which id is reported when several are missing: brImage is tested
        // first, so a layout lacking both brImage and btnConfirm reports only brImage.
        if (p1.findViewById<Barrier>(id_brImage) == null) {
            val resourceName = p1.resources.getResourceName(id_brImage)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        } else {
            var id_btnClose2 = id_btnClose
            // btnClose is looked up as an ImageView, not a button, and that typed reference is
            // what the binding receives.
            val imageview = p1.findViewById<ImageView>(id_btnClose)
            if (imageview == null) {
                val resourceName = p1.resources.getResourceName(id_btnClose2)
                throw NullPointerException("Missing required view with ID: " + resourceName)
            } else {
                var id_btnConfirm = R.id.btnConfirm
                val materialbutton = p1.findViewById<MaterialButton>(id_btnConfirm)
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + (
                            p1.resources.getResourceName(
                                id_btnConfirm
                            )
                        )
                    )
                var id_glEnd = R.id.glEnd
                // Guidelines are verified but then discarded, so removing one from the layout
                // still makes binding fail here.
                if (p1.findViewById<Guideline>(id_glEnd) == null) {
                    val resourceName = p1.resources.getResourceName(id_glEnd)
                    throw NullPointerException("Missing required view with ID: " + resourceName)
                } else {
                    var id_glStart = R.id.glStart
                    if (p1.findViewById<Guideline>(id_glStart) == null) {
                        val resourceName = p1.resources.getResourceName(id_glStart)
                        throw NullPointerException("Missing required view with ID: " + resourceName)
                    } else {
                        var id_ivImageHello = R.id.ivImageHello
                        val imageview2 = p1.findViewById<ImageView>(id_ivImageHello)
                            ?: throw NullPointerException(
                                "Missing required view with ID: " + (
                                    p1.resources.getResourceName(
                                        id_ivImageHello
                                    )
                                )
                            )
                        var id_ivImageMoney = R.id.ivImageMoney
                        val imageview3 = p1.findViewById<ImageView>(id_ivImageMoney)
                            ?: throw NullPointerException(
                                "Missing required view with ID: " + (
                                    p1.resources.getResourceName(
                                        id_ivImageMoney
                                    )
                                )
                            )
                        var id_tvDescription = R.id.tvDescription
                        val textview = p1.findViewById<TextView>(id_tvDescription)
                            ?: throw NullPointerException(
                                "Missing required view with ID: " + (
                                    p1.resources.getResourceName(
                                        id_tvDescription
                                    )
                                )
                            )
                        val id_tvTitle = R.id.tvTitle
                        val textview2 = p1.findViewById<TextView>(id_tvTitle)
                            ?: throw NullPointerException(
                                "Missing required view with ID: " + (
                                    p1.resources.getResourceName(
                                        id_tvTitle
                                    )
                                )
                            )

                        // The argument order must match the binding's constructor: root, close
                        // icon, confirm button, hello image, money image, description, title.
                        // Swapping the two ImageViews or the two TextViews would still compile but
                        // wire them wrongly.
                        return ConfirmAdDialogBinding(
                            p1 as FrameLayout,
                            imageview,
                            materialbutton,
                            imageview2,
                            imageview3,
                            textview,
                            textview2
                        )
                    }
                }
            }
        }
    }

    companion object {
        @JvmField
        val BINDER: ConfirmAdDialogBindingFactory = ConfirmAdDialogBindingFactory()
    }
}
