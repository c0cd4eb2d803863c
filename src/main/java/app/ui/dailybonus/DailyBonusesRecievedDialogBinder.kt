/*
 * Builds the DailyBonusesRecievedDialogBinding for the daily bonus received dialog by fetching
 * thirteen required child views from the inflated root, one after another, and abandoning the
 * chain at the first lookup that returns null. Success requires every view to exist and the root
 * to be a FrameLayout. The resulting fields, such as btnConfirm, btnBonusX2, progressBar and the
 * money and points rows, are what DailyBonusStateCollector later shows or hides.
 */
package app.ui.dailybonus

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.selvovo.com.R
import app.selvovo.com.presentation.view.LoadingView
import ui.binding.DailyBonusesRecievedDialogBinding
import com.google.android.material.button.MaterialButton
import views.ViewLookup.findChildViewById

object DailyBonusesRecievedDialogBinder {
    /**
     * BINDER exposes the private bind as a (View) -> binding function value, the only way code
     * outside this object can run it.
     */
    val BINDER = { v: View -> bind(v) }

    /**
     * The nested ifs make lookup order significant: a later view is never searched for once an
     * earlier one is missing.
     */
    private fun bind(view: View): DailyBonusesRecievedDialogBinding {
        // i is overwritten with each id just before its lookup, so whenever the chain breaks it
        // names the view that was not found.
        var i = R.id.btnBonusX2
        val childViewById = findChildViewById<LinearLayout>(i, view)
        if (childViewById != null) {
            i = R.id.btnClose
            val childViewById2 = findChildViewById<ImageView>(i, view)
            if (childViewById2 != null) {
                i = R.id.btnConfirm
                val childViewById3 = findChildViewById<MaterialButton>(i, view)
                if (childViewById3 != null) {
                    i = R.id.fMoney
                    val childViewById4 = findChildViewById<FrameLayout>(i, view)
                    if (childViewById4 != null) {
                        i = R.id.ivIcon
                        val childViewById5 = findChildViewById<ImageView>(i, view)
                        if (childViewById5 != null) {
                            i = R.id.ivPoinsOrCoins
                            val childViewById6 = findChildViewById<ImageView>(i, view)
                            if (childViewById6 != null) {
                                i = R.id.llPointAndCoins
                                val childViewById7 = findChildViewById<LinearLayout>(i, view)
                                if (childViewById7 != null) {
                                    i = R.id.progressBar
                                    // progressBar is looked up as a LoadingView rather than a
                                    // plain view.
                                    val childViewById8 = findChildViewById<LoadingView>(i, view)
                                    if (childViewById8 != null) {
                                        i = R.id.tvBonusX2
                                        val childViewById9 = findChildViewById<TextView>(i, view)
                                        if (childViewById9 != null) {
                                            i = R.id.tvDescription
                                            val childViewById10 = findChildViewById<TextView>(i, view)
                                            if (childViewById10 != null) {
                                                i = R.id.tvTitle
                                                val childViewById11 = findChildViewById<TextView>(i, view)
                                                if (childViewById11 != null) {
                                                    i = R.id.tvValueMoney
                                                    val childViewById12 = findChildViewById<TextView>(i, view)
                                                    if (childViewById12 != null) {
                                                        i = R.id.tvValuePointOrCoins
                                                        val childViewById13 = findChildViewById<TextView>(i, view)
                                                        if (childViewById13 != null) {
                                                            // The root and the thirteen views are passed in
                                                            // lookup order; a root that is not a FrameLayout
                                                            // throws ClassCastException here instead of the
                                                            // missing-view error.
                                                            return DailyBonusesRecievedDialogBinding(
                                                                view as FrameLayout, childViewById, childViewById2,
                                                                childViewById3, childViewById4, childViewById5,
                                                                childViewById6, childViewById7, childViewById8,
                                                                childViewById9, childViewById10, childViewById11,
                                                                childViewById12, childViewById13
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
                }
            }
        }
        // Example: if ivIcon is absent, i holds R.id.ivIcon, the lookups after it never run, and
        // getResourceName gives its full name ending in id/ivIcon.
        val resourceName = view.getResources().getResourceName(i)
        // The failure is reported as a NullPointerException carrying that name, so callers see
        // which layout child is missing.
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
