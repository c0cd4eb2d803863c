/*
 * Builds a RatingListFragmentBinding from an inflated rating list view. It looks up each required
 * child id in a fixed order and checks every result for null before moving to the next. The id
 * variable is assigned just before each lookup. When a lookup comes back null, the nesting unwinds
 * straight to the throw, which names that id. The shared BINDER instance lets callers pass this
 * step around as a View-to-binding function.
 */
package rating

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.selvovo.com.R
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.button.MaterialButton
import ui.binding.RatingListFragmentBinding
import ui.binding.TraderItemBinding
import kotlin.jvm.internal.FunctionReferenceImpl
import views.ViewLookup.findChildViewById

/** Function reference that binds a rating list view, failing on the first missing child view. */
class RatingListBinder(
    arity: Int,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, owner, name, signature, flags),
    Function1<View, RatingListFragmentBinding> {
    /**
     * Returns only when all 37 child lookups succeed. Any null result skips the return and falls
     * through to the throw at the end, so no binding is built with a null child.
     */
    override fun invoke(
        p0: View
    ): RatingListFragmentBinding {
        // Holds the id of the lookup in progress, and the error at the end is built from whatever
        // it holds then. Lookups run in alphabetical order of id name, from btnEnter to
        // tvTradingPoints, so a new view keeps that order if it is slotted in by name.
        var id: Int
        // Set before the lookup so that a missing btnEnter is reported under its own id.
        id = R.id.btnEnter
        // The nullable cast lets null through to the check below. A view of another type under
        // this id fails with ClassCastException instead of the missing-view message.
        val btnEnter = findChildViewById(R.id.btnEnter, p0) as MaterialButton?
        if (btnEnter != null) {
            // Each assignment overwrites an id that has just been found. The reported id is
            // therefore the first missing one in this order: if llRating and tvTitle are both
            // absent, llRating is named.
            id = R.id.currentUser
            // There is no cast here, so currentUser may be any view type; it is wrapped by
            // TraderItemBinding below rather than stored directly.
            val currentUser = findChildViewById(R.id.currentUser, p0)
            if (currentUser != null) {
                // The result receives this TraderItemBinding object, not the raw currentUser view.
                val binding_currentUser = TraderItemBinding.bind(currentUser)
                id = R.id.fStats
                // fStats must be a FrameLayout or a subclass of one, or the cast throws before the
                // null check.
                val fStats = findChildViewById(R.id.fStats, p0) as FrameLayout?
                if (fStats != null) {
                    id = R.id.ivArrow
                    // ivArrow must be an ImageView or a subclass of one.
                    val ivArrow = findChildViewById(R.id.ivArrow, p0) as ImageView?
                    if (ivArrow != null) {
                        id = R.id.llAchievementPoints
                        // The container lookups from llAchievementPoints to llTradingPoints are
                        // all cast to LinearLayout, except llTournament, which must be a
                        // ConstraintLayout.
                        val llAchievementPoints =
                            findChildViewById(R.id.llAchievementPoints, p0) as LinearLayout?
                        if (llAchievementPoints != null) {
                            id = R.id.llChestPoints
                            // As with every lookup, presence under the id is all that is checked,
                            // not visibility, so a hidden llChestPoints still passes.
                            val llChestPoints =
                                findChildViewById(R.id.llChestPoints, p0) as LinearLayout?
                            if (llChestPoints != null) {
                                id = R.id.llDailyBonusPoints
                                val llDailyBonusPoints =
                                    findChildViewById(R.id.llDailyBonusPoints, p0) as LinearLayout?
                                if (llDailyBonusPoints != null) {
                                    id = R.id.llDailyTaskPoints
                                    val llDailyTaskPoints =
                                        findChildViewById(R.id.llDailyTaskPoints, p0) as LinearLayout?
                                    if (llDailyTaskPoints != null) {
                                        id = R.id.llDecorationPoints
                                        val llDecorationPoints =
                                            findChildViewById(R.id.llDecorationPoints, p0) as LinearLayout?
                                        if (llDecorationPoints != null) {
                                            id = R.id.llDordeVoPoints
                                            val llDordeVoPoints =
                                                findChildViewById(R.id.llDordeVoPoints, p0) as LinearLayout?
                                            if (llDordeVoPoints != null) {
                                                id = R.id.llPoints
                                                // llPoints sorts between the DordeVo container and
                                                // llRating, which is why it is checked at this point
                                                // of the chain.
                                                val llPoints = findChildViewById(
                                                    R.id.llPoints,
                                                    p0
                                                ) as LinearLayout?
                                                if (llPoints != null) {
                                                    id = R.id.llRating
                                                    // llRating is checked after llPoints and before the
                                                    // tournament containers.
                                                    val llRating = findChildViewById(
                                                        R.id.llRating,
                                                        p0
                                                    ) as LinearLayout?
                                                    if (llRating != null) {
                                                        id = R.id.llTournament
                                                        val llTournament =
                                                            findChildViewById(R.id.llTournament, p0) as ConstraintLayout?
                                                        if (llTournament != null) {
                                                            id = R.id.llTournamentWinPoints
                                                            // llTournamentWinPoints sorts after llTournament
                                                            // because the shorter name is a prefix of the longer
                                                            // one.
                                                            val llTournamentWinPoints =
                                                                findChildViewById(R.id.llTournamentWinPoints, p0) as LinearLayout?
                                                            if (llTournamentWinPoints != null) {
                                                                id = R.id.llTradingPoints
                                                                val llTradingPoints =
                                                                    findChildViewById(R.id.llTradingPoints, p0) as LinearLayout?
                                                                if (llTradingPoints != null) {
                                                                    id = R.id.rvList
                                                                    // rvList must be a RecyclerView or a subclass of
                                                                    // one.
                                                                    val rvList = findChildViewById(
                                                                        R.id.rvList,
                                                                        p0
                                                                    ) as RecyclerView?
                                                                    if (rvList != null) {
                                                                        id = R.id.shimmerList
                                                                        // shimmerList must be the Shimmer library's
                                                                        // ShimmerFrameLayout; a plain FrameLayout under this
                                                                        // id fails the cast.
                                                                        val shimmerList =
                                                                            findChildViewById(R.id.shimmerList, p0) as ShimmerFrameLayout?
                                                                        if (shimmerList != null) {
                                                                            id = R.id.spaceTop
                                                                            // Like currentUser, spaceTop is kept as a plain
                                                                            // View, so any view type under this id is accepted.
                                                                            val spaceTop =
                                                                                findChildViewById(R.id.spaceTop, p0)
                                                                            if (spaceTop != null) {
                                                                                // The text view lookups start here. Every lookup
                                                                                // from tvAchievementPoints to tvTradingPoints is
                                                                                // cast to TextView, so a Button or other TextView
                                                                                // subclass passes, while an ImageView under one of
                                                                                // these ids throws ClassCastException.
                                                                                id = R.id.tvAchievementPoints
                                                                                val tvAchievementPoints =
                                                                                    findChildViewById(R.id.tvAchievementPoints, p0) as TextView?
                                                                                if (tvAchievementPoints != null) {
                                                                                    id = R.id.tvChestPoints
                                                                                    val tvChestPoints =
                                                                                        findChildViewById(R.id.tvChestPoints, p0) as TextView?
                                                                                    if (tvChestPoints != null) {
                                                                                        id = R.id.tvDailyBonusPoints
                                                                                        val tvDailyBonusPoints =
                                                                                            findChildViewById(R.id.tvDailyBonusPoints, p0) as TextView?
                                                                                        if (tvDailyBonusPoints != null) {
                                                                                            id = R.id.tvDailyTaskPoints
                                                                                            val tvDailyTaskPoints =
                                                                                                findChildViewById(R.id.tvDailyTaskPoints, p0) as TextView?
                                                                                            if (tvDailyTaskPoints != null) {
                                                                                                id = R.id.tvDecorationPoints
                                                                                                val tvDecorationPoints =
                                                                                                    findChildViewById(R.id.tvDecorationPoints, p0) as TextView?
                                                                                                if (tvDecorationPoints != null) {
                                                                                                    // tvDescription sorts between the Decoration and
                                                                                                    // DordeVo value texts, which is why it interrupts
                                                                                                    // the points texts in this chain.
                                                                                                    id = R.id.tvDescription
                                                                                                    val tvDescription =
                                                                                                        findChildViewById(R.id.tvDescription, p0) as TextView?
                                                                                                    if (tvDescription != null) {
                                                                                                        id = R.id.tvDordeVoPoints
                                                                                                        val tvDordeVoPoints =
                                                                                                            findChildViewById(R.id.tvDordeVoPoints, p0) as TextView?
                                                                                                        if (tvDordeVoPoints != null) {
                                                                                                            // Eight tvLabel lookups follow, one for each points
                                                                                                            // category whose container and value text were
                                                                                                            // checked earlier. A layout must provide all three
                                                                                                            // views for each category.
                                                                                                            id = R.id.tvLabelAchievementPoints
                                                                                                            val tvLabelAchievementPoints =
                                                                                                                findChildViewById(R.id.tvLabelAchievementPoints, p0) as TextView?
                                                                                                            if (tvLabelAchievementPoints != null) {
                                                                                                                id = R.id.tvLabelChestPoints
                                                                                                                val tvLabelChestPoints =
                                                                                                                    findChildViewById(R.id.tvLabelChestPoints, p0) as TextView?
                                                                                                                if (tvLabelChestPoints != null) {
                                                                                                                    id = R.id.tvLabelDailyBonusPoints
                                                                                                                    val tvLabelDailyBonusPoints =
                                                                                                                        findChildViewById(R.id.tvLabelDailyBonusPoints, p0) as TextView?
                                                                                                                    if (tvLabelDailyBonusPoints != null) {
                                                                                                                        id = R.id.tvLabelDailyTaskPoints
                                                                                                                        val tvLabelDailyTaskPoints =
                                                                                                                            findChildViewById(R.id.tvLabelDailyTaskPoints, p0) as TextView?
                                                                                                                        if (tvLabelDailyTaskPoints != null) {
                                                                                                                            id = R.id.tvLabelDecorationPoints
                                                                                                                            val tvLabelDecorationPoints =
                                                                                                                                findChildViewById(R.id.tvLabelDecorationPoints, p0) as TextView?
                                                                                                                            if (tvLabelDecorationPoints != null) {
                                                                                                                                id = R.id.tvLabelDordeVoPoints
                                                                                                                                val tvLabelDordeVoPoints =
                                                                                                                                    findChildViewById(R.id.tvLabelDordeVoPoints, p0) as TextView?
                                                                                                                                if (tvLabelDordeVoPoints != null) {
                                                                                                                                    id = R.id.tvLabelTournamentWinPoints
                                                                                                                                    val tvLabelTournamentWinPoints =
                                                                                                                                        findChildViewById(R.id.tvLabelTournamentWinPoints, p0) as TextView?
                                                                                                                                    if (tvLabelTournamentWinPoints != null) {
                                                                                                                                        id = R.id.tvLabelTradingPoints
                                                                                                                                        val tvLabelTradingPoints =
                                                                                                                                            findChildViewById(R.id.tvLabelTradingPoints, p0) as TextView?
                                                                                                                                        if (tvLabelTradingPoints != null) {
                                                                                                                                            // tvRating sorts after the label texts, so it is
                                                                                                                                            // checked after all eight labels.
                                                                                                                                            id = R.id.tvRating
                                                                                                                                            val tvRating =
                                                                                                                                                findChildViewById(R.id.tvRating, p0) as TextView?
                                                                                                                                            if (tvRating != null) {
                                                                                                                                                // tvTitle sits between tvRating and the last two
                                                                                                                                                // value texts in the alphabetical order.
                                                                                                                                                id = R.id.tvTitle
                                                                                                                                                val tvTitle =
                                                                                                                                                    findChildViewById(R.id.tvTitle, p0) as TextView?
                                                                                                                                                if (tvTitle != null) {
                                                                                                                                                    id = R.id.tvTournamentWinPoints
                                                                                                                                                    val tvTournamentWinPoints =
                                                                                                                                                        findChildViewById(R.id.tvTournamentWinPoints, p0) as TextView?
                                                                                                                                                    if (tvTournamentWinPoints != null) {
                                                                                                                                                        // This is the final lookup; only when it succeeds is
                                                                                                                                                        // the binding built.
                                                                                                                                                        id = R.id.tvTradingPoints
                                                                                                                                                        val tvTradingPoints =
                                                                                                                                                            findChildViewById(R.id.tvTradingPoints, p0) as TextView?
                                                                                                                                                        if (tvTradingPoints != null) {
                                                                                                                                                            // Arguments are positional and must follow
                                                                                                                                                            // RatingListFragmentBinding's parameter order: two
                                                                                                                                                            // same-typed neighbours swapped here would still
                                                                                                                                                            // compile but bind the wrong views. The root is cast
                                                                                                                                                            // to LinearLayout here, so a root of another type
                                                                                                                                                            // passes every child lookup and still fails at this
                                                                                                                                                            // point with ClassCastException.
                                                                                                                                                            return RatingListFragmentBinding(
                                                                                                                                                                p0 as LinearLayout,
                                                                                                                                                                btnEnter,
                                                                                                                                                                binding_currentUser,
                                                                                                                                                                fStats,
                                                                                                                                                                ivArrow,
                                                                                                                                                                llAchievementPoints,
                                                                                                                                                                llChestPoints,
                                                                                                                                                                llDailyBonusPoints,
                                                                                                                                                                llDailyTaskPoints,
                                                                                                                                                                llDecorationPoints,
                                                                                                                                                                llDordeVoPoints,
                                                                                                                                                                llPoints,
                                                                                                                                                                llRating,
                                                                                                                                                                llTournament,
                                                                                                                                                                llTournamentWinPoints,
                                                                                                                                                                llTradingPoints,
                                                                                                                                                                rvList,
                                                                                                                                                                shimmerList,
                                                                                                                                                                spaceTop,
                                                                                                                                                                tvAchievementPoints,
                                                                                                                                                                tvChestPoints,
                                                                                                                                                                tvDailyBonusPoints,
                                                                                                                                                                tvDailyTaskPoints,
                                                                                                                                                                tvDecorationPoints,
                                                                                                                                                                tvDescription,
                                                                                                                                                                tvDordeVoPoints,
                                                                                                                                                                tvLabelAchievementPoints,
                                                                                                                                                                tvLabelChestPoints,
                                                                                                                                                                tvLabelDailyBonusPoints,
                                                                                                                                                                tvLabelDailyTaskPoints,
                                                                                                                                                                tvLabelDecorationPoints,
                                                                                                                                                                tvLabelDordeVoPoints,
                                                                                                                                                                tvLabelTournamentWinPoints,
                                                                                                                                                                tvLabelTradingPoints,
                                                                                                                                                                tvRating,
                                                                                                                                                                tvTitle,
                                                                                                                                                                tvTournamentWinPoints,
                                                                                                                                                                tvTradingPoints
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
        // Reached only after a null lookup. id then holds that lookup's id, and getResourceName
        // turns it into its package:type/entry form; a missing tvTitle, for example, yields a name
        // ending in id/tvTitle.
        val missingId = p0.getResources().getResourceName(id)
        // Failing here names the missing view at bind time, and no binding is returned with a null
        // child.
        throw NullPointerException("Missing required view with ID: " + missingId)
    }

    /**
     * Holds one shared function-reference instance, so callers reuse BINDER rather than
     * constructing the binder themselves.
     */
    companion object {
        /**
         * The arity, owner class, name, JVM method descriptor and flags are what this reference
         * reports about itself. invoke above does not read any of them.
         */
        val BINDER = RatingListBinder(
            1,
            RatingListFragmentBinding::class.java,
            "bind",
            "bind(Landroid/view/View;)Lapp/selvovo/com/databinding/RatingListFragmentBinding;",
            0
        )
    }
}
