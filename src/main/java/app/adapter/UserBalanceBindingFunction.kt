/*
 * Builds a UserBalanceFragmentBinding from an already inflated root view by searching forty child
 * IDs in the alphabetical order of their names. Each search is nested inside the null check of the
 * one before, so only a complete set reaches the constructor. A running id variable is overwritten
 * just before each search, and the throw at the end uses it to tell which view was absent.
 * Thirty-one of the found children and the root, cast to LinearLayout, go to the binding
 * positionally, while the other nine only have to exist. The object holds no state, so every call
 * repeats the full search.
 */
package app.adapter

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.FragmentContainerView
import androidx.recyclerview.widget.RecyclerView
import app.selvovo.com.R.id as ViewIds
import ui.binding.UserBalanceFragmentBinding
import app.selvovo.com.presentation.view.LoadingView
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.progressindicator.LinearProgressIndicator
import views.ViewLookup as ViewFinder

/**
 * Exposes UserBalanceFragmentBinding.bind as a one-argument function value, so it can be passed
 * wherever a (View) -> UserBalanceFragmentBinding is expected.
 */
public object UserBalanceBindingFunction : (View) -> UserBalanceFragmentBinding {

    // Looks up every required child; the first missing one is reported by its resource name.
    public override fun invoke(view: View): UserBalanceFragmentBinding {
        // id tracks the search in progress: it is set to each ID just before that ID is searched
        // and is never reset. When a search yields null, control falls out of every enclosing if
        // with id still holding the failed ID, which is all the code at the end relies on. An
        // assignment moved below its search would make the message name the previous view, which
        // was present.
        var id = ViewIds.adsBlock
        // A null result counts as missing. The nullable cast lets null through, but a view that
        // exists under this ID with another class throws ClassCastException right here, leaving
        // invoke without the missing-view message; the same holds for every typed search below.
        val adsBlock = ViewFinder.findChildViewById(ViewIds.adsBlock, view) as FrameLayout?
        if (adsBlock != null) {
            // This is set only after adsBlock was found, so if btnLightning is absent the message
            // names btnLightning rather than adsBlock; each later assignment repeats this step for
            // its own ID.
            id = ViewIds.btnLightning
            // Children the binding needs are held in locals such as this one until the constructor
            // call, so no ID is searched twice.
            val btnLightning = ViewFinder.findChildViewById(ViewIds.btnLightning, view) as ImageView?
            if (btnLightning != null) {
                id = ViewIds.divider
                // divider is requested with a View type argument and has no cast, so any view
                // class satisfies it, unlike its siblings, which must match a specific widget
                // class.
                val divider = ViewFinder.findChildViewById<View>(ViewIds.divider, view)
                if (divider != null) {
                    id = ViewIds.glCenter
                    // glCenter, glEnd and glStart are presence checks: each result is cast to
                    // Guideline and compared with null but not stored, and none of them is an
                    // argument to the binding. A missing guideline still stops the chain and
                    // becomes the reported ID.
                    if ((ViewFinder.findChildViewById(ViewIds.glCenter, view) as Guideline?) != null) {
                        id = ViewIds.glEnd
                        // The guidelines are checked in the order glCenter, glEnd, glStart, so
                        // with glEnd and glStart both missing, the message names glEnd.
                        if ((ViewFinder.findChildViewById(ViewIds.glEnd, view) as Guideline?) != null) {
                            id = ViewIds.glStart
                            if ((ViewFinder.findChildViewById(ViewIds.glStart, view) as Guideline?) != null) {
                                id = ViewIds.ivAvailable
                                // ivAvailable is the first ImageView that is kept; it becomes the
                                // fifth constructor argument, after the root, adsBlock,
                                // btnLightning and divider.
                                val ivAvailable = ViewFinder.findChildViewById(ViewIds.ivAvailable, view) as ImageView?
                                if (ivAvailable != null) {
                                    id = ViewIds.ivAvailableInfo
                                    val ivAvailableInfo = ViewFinder.findChildViewById(ViewIds.ivAvailableInfo, view) as ImageView?
                                    if (ivAvailableInfo != null) {
                                        id = ViewIds.ivCoins
                                        // ivCoins and ivIcon, like ivMoney further on, must exist
                                        // and be ImageViews but are not passed on, so removing one
                                        // from the layout breaks binding even though the binding
                                        // is given no reference to it.
                                        if ((ViewFinder.findChildViewById(ViewIds.ivCoins, view) as ImageView?) != null) {
                                            id = ViewIds.ivIcon
                                            if ((ViewFinder.findChildViewById(ViewIds.ivIcon, view) as ImageView?) != null) {
                                                id = ViewIds.ivInvested
                                                // ivInvested and ivInvestedInfo are kept and become
                                                // the seventh and eighth constructor arguments,
                                                // directly after ivAvailableInfo, because the two
                                                // presence checks between them add no arguments.
                                                val ivInvested = ViewFinder.findChildViewById(ViewIds.ivInvested, view) as ImageView?
                                                if (ivInvested != null) {
                                                    id = ViewIds.ivInvestedInfo
                                                    val ivInvestedInfo = ViewFinder.findChildViewById(ViewIds.ivInvestedInfo, view) as ImageView?
                                                    if (ivInvestedInfo != null) {
                                                        id = ViewIds.ivMoney
                                                        // ivMoney is only checked for presence; a failure
                                                        // here reports ivMoney even though every kept
                                                        // ImageView before it was found.
                                                        if ((ViewFinder.findChildViewById(ViewIds.ivMoney, view) as ImageView?) != null) {
                                                            id = ViewIds.ivOwnCapital
                                                            // ivOwnCapital and ivOwnCapitalInfo fill the ninth
                                                            // and tenth constructor arguments.
                                                            val ivOwnCapital = ViewFinder.findChildViewById(ViewIds.ivOwnCapital, view) as ImageView?
                                                            if (ivOwnCapital != null) {
                                                                id = ViewIds.ivOwnCapitalInfo
                                                                val ivOwnCapitalInfo = ViewFinder.findChildViewById(ViewIds.ivOwnCapitalInfo, view) as ImageView?
                                                                if (ivOwnCapitalInfo != null) {
                                                                    id = ViewIds.ivPhoto
                                                                    // ivPhoto must be a ShapeableImageView;
                                                                    // BalanceCollector later sets its backgroundTintList
                                                                    // and hands it to bindAvatar, so a plain ImageView
                                                                    // under this ID fails this cast with
                                                                    // ClassCastException.
                                                                    val ivPhoto = ViewFinder.findChildViewById(ViewIds.ivPhoto, view) as ShapeableImageView?
                                                                    if (ivPhoto != null) {
                                                                        id = ViewIds.ivProfitInfo
                                                                        // ivProfitInfo is the eleventh constructor argument;
                                                                        // a missing one is reported only if every earlier
                                                                        // ID, in name order, was present.
                                                                        val ivProfitInfo = ViewFinder.findChildViewById(ViewIds.ivProfitInfo, view) as ImageView?
                                                                        if (ivProfitInfo != null) {
                                                                            id = ViewIds.ivProfitLabel
                                                                            // ivProfitLabel, the last of the kept ImageViews, is
                                                                            // the thirteenth constructor argument; tvProfitLabel
                                                                            // is searched much later because the searches follow
                                                                            // the alphabetical order of the names, not the order
                                                                            // of the layout.
                                                                            val ivProfitLabel = ViewFinder.findChildViewById(ViewIds.ivProfitLabel, view) as ImageView?
                                                                            if (ivProfitLabel != null) {
                                                                                id = ViewIds.nativeSlot
                                                                                // nativeSlot must be a FragmentContainerView and is
                                                                                // only checked for presence, so it decides whether
                                                                                // the chain continues but supplies no argument.
                                                                                if ((ViewFinder.findChildViewById(ViewIds.nativeSlot, view) as FragmentContainerView?) != null) {
                                                                                    id = ViewIds.pbAvailable
                                                                                    // pbAvailable and pbLoading must both be
                                                                                    // LoadingView; BalanceCollector makes each VISIBLE
                                                                                    // while balanceLoading is true and GONE otherwise,
                                                                                    // the opposite of tvAvailable and tvBalance.
                                                                                    val pbAvailable = ViewFinder.findChildViewById(ViewIds.pbAvailable, view) as LoadingView?
                                                                                    if (pbAvailable != null) {
                                                                                        id = ViewIds.pbLoading
                                                                                        // pbLoading immediately follows pbAvailable in the
                                                                                        // constructor call as well, keeping the search order
                                                                                        // and the argument order aligned for these two.
                                                                                        val pbLoading = ViewFinder.findChildViewById(ViewIds.pbLoading, view) as LoadingView?
                                                                                        if (pbLoading != null) {
                                                                                            id = ViewIds.pbUserProgress
                                                                                            // pbUserProgress must be a LinearProgressIndicator,
                                                                                            // whose progress BalanceCollector sets from
                                                                                            // levelProgress scaled by 100.
                                                                                            val pbUserProgress = ViewFinder.findChildViewById(ViewIds.pbUserProgress, view) as LinearProgressIndicator?
                                                                                            if (pbUserProgress != null) {
                                                                                                id = ViewIds.rvList
                                                                                                // rvList must be a RecyclerView and becomes the
                                                                                                // seventeenth constructor argument.
                                                                                                val rvList = ViewFinder.findChildViewById(ViewIds.rvList, view) as RecyclerView?
                                                                                                if (rvList != null) {
                                                                                                    id = ViewIds.shimmerList
                                                                                                    // shimmerList must be a ShimmerFrameLayout, since
                                                                                                    // BalanceCollector calls startShimmer and
                                                                                                    // stopShimmer on it when the loading flag changes.
                                                                                                    val shimmerList = ViewFinder.findChildViewById(ViewIds.shimmerList, view) as ShimmerFrameLayout?
                                                                                                    if (shimmerList != null) {
                                                                                                        id = ViewIds.tvAvailable
                                                                                                        // From here to tvTitle every search is cast to
                                                                                                        // TextView and every result is kept, so these
                                                                                                        // fourteen views fill the constructor arguments
                                                                                                        // after shimmerList in the same order they are
                                                                                                        // searched.
                                                                                                        val tvAvailable = ViewFinder.findChildViewById(ViewIds.tvAvailable, view) as TextView?
                                                                                                        if (tvAvailable != null) {
                                                                                                            id = ViewIds.tvAvailableLabel
                                                                                                            val tvAvailableLabel = ViewFinder.findChildViewById(ViewIds.tvAvailableLabel, view) as TextView?
                                                                                                            if (tvAvailableLabel != null) {
                                                                                                                id = ViewIds.tvBalance
                                                                                                                // tvBalance receives the dollar-prefixed balance in
                                                                                                                // BalanceCollector and is made INVISIBLE while the
                                                                                                                // balance loads.
                                                                                                                val tvBalance = ViewFinder.findChildViewById(ViewIds.tvBalance, view) as TextView?
                                                                                                                if (tvBalance != null) {
                                                                                                                    id = ViewIds.tvCoins
                                                                                                                    val tvCoins = ViewFinder.findChildViewById(ViewIds.tvCoins, view) as TextView?
                                                                                                                    if (tvCoins != null) {
                                                                                                                        id = ViewIds.tvInvested
                                                                                                                        // tvInvested and tvInvestedLabel are adjacent
                                                                                                                        // TextView arguments; because they share a class,
                                                                                                                        // swapping them in the constructor call would still
                                                                                                                        // compile.
                                                                                                                        val tvInvested = ViewFinder.findChildViewById(ViewIds.tvInvested, view) as TextView?
                                                                                                                        if (tvInvested != null) {
                                                                                                                            id = ViewIds.tvInvestedLabel
                                                                                                                            val tvInvestedLabel = ViewFinder.findChildViewById(ViewIds.tvInvestedLabel, view) as TextView?
                                                                                                                            if (tvInvestedLabel != null) {
                                                                                                                                id = ViewIds.tvLevel
                                                                                                                                // tvLevel shows the level text and is GONE when the
                                                                                                                                // level is null.
                                                                                                                                val tvLevel = ViewFinder.findChildViewById(ViewIds.tvLevel, view) as TextView?
                                                                                                                                if (tvLevel != null) {
                                                                                                                                    id = ViewIds.tvLightningBadge
                                                                                                                                    // tvLightningBadge shows the challenge count and is
                                                                                                                                    // hidden when that count is not positive.
                                                                                                                                    val tvLightningBadge = ViewFinder.findChildViewById(ViewIds.tvLightningBadge, view) as TextView?
                                                                                                                                    if (tvLightningBadge != null) {
                                                                                                                                        id = ViewIds.tvListSize
                                                                                                                                        // tvListSize receives the localized wallet limits
                                                                                                                                        // text, formatted with 100.
                                                                                                                                        val tvListSize = ViewFinder.findChildViewById(ViewIds.tvListSize, view) as TextView?
                                                                                                                                        if (tvListSize != null) {
                                                                                                                                            id = ViewIds.tvOwnCapital
                                                                                                                                            // tvOwnCapital shows balance minus profit, formatted
                                                                                                                                            // in BalanceCollector.
                                                                                                                                            val tvOwnCapital = ViewFinder.findChildViewById(ViewIds.tvOwnCapital, view) as TextView?
                                                                                                                                            if (tvOwnCapital != null) {
                                                                                                                                                id = ViewIds.tvOwnCapitalLabel
                                                                                                                                                val tvOwnCapitalLabel = ViewFinder.findChildViewById(ViewIds.tvOwnCapitalLabel, view) as TextView?
                                                                                                                                                if (tvOwnCapitalLabel != null) {
                                                                                                                                                    id = ViewIds.tvProfit
                                                                                                                                                    // tvProfit is written through setPriceChange with
                                                                                                                                                    // the normal text color passed as an argument.
                                                                                                                                                    val tvProfit = ViewFinder.findChildViewById(ViewIds.tvProfit, view) as TextView?
                                                                                                                                                    if (tvProfit != null) {
                                                                                                                                                        id = ViewIds.tvProfitLabel
                                                                                                                                                        val tvProfitLabel = ViewFinder.findChildViewById(ViewIds.tvProfitLabel, view) as TextView?
                                                                                                                                                        if (tvProfitLabel != null) {
                                                                                                                                                            id = ViewIds.tvTitle
                                                                                                                                                            // tvTitle is the last child kept and the final
                                                                                                                                                            // constructor argument; the two searches after it
                                                                                                                                                            // are presence checks on ConstraintLayouts.
                                                                                                                                                            val tvTitle = ViewFinder.findChildViewById(ViewIds.tvTitle, view) as TextView?
                                                                                                                                                            if (tvTitle != null) {
                                                                                                                                                                id = ViewIds.vBalance
                                                                                                                                                                // vBalance and vgBlock must be ConstraintLayouts and
                                                                                                                                                                // are not stored, so they only decide whether the
                                                                                                                                                                // return is reached.
                                                                                                                                                                if ((ViewFinder.findChildViewById(ViewIds.vBalance, view) as ConstraintLayout?) != null) {
                                                                                                                                                                    id = ViewIds.vgBlock
                                                                                                                                                                    // This is the fortieth and final search; the return
                                                                                                                                                                    // below is reached only when all forty IDs were
                                                                                                                                                                    // found with the expected classes.
                                                                                                                                                                    if ((ViewFinder.findChildViewById(ViewIds.vgBlock, view) as ConstraintLayout?) != null) {
                                                                                                                                                                        // There are 32 positional arguments, the root plus
                                                                                                                                                                        // 31 kept children, and their order must match the
                                                                                                                                                                        // binding constructor's parameters, otherwise views
                                                                                                                                                                        // of the same class could be swapped without a
                                                                                                                                                                        // compile error. The root is cast to LinearLayout
                                                                                                                                                                        // only here, after all forty searches, so a layout
                                                                                                                                                                        // whose root is another class fails with
                                                                                                                                                                        // ClassCastException even when every child is
                                                                                                                                                                        // present.
                                                                                                                                                                        return UserBalanceFragmentBinding(
                                                                                                                                                                            view as LinearLayout,
                                                                                                                                                                            adsBlock,
                                                                                                                                                                            btnLightning,
                                                                                                                                                                            divider,
                                                                                                                                                                            ivAvailable,
                                                                                                                                                                            ivAvailableInfo,
                                                                                                                                                                            ivInvested,
                                                                                                                                                                            ivInvestedInfo,
                                                                                                                                                                            ivOwnCapital,
                                                                                                                                                                            ivOwnCapitalInfo,
                                                                                                                                                                            ivPhoto,
                                                                                                                                                                            ivProfitInfo,
                                                                                                                                                                            ivProfitLabel,
                                                                                                                                                                            pbAvailable,
                                                                                                                                                                            pbLoading,
                                                                                                                                                                            pbUserProgress,
                                                                                                                                                                            rvList,
                                                                                                                                                                            shimmerList,
                                                                                                                                                                            tvAvailable,
                                                                                                                                                                            tvAvailableLabel,
                                                                                                                                                                            tvBalance,
                                                                                                                                                                            tvCoins,
                                                                                                                                                                            tvInvested,
                                                                                                                                                                            tvInvestedLabel,
                                                                                                                                                                            tvLevel,
                                                                                                                                                                            tvLightningBadge,
                                                                                                                                                                            tvListSize,
                                                                                                                                                                            tvOwnCapital,
                                                                                                                                                                            tvOwnCapitalLabel,
                                                                                                                                                                            tvProfit,
                                                                                                                                                                            tvProfitLabel,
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
                            }
                        }
                    }
                }
            }
        }

        // This is reached only after some search returned null, because the complete path returns
        // above. getResourceName gives the package:type/entry form, so a missing divider yields a
        // message ending in :id/divider. If several views are missing, only the alphabetically
        // first is named, e.g. glEnd rather than tvTitle.
        val resourceName = view.resources.getResourceName(id)
        // The exception is thrown explicitly with the name attached instead of returning a partial
        // binding, so this function returns a binding only when all its views are present.
        throw NullPointerException("Missing required view with ID: ".plus(resourceName))
    }
}
