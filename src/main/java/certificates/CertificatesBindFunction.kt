/*
 * Builds the certificates screen binding from an inflated root view by looking up each required
 * child by id in a fixed order. Each lookup is cast to its expected widget type and checked for
 * null before the next one runs, so the first missing view stops the chain. On success, the root
 * cast to LinearLayout and eight children go into the binding. On failure, the id of the last view
 * tried is named in the thrown exception.
 */
package certificates

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentContainerView
import androidx.recyclerview.widget.RecyclerView
import app.selvovo.com.R.id as ViewIds
import com.google.android.material.button.MaterialButton
import ui.binding.TournamentCertificatesFragmentBinding
import views.ViewLookup as ViewFinder

/**
 * Declared as a plain function from View to binding, so it can be passed wherever such a function
 * is expected.
 */
object CertificatesBindFunction : (View) -> TournamentCertificatesFragmentBinding {
    override fun invoke(view: View): TournamentCertificatesFragmentBinding {
        // Holds the id of the view being looked up, for the error message
        var id = ViewIds.adsBlock

        val adsBlock = ViewFinder.findChildViewById(id, view) as FrameLayout?
        if (adsBlock != null) {

            id = ViewIds.btnBack
            val btnBack = ViewFinder.findChildViewById(id, view) as ImageButton?
            if (btnBack != null) {

                id = ViewIds.btnOpen
                val btnOpen = ViewFinder.findChildViewById(id, view) as MaterialButton?
                if (btnOpen != null) {

                    id = ViewIds.llEmpty
                    val llEmpty = ViewFinder.findChildViewById(id, view) as LinearLayout?
                    if (llEmpty != null) {

                        id = ViewIds.nativeSlot
                        // The native slot must exist for binding to succeed, but it is not kept in
                        // the binding.
                        if (ViewFinder.findChildViewById(id, view) as FragmentContainerView? != null) {

                            id = ViewIds.rvList
                            val rvList = ViewFinder.findChildViewById(id, view) as RecyclerView?
                            if (rvList != null) {

                                id = ViewIds.tvText
                                val tvText = ViewFinder.findChildViewById(id, view) as TextView?
                                if (tvText != null) {

                                    id = ViewIds.tvTitle
                                    val tvTitle = ViewFinder.findChildViewById(id, view) as TextView?
                                    if (tvTitle != null) {

                                        id = ViewIds.tvToolbarTitle
                                        val tvToolbarTitle = ViewFinder.findChildViewById(id, view) as TextView?
                                        if (tvToolbarTitle != null) {
                                            // Reached only when every lookup returned non-null;
                                            // the root cast throws if the view is not a
                                            // LinearLayout.
                                            return TournamentCertificatesFragmentBinding(
                                                view as LinearLayout, adsBlock, btnBack, btnOpen, llEmpty, rvList, tvText,
                                                tvTitle, tvToolbarTitle,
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

        // id still holds the last id tried, so a missing tvTitle, for example, is reported by its
        // resource name.
        throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")
    }
}
