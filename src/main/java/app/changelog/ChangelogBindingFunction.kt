/*
 * Turns an inflated changelog screen into a ChangelogFragmentBinding by looking up five required
 * children in a fixed order and failing on the first one that is absent. Each step first moves
 * missingId to the id it is about to search. When a nested check fails, the exception therefore
 * names exactly that child.
 */
package app.changelog

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import app.selvovo.com.R

import com.google.android.material.button.MaterialButton

import ui.binding.ChangelogFragmentBinding

import views.ViewLookup as ViewFinder

class ChangelogBindingFunction : (View) -> ChangelogFragmentBinding {
    override fun invoke(view: View): ChangelogFragmentBinding {
        // Tracks the first required child that could not be found
        var missingId = R.id.btnBack
        val btnBack = ViewFinder.findChildViewById(R.id.btnBack, view) as ImageView?
        if (btnBack != null) {
            missingId = R.id.btnClose
            val btnClose = ViewFinder.findChildViewById(R.id.btnClose, view) as MaterialButton?
            if (btnClose != null) {
                missingId = R.id.ivImage
                // ivImage must exist but, like the dot in the adapter's rows, is not passed to the
                // binding.
                if ((ViewFinder.findChildViewById(R.id.ivImage, view) as ImageView?) != null) {
                    missingId = R.id.rvList
                    val rvList = ViewFinder.findChildViewById(R.id.rvList, view) as RecyclerView?
                    if (rvList != null) {
                        missingId = R.id.tvTitle
                        val tvTitle = ViewFinder.findChildViewById(R.id.tvTitle, view) as TextView?
                        if (tvTitle != null) {
                            // The root must itself be a ConstraintLayout; another root type fails
                            // this cast with a ClassCastException rather than the missing-view
                            // error.
                            return ChangelogFragmentBinding(
                                view as ConstraintLayout,
                                btnBack,
                                btnClose,
                                rvList,
                                tvTitle,
                            )
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    companion object {
        /**
         * Exposes the shared instance as a static field to Java callers, so one stateless binder
         * is reused.
         */
        @JvmField
        val binder = ChangelogBindingFunction()
    }
}
