/*
 * Builds a FaqFragmentBinding from an already inflated layout by looking up each required child
 * view by id and casting it to its expected widget type. The lookups run one at a time in a fixed
 * order, and the first one that returns null stops the chain.
 */
package app.navigation

import android.view.View
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.selvovo.com.R
import ui.binding.FaqFragmentBinding
import app.selvovo.com.presentation.view.LoadingView
import views.ViewLookup

class FaqBindingFunction : (View) -> FaqFragmentBinding {
    override fun invoke(p1: View): FaqFragmentBinding {
        val __viewId: Int
        val resBtnBack = ViewLookup.findChildView(R.id.btnBack, p1) as ImageButton?
        if (resBtnBack == null) {
            __viewId = R.id.btnBack
        } else {
            val resPbLoading = ViewLookup.findChildView(R.id.pbLoading, p1) as LoadingView?
            if (resPbLoading == null) {
                __viewId = R.id.pbLoading
            } else {
                val resRvFaq = ViewLookup.findChildView(R.id.rvFaq, p1) as RecyclerView?
                if (resRvFaq == null) {
                    __viewId = R.id.rvFaq
                } else {
                    val resToolbar = ViewLookup.findChildView(R.id.toolbar, p1) as LinearLayout?
                    if (resToolbar == null) {
                        __viewId = R.id.toolbar
                    } else {
                        val resTvToolbarTitle = ViewLookup.findChildView(R.id.tvToolbarTitle,
                                p1) as TextView?
                        if (resTvToolbarTitle == null) {
                            __viewId = R.id.tvToolbarTitle
                        } else {
                            // The root view itself must be a ConstraintLayout, or this cast throws
                            // before the binding is built.
                            return FaqFragmentBinding(p1 as ConstraintLayout, resBtnBack,
                                    resPbLoading, resRvFaq, resTvToolbarTitle)
                        }
                    }
                }
            }
        }
        // Reached only when a lookup failed: __viewId holds the id of the first missing view, and
        // its resource name goes into the message, so only one missing view is reported even if
        // several are absent.
        throw NullPointerException("Missing required view with ID: ${p1.getResources().getResourceName(__viewId)}")
    }

    companion object {
        /**
         * One shared instance, exposed to Java callers as a plain static field; the class holds no
         * state, so the same instance serves every call.
         */
        @JvmField
        val BINDER: FaqBindingFunction = FaqBindingFunction()

    }
}
