/*
 * Builds a DealsOpenedListFragmentBinding from an inflated root view by looking up each required
 * child by id in a fixed order. Each lookup must succeed before the next one runs. The first
 * lookup that returns null ends the chain, and its id, kept in a local variable, becomes the
 * resource name in the thrown NullPointerException. One shared instance is exposed through the
 * companion object, and the fragment uses it as its binding factory.
 */
package app.deals4

import android.view.View
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentContainerView
import androidx.recyclerview.widget.RecyclerView
import app.selvovo.com.R
import views.ViewLookup as TournamentUtils
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.button.MaterialButton
import ui.binding.DealsOpenedListFragmentBinding
import ui.binding.NavItemBinding
import ui.binding.ShimmerPairBinding

class DealsOpenedBinder : Function1<View, DealsOpenedListFragmentBinding> {

    /**
     * Returns only when every id resolves. Because each id is assigned just before its lookup, the
     * error names the earliest missing view even if later views are also absent.
     */
    override fun invoke(p0: View): DealsOpenedListFragmentBinding {
        // Id of the view currently looked up, reported when it is missing
        var id = R.id.adsBlock
        val adsBlock = TournamentUtils.findChildViewById(R.id.adsBlock, p0) as FrameLayout?
        if (adsBlock != null) {
            id = R.id.btnAll
            val btnAll = TournamentUtils.findChildViewById(R.id.btnAll, p0) as TextView?
            if (btnAll != null) {
                id = R.id.btnGoTrade
                val btnGoTrade = TournamentUtils.findChildViewById(R.id.btnGoTrade, p0) as MaterialButton?
                if (btnGoTrade != null) {
                    id = R.id.btnProcessed
                    val btnProcessed = TournamentUtils.findChildViewById(R.id.btnProcessed, p0) as TextView?
                    if (btnProcessed != null) {
                        id = R.id.btnTornamentWeek
                        val btnTornamentWeek = TournamentUtils.findChildViewById(R.id.btnTornamentWeek, p0) as TextView?
                        if (btnTornamentWeek != null) {
                            id = R.id.btnTrade
                            val btnTrade = TournamentUtils.findChildViewById(R.id.btnTrade, p0) as TextView?
                            if (btnTrade != null) {
                                id = R.id.emptyListLayout
                                val emptyListView: View? = TournamentUtils.findChildViewById(R.id.emptyListLayout, p0)
                                if (emptyListView != null) {
                                    // The empty-list container is wrapped in its own sub-binding.
                                    // The fragment later reads that sub-binding's primaryView and
                                    // secondaryView to set the empty text and the start button.
                                    val emptyListLayout = NavItemBinding.bindStartTrade(emptyListView)
                                    id = R.id.nativeSlot
                                    // The native slot only has to exist and is not stored in the
                                    // binding. The fragment attaches an ad fragment to it later by
                                    // R.id.nativeSlot.
                                    if ((TournamentUtils.findChildViewById(R.id.nativeSlot, p0) as FragmentContainerView?) != null) {
                                        id = R.id.panelFilter
                                        val panelFilter = TournamentUtils.findChildViewById(R.id.panelFilter, p0) as HorizontalScrollView?
                                        if (panelFilter != null) {
                                            id = R.id.rvList
                                            val rvList = TournamentUtils.findChildViewById(R.id.rvList, p0) as RecyclerView?
                                            if (rvList != null) {
                                                id = R.id.shimmerLayout
                                                val shimmerView: View? = TournamentUtils.findChildViewById(R.id.shimmerLayout, p0)
                                                if (shimmerView != null) {
                                                    // Unlike the other lookups, this cast is
                                                    // non-nullable. If the view exists but is not a
                                                    // ShimmerFrameLayout, a ClassCastException escapes
                                                    // instead of the missing-view message.
                                                    val shimmerFrame = shimmerView as ShimmerFrameLayout
                                                    // The same ShimmerFrameLayout is passed as both of
                                                    // the first two arguments. The fragment reaches it
                                                    // as shimmerLayout.shimmerLayout to start and stop
                                                    // the animation.
                                                    val shimmerLayout = ShimmerPairBinding(shimmerFrame, shimmerFrame, 1)
                                                    // The root must be a LinearLayout. Any other root
                                                    // type throws ClassCastException here.
                                                    return DealsOpenedListFragmentBinding(
                                                        p0 as LinearLayout,
                                                        adsBlock,
                                                        btnAll,
                                                        btnGoTrade,
                                                        btnProcessed,
                                                        btnTornamentWeek,
                                                        btnTrade,
                                                        emptyListLayout,
                                                        panelFilter,
                                                        rvList,
                                                        shimmerLayout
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
        // Reached only when a lookup returned null, and id then holds that lookup's id. Example:
        // if adsBlock through btnTrade resolve but emptyListLayout is absent, id was last set to
        // R.id.emptyListLayout, so the message names that entry.
        val resourceName = p0.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    companion object {

        /**
         * Holds no state, so one instance serves every view. DealsOpenedListFragment uses it as
         * both bindingInflater and bindingFactory.
         */
        val binder = DealsOpenedBinder()
    }
}
