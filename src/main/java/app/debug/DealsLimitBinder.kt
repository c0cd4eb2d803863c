/*
 * Builds a DealsLimitDialogBinding from an inflated root view by looking up each required child by
 * ID in a fixed order. Each lookup is nested inside the previous one's null check, so the first
 * missing child stops the chain and its ID is stored in id. Only a complete set of children
 * reaches the return. Otherwise, after the chain falls through, the stored ID is turned into its
 * resource name and thrown as a NullPointerException.
 */
package app.debug

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.selvovo.com.R
import com.google.android.material.button.MaterialButton
import ui.binding.DealsLimitDialogBinding
import views.ViewLookup

object DealsLimitBinder : (View) -> DealsLimitDialogBinding {

    override fun invoke(rootView: View): DealsLimitDialogBinding {
        // Assigned exactly once, in whichever else branch first sees a missing child. Every branch
        // either returns or sets it, which is what lets the compiler accept the read after the
        // chain.
        val id: Int
        val view = rootView

        // The nullable cast lets an absent child through as null for the check below. A child of
        // the wrong widget type throws ClassCastException here instead of the missing-view error.
        val btnClose = ViewLookup.findChild(R.id.btnClose, view) as ImageView?

        if (btnClose != null) {
            val btnDeals = ViewLookup.findChild(R.id.btnDeals, view) as LinearLayout?

            if (btnDeals != null) {
                val btnPremium = ViewLookup.findChild(R.id.btnPremium, view) as MaterialButton?

                if (btnPremium != null) {
                    val ivImage = ViewLookup.findChild(R.id.ivImage, view) as ImageView?

                    if (ivImage != null) {
                        val tvDeals = ViewLookup.findChild(R.id.tvDeals, view) as TextView?

                        if (tvDeals != null) {
                            val tvDescription = ViewLookup.findChild(R.id.tvDescription, view) as TextView?

                            if (tvDescription != null) {
                                val tvTitle = ViewLookup.findChild(R.id.tvTitle, view) as TextView?

                                if (tvTitle != null) {
                                    // The root itself must be a FrameLayout, or this cast throws
                                    // ClassCastException even after every child was found.
                                    return DealsLimitDialogBinding(view as FrameLayout, btnClose, btnDeals, btnPremium, tvDeals, tvDescription, tvTitle)
                                } else {
                                    id = R.id.tvTitle
                                }
                            } else {
                                id = R.id.tvDescription
                            }
                        } else {
                            id = R.id.tvDeals
                        }
                    } else {
                        id = R.id.ivImage
                    }
                } else {
                    id = R.id.btnPremium
                }
            } else {
                id = R.id.btnDeals
            }
        } else {
            id = R.id.btnClose
        }

        // Only the first missing ID in lookup order is reported. For example, if tvDeals and
        // tvTitle are both absent, the message names tvDeals, because the tvTitle lookup is never
        // reached.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: ".plus(resourceName))
    }
}
