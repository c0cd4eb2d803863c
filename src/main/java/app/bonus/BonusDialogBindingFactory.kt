/*
 * Builds a RecievedBonusDialogBinding from an already inflated view by looking up each required
 * child by resource id and failing fast when one is absent. Each lookup goes through
 * ViewFinder.findChildViewById and casts the result to the expected widget type. A missing view
 * throws NullPointerException with that id's resource name, and the root view is cast to
 * FrameLayout for the binding.
 */
package app.bonus

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.selvovo.com.R
import com.google.android.material.button.MaterialButton
import databinding.RecievedBonusDialogBinding
import views.ViewLookup as ViewFinder

object BonusDialogBindingFactory {
    /**
     * Lookups run in a fixed order, so the first missing id in that order is the one reported; a
     * child of the wrong widget type fails its cast with ClassCastException instead of the
     * missing-view message.
     */
    fun bind(view: View): RecievedBonusDialogBinding {
        val id = R.id.btnClose
        val view2 = ViewFinder.findChildViewById(id, view) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: ".plus(view.getResources().getResourceName(id)))
        val id2 = R.id.btnConfirm
        val view3 = ViewFinder.findChildViewById(id2, view) as MaterialButton?
            ?: throw NullPointerException("Missing required view with ID: ".plus(view.getResources().getResourceName(id2)))
        val id3 = R.id.ivImage
        ViewFinder.findChildViewById(id3, view) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: ".plus(view.getResources().getResourceName(id3)))
        val id4 = R.id.llCoins
        val view4 = ViewFinder.findChildViewById(id4, view) as LinearLayout?
            ?: throw NullPointerException("Missing required view with ID: ".plus(view.getResources().getResourceName(id4)))
        val id5 = R.id.tvCoins
        val view5 = ViewFinder.findChildViewById(id5, view) as TextView?
            ?: throw NullPointerException("Missing required view with ID: ".plus(view.getResources().getResourceName(id5)))
        val id6 = R.id.tvDescription
        val view6 = ViewFinder.findChildViewById(id6, view) as TextView?
            ?: throw NullPointerException("Missing required view with ID: ".plus(view.getResources().getResourceName(id6)))
        val id7 = R.id.tvMoney
        val view7 = ViewFinder.findChildViewById(id7, view) as TextView?
            ?: throw NullPointerException("Missing required view with ID: ".plus(view.getResources().getResourceName(id7)))
        val id8 = R.id.tvTitle
        val view8 = ViewFinder.findChildViewById(id8, view) as TextView?
            ?: throw NullPointerException("Missing required view with ID: ".plus(view.getResources().getResourceName(id8)))
        // The constructor takes the root, then the close, confirm, coins row, coins, description,
        // money and title views in that order; a root that is not a FrameLayout throws
        // ClassCastException here.
        return RecievedBonusDialogBinding(
            view as FrameLayout,
            view2,
            view3,
            view4,
            view5,
            view6,
            view7,
            view8
        )
    }
}
