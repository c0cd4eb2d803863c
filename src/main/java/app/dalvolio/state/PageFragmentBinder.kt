/*
 * Looks up each required child view of an inflated page layout by ID, in a fixed order, and wraps
 * them with the root view in a PageFragmentBinding. The first ID that finds no view stops the
 * lookup and raises an exception that names that resource.
 */
package app.dalvolio.state

import android.view.View
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.selvovo.com.R
import ui.binding.PageFragmentBinding
import app.selvovo.com.presentation.view.LoadingView
import views.ViewLookup as ViewFinder

/**
 * Binds an inflated page layout to a [PageFragmentBinding].
 */
object PageFragmentBinder : (View) -> PageFragmentBinding {
    override fun invoke(view: View): PageFragmentBinding {
        // id always holds the ID being looked up, so when a lookup fails, the error names the
        // first missing view rather than a later one.
        var id = R.id.btnBack
        val btnBack = ViewFinder.findChildViewById(R.id.btnBack, view) as ImageButton?
        if (btnBack != null) {
            id = R.id.pbLoading
            val pbLoading = ViewFinder.findChildViewById(R.id.pbLoading, view) as LoadingView?
            if (pbLoading != null) {
                id = R.id.toolbar
                // The toolbar must be present, but it is only checked and is not passed into the
                // binding.
                if ((ViewFinder.findChildViewById(R.id.toolbar, view) as LinearLayout?) != null) {
                    id = R.id.tvContent
                    val tvContent = ViewFinder.findChildViewById(R.id.tvContent, view) as TextView?
                    if (tvContent != null) {
                        id = R.id.tvToolbarTitle
                        val tvToolbarTitle = ViewFinder.findChildViewById(R.id.tvToolbarTitle, view) as TextView?
                        if (tvToolbarTitle != null) {
                            // The root view is cast to ConstraintLayout, so a root of any other
                            // type throws ClassCastException here.
                            return PageFragmentBinding(
                                    view as ConstraintLayout,
                                    btnBack,
                                    pbLoading,
                                    tvContent,
                                    tvToolbarTitle
                            )
                        }
                    }
                }
            }
        }
        // For example, if btnBack is found but pbLoading is not, id is still R.id.pbLoading and
        // the message names that resource.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: ".plus(resourceName))
    }
}
