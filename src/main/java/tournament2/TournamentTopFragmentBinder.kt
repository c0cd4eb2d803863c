/*
 * Builds a TournamentTopFragmentBinding from the fragment's inflated layout by resolving every
 * required child by ID and failing at once if any is missing. The current-user row is bound
 * through TraderItemBinding.bind, so the checks for that row's own children happen there. The
 * object is a (View) -> binding function, so it can be passed directly wherever such a factory is
 * expected. Its fields are the views that TournamentStateCollector writes to when it renders a
 * state.
 */
package tournament2

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentContainerView
import androidx.recyclerview.widget.RecyclerView
import app.selvovo.com.R
import ui.binding.TournamentTopFragmentBinding
import ui.binding.TraderItemBinding
import views.ViewLookup as ViewFinder

object TournamentTopFragmentBinder : (View) -> TournamentTopFragmentBinding {

    override fun invoke(view: View): TournamentTopFragmentBinding {

        // Each lookup casts to a nullable type, so a missing view becomes null and the Elvis
        // throws NullPointerException with the resource name; a view of the wrong class fails the
        // cast with ClassCastException first.
        val adsBlock = ViewFinder.find(R.id.adsBlock, view) as FrameLayout? ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.adsBlock)}")

        // No cast here: whatever view carries currentUser is passed to TraderItemBinding.bind,
        // which builds the nested row binding that the collector fills with the user's name,
        // avatar and stats.
        val currentUser = TraderItemBinding.bind(ViewFinder.find(R.id.currentUser, view) ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.currentUser)}"))

        // fStats is the container the collector makes visible once a current user exists.
        val fStats = ViewFinder.find(R.id.fStats, view) as FrameLayout? ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.fStats)}")

        val ivArrow = ViewFinder.find(R.id.ivArrow, view) as ImageView? ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.ivArrow)}")

        // llRating, llStats and ivArrow work together in the collector: a tap on llRating toggles
        // llStats and rotates ivArrow.
        val llRating = ViewFinder.find(R.id.llRating, view) as LinearLayout? ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.llRating)}")

        val llStats = ViewFinder.find(R.id.llStats, view) as LinearLayout? ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.llStats)}")

        // The native ad slot must be present, but the binding does not keep it
        ViewFinder.find(R.id.nativeSlot, view) as FragmentContainerView? ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.nativeSlot)}")

        // rvList holds the leaderboard; its adapter is kept on the fragment, not in the binding.
        val rvList = ViewFinder.find(R.id.rvList, view) as RecyclerView? ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.rvList)}")

        // The collector writes tvBalance, tvFreeBalance, tvProfit and tvStartBalance with
        // formatted amounts, and none of the label views that pair with them.
        val tvBalance = ViewFinder.find(R.id.tvBalance, view) as TextView? ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.tvBalance)}")

        val tvBalanceLabel = ViewFinder.find(R.id.tvBalanceLabel, view) as TextView? ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.tvBalanceLabel)}")

        val tvFreeBalance = ViewFinder.find(R.id.tvFreeBalance, view) as TextView? ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.tvFreeBalance)}")

        val tvFreeBalanceLabel = ViewFinder.find(R.id.tvFreeBalanceLabel, view) as TextView? ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.tvFreeBalanceLabel)}")

        val tvProfit = ViewFinder.find(R.id.tvProfit, view) as TextView? ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.tvProfit)}")

        val tvProfitLabel = ViewFinder.find(R.id.tvProfitLabel, view) as TextView? ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.tvProfitLabel)}")

        // tvRating receives the spanned text with the bold percent or the bold place.
        val tvRating = ViewFinder.find(R.id.tvRating, view) as TextView? ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.tvRating)}")

        val tvStartBalance = ViewFinder.find(R.id.tvStartBalance, view) as TextView? ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.tvStartBalance)}")

        val tvStartBalanceLabel = ViewFinder.find(R.id.tvStartBalanceLabel, view) as TextView? ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.tvStartBalanceLabel)}")

        val tvTitle = ViewFinder.find(R.id.tvTitle, view) as TextView? ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.tvTitle)}")

        // The root must be a LinearLayout, or this cast throws; the arguments are positional, so
        // their order must match the binding constructor's parameters.
        return TournamentTopFragmentBinding(view as LinearLayout, adsBlock, currentUser, fStats, ivArrow, llRating, llStats, rvList, tvBalance, tvBalanceLabel, tvFreeBalance, tvFreeBalanceLabel, tvProfit, tvProfitLabel, tvRating, tvStartBalance, tvStartBalanceLabel, tvTitle)

    }

}
