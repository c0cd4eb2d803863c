/*
 * Builds a ComebackBonusFragmentBinding from an inflated root view by looking up each required
 * child by id in a fixed order. Before each lookup the id goes into i, so the first lookup that
 * returns null names that id's resource in the thrown NullPointerException. imgHeader, llBottom
 * and llHeader must be present but are not passed into the binding. Only the root, the x2 button,
 * the loading view and four text views are passed.
 */
package app.comeback

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.selvovo.com.R
import app.selvovo.com.presentation.view.LoadingView
import com.google.android.material.button.MaterialButton
import ui.binding.ComebackBonusFragmentBinding

/**
 * Implementing Function1 lets this object be passed anywhere a plain (View) ->
 * ComebackBonusFragmentBinding function is expected.
 */
object ComebackBonusBinder : Function1<View, ComebackBonusFragmentBinding> {
    override fun invoke(view: View): ComebackBonusFragmentBinding {
        // i always holds the id of the lookup about to run, and the error message is built from
        // it.
        var i: Int = R.id.btnCollectX2
        val btnCollectX2 = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.btnCollectX2) as MaterialButton?
        return if (btnCollectX2 != null) {
            i = R.id.imgHeader
            val imgHeader = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.imgHeader) as ImageView?
            if (imgHeader != null) {
                i = R.id.llBottom
                val llBottom = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.llBottom) as LinearLayout?
                if (llBottom != null) {
                    i = R.id.llHeader
                    val llHeader = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.llHeader) as LinearLayout?
                    if (llHeader != null) {
                        i = R.id.loading
                        val loading = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.loading) as LoadingView?
                        if (loading != null) {
                            i = R.id.tvBonus
                            val tvBonus = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.tvBonus) as TextView?
                            if (tvBonus != null) {
                                i = R.id.tvCollect
                                val tvCollect = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.tvCollect) as TextView?
                                if (tvCollect != null) {
                                    i = R.id.tvDescription
                                    val tvDescription = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.tvDescription) as TextView?
                                    if (tvDescription != null) {
                                        i = R.id.tvTitle
                                        val tvTitle = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.tvTitle) as TextView?
                                        if (tvTitle != null) {
                                            // Reached only when all nine lookups found a view. The
                                            // cast of the root throws ClassCastException if the
                                            // layout's root is not a ConstraintLayout.
                                            return ComebackBonusFragmentBinding(
                                                view as ConstraintLayout,
                                                btnCollectX2,
                                                loading,
                                                tvBonus,
                                                tvCollect,
                                                tvDescription,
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
            // Any inner lookup that returned null falls through to here with i still set to its
            // id, so a missing tvCollect reports the resource name of R.id.tvCollect.
            val resourceName = view.getResources().getResourceName(i)
            throw NullPointerException("Missing required view with ID: ".plus(resourceName))
        } else {
            // Only a missing btnCollectX2 lands here, with i still holding its initial id.
            val resourceName = view.getResources().getResourceName(i)
            throw NullPointerException("Missing required view with ID: ".plus(resourceName))
        }
    }
}
