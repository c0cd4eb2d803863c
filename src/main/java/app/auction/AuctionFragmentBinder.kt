/*
 * Builds the marketplace binding from an inflated root view by looking up every required child by
 * id in a fixed order, and fails on the first one that is absent. A single mutable id holds the
 * last id looked up, so the NullPointerException thrown at each exit names the missing view's
 * resource. Guidelines, ivMoney, llTop, nativeSlot and ivImage are only checked for presence and
 * are not kept. Children of the viewFinished container are searched inside that container and
 * packed into a nested MultiLayoutBinding before the outer binding is returned.
 */
package app.auction

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.FragmentContainerView
import androidx.viewpager2.widget.ViewPager2

import app.selvovo.com.R
import ui.binding.MarketplaceBinding as AuctionFragmentBinding
import app.selvovo.com.presentation.view.LoadingView

import com.google.android.material.button.MaterialButton
import com.google.android.material.tabs.TabLayout

import ui.binding.MultiLayoutBinding
import views.ViewLookup as ViewFinder

object AuctionFragmentBinder {
    /**
     * Returns only when every view is found; each typed lookup uses a nullable cast, so a view
     * that is present but of the wrong class throws ClassCastException rather than the
     * missing-view error.
     */
    fun bind(view: View): AuctionFragmentBinding {
        val tvTitle: TextView?
        val multiBinding: MultiLayoutBinding
        // id is reassigned before each lookup and read by the throws, so each assignment must stay
        // paired with the lookup it describes.
        var id: Int = R.id.adsBlock
        // The first three views are unwrapped with elvis throws, giving each its own exit; from
        // glEnd on, presence is tested with nested ifs instead.
        val adsBlock: FrameLayout = (ViewFinder.findChildViewById(id, view) as FrameLayout?) ?: throw NullPointerException("Missing required view with ID: ".plus(view.getResources().getResourceName(id)))
        id = R.id.btnClose
        val btnClose: ImageView = (ViewFinder.findChildViewById(id, view) as ImageView?) ?: throw NullPointerException("Missing required view with ID: ".plus(view.getResources().getResourceName(id)))
        id = R.id.divider
        val divider: View = ViewFinder.findChildViewById(id, view) ?: throw NullPointerException("Missing required view with ID: ".plus(view.getResources().getResourceName(id)))
        id = R.id.glEnd
        // The else branches of this chain set id to the view that failed; for example, a missing
        // glStart leaves id at glStart, and the final throw names it.
        if ((ViewFinder.findChildViewById(id, view) as Guideline?) != null) {
            id = R.id.glStart
            if ((ViewFinder.findChildViewById(id, view) as Guideline?) != null) {
                id = R.id.ivMoney
                if ((ViewFinder.findChildViewById(id, view) as ImageView?) != null) {
                    id = R.id.llTop
                    if ((ViewFinder.findChildViewById(id, view) as LinearLayout?) != null) {
                        id = R.id.nativeSlot
                        if ((ViewFinder.findChildViewById(id, view) as FragmentContainerView?) != null) {
                            id = R.id.pager
                            // Inside the nested checks, the remaining required views go back to
                            // elvis throws, each naming its own id.
                            val pager: ViewPager2 = (ViewFinder.findChildViewById(id, view) as ViewPager2?)
                                    ?: throw NullPointerException("Missing required view with ID: ".plus(view.getResources().getResourceName(id)))
                            id = R.id.progressBar
                            val progressBar: LoadingView = (ViewFinder.findChildViewById(id, view) as LoadingView?) ?: throw NullPointerException("Missing required view with ID: ".plus(view.getResources().getResourceName(id)))
                            id = R.id.tabLayout
                            val tabLayout: TabLayout = (ViewFinder.findChildViewById(id, view) as TabLayout?) ?: throw NullPointerException("Missing required view with ID: ".plus(view.getResources().getResourceName(id)))
                            id = R.id.tvBalance
                            val tvBalance: TextView = (ViewFinder.findChildViewById(id, view) as TextView?) ?: throw NullPointerException("Missing required view with ID: ".plus(view.getResources().getResourceName(id)))
                            id = R.id.tvBalanceLabel
                            val tvBalanceLabel: TextView = (ViewFinder.findChildViewById(id, view) as TextView?) ?: throw NullPointerException("Missing required view with ID: ".plus(view.getResources().getResourceName(id)))
                            id = R.id.tvTitle
                            // tvTitle is looked up here in the root view and again later inside
                            // viewFinished; this root match is the one kept as tvTitleTop.
                            val tvTitleTop: TextView = (ViewFinder.findChildViewById(id, view) as TextView?) ?: throw NullPointerException("Missing required view with ID: ".plus(view.getResources().getResourceName(id)))
                            id = R.id.tvUpdateTimer
                            val tvUpdateTimer: TextView = (ViewFinder.findChildViewById(id, view) as TextView?) ?: throw NullPointerException("Missing required view with ID: ".plus(view.getResources().getResourceName(id)))
                            id = R.id.viewFinished
                            // viewFinished is only tested rather than unwrapped, because its
                            // absence goes to the else branch, and the found view becomes the
                            // search root for the four lookups below.
                            val viewFinishedContainer = ViewFinder.findChildViewById<View>(id, view)
                            if (viewFinishedContainer != null) {
                                id = R.id.btnConfirm
                                val btnConfirm: MaterialButton? = ViewFinder.findChildViewById(id, viewFinishedContainer) as MaterialButton?
                                if (btnConfirm != null) {
                                    id = R.id.ivImage
                                    if ((ViewFinder.findChildViewById(id, viewFinishedContainer) as ImageView?) != null) {
                                        id = R.id.tvDescription
                                        val tvDescription: TextView? = ViewFinder.findChildViewById(id, viewFinishedContainer) as TextView?
                                        if (tvDescription != null) {
                                            // This lookup passes R.id.tvTitle directly without
                                            // storing it in id first, so id still holds
                                            // tvDescription here.
                                            tvTitle = ViewFinder.findChildViewById(R.id.tvTitle, viewFinishedContainer) as TextView?
                                            if (tvTitle == null) {
                                                // Reassigning id makes the exception name tvTitle
                                                // instead of tvDescription.
                                                id = R.id.tvTitle
                                            } else {
                                                // viewFinished must be a ConstraintLayout, or this
                                                // cast throws ClassCastException.
                                                multiBinding = MultiLayoutBinding(
                                                    viewFinishedContainer as ConstraintLayout,
                                                    btnConfirm,
                                                    tvDescription,
                                                    tvTitle,
                                                    0,
                                                )
                                                // The same rule applies to the root view, which must
                                                // be a ConstraintLayout; the presence-only views are
                                                // not passed on.
                                                return AuctionFragmentBinding(
                                                    view as ConstraintLayout,
                                                    adsBlock,
                                                    btnClose,
                                                    divider,
                                                    pager,
                                                    progressBar,
                                                    tabLayout,
                                                    tvBalance,
                                                    tvBalanceLabel,
                                                    tvTitleTop,
                                                    tvUpdateTimer,
                                                    multiBinding,
                                                )
                                            }
                                        } else {
                                            id = R.id.tvDescription
                                        }
                                    } else {
                                        id = R.id.ivImage
                                    }
                                } else {
                                    id = R.id.btnConfirm
                                }
                                // Every failure inside viewFinished ends here, resolving the
                                // missing id's name through the container's resources.
                                throw NullPointerException("Missing required view with ID: ".plus(viewFinishedContainer.getResources().getResourceName(id)))
                            } else {
                                id = R.id.viewFinished
                            }
                        } else {
                            id = R.id.nativeSlot
                        }
                    } else {
                        id = R.id.llTop
                    }
                } else {
                    id = R.id.ivMoney
                }
            } else {
                id = R.id.glStart
            }
        } else {
            id = R.id.glEnd
        }
        // Every failure in the outer chain, from glEnd down to a missing viewFinished, ends here
        // with id naming the first absent view.
        throw NullPointerException("Missing required view with ID: ".plus(view.getResources().getResourceName(id)))
    }
}
