/*
 * Converts the multiply success dialog's inflated root into a DealsMultiplySuccessDialogBinding,
 * reachable only through the BINDER function value. Six child views are looked up in a fixed
 * order, and the chain stops at the first null result. i always holds the id of the latest lookup,
 * so the shared failure path at the end can name the absent view.
 */
package app.deals.multiply

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import app.selvovo.com.R
import ui.binding.DealsMultiplySuccessDialogBinding
import com.google.android.material.button.MaterialButton
import views.ViewLookup.findChildViewById

object MultiplySuccessDialogBinder {
    val BINDER = { v: View -> bind(v) }

    private fun bind(view: View): DealsMultiplySuccessDialogBinding {
        var i = R.id.btnClose
        val childViewById = findChildViewById<ImageView>(i, view)
        if (childViewById != null) {
            i = R.id.btnConfirm
            val childViewById2 = findChildViewById<MaterialButton>(i, view)
            if (childViewById2 != null) {
                i = R.id.ivImage
                if (findChildViewById<ImageView>(i, view) != null) {
                    i = R.id.tvDescription
                    val childViewById3 = findChildViewById<TextView>(i, view)
                    if (childViewById3 != null) {
                        i = R.id.tvReward
                        val childViewById4 = findChildViewById<TextView>(i, view)
                        if (childViewById4 != null) {
                            i = R.id.tvTitle
                            val childViewById5 = findChildViewById<TextView>(i, view)
                            if (childViewById5 != null) {
                                // The binding takes btnConfirm last, after the three text views,
                                // and a root that is not a FrameLayout throws ClassCastException
                                // here instead of the missing-view error.
                                return DealsMultiplySuccessDialogBinding(
                                    view as FrameLayout,
                                    childViewById,
                                    childViewById3,
                                    childViewById4,
                                    childViewById5,
                                    childViewById2
                                )
                            }
                        }
                    }
                }
            }
        }
        // For example, a missing tvReward leaves i at R.id.tvReward, and the NullPointerException
        // message ends in id/tvReward.
        val resourceName = view.getResources().getResourceName(i)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
