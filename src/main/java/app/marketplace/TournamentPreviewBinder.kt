/*
 * Builds a TournamentPreviewFragmentBinding from an inflated root view by looking up each required
 * child by id and throwing as soon as one is absent. The companion's shared binder is the entry
 * point, usable wherever a (View) -> binding function is expected. Lookups run in a fixed order,
 * so the exception names the first missing id, and the root itself must be a LinearLayout. Each of
 * the four placeholder views gets its own nested TopPlayersBinding.
 */
package app.marketplace

import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentContainerView
import app.selvovo.com.R
import ui.binding.TopPlayersBinding
import ui.binding.TournamentPreviewFragmentBinding
import views.ViewLookup

class TournamentPreviewBinder(
    arity: Int,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : Function1<View, TournamentPreviewFragmentBinding> {

    companion object {
        /**
         * The arguments name TournamentPreviewFragmentBinding's bind(View) and its signature;
         * invoke itself does not read them.
         */
        val binder = TournamentPreviewBinder(
            1,
            TournamentPreviewFragmentBinding::class.java,
            "bind",
            "bind(Landroid/view/View;)Lapp/selvovo/com/databinding/TournamentPreviewFragmentBinding;",
            0
        )
    }

    /**
     * Each lookup casts to the expected widget type, so a view that exists with another type
     * throws ClassCastException instead of the NullPointerException used for a missing id.
     */
    override fun invoke(view: View): TournamentPreviewFragmentBinding {
        // The message carries the id's full resource name, in the form package:id/entry, taken
        // from the root's resources.
        val adsBlock = ViewLookup.findChildViewById(R.id.adsBlock, view) as FrameLayout? ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.adsBlock))
        val btnEnter = ViewLookup.findChildViewById(R.id.btnEnter, view) as LinearLayout? ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.btnEnter))
        val llPrizes = ViewLookup.findChildViewById(R.id.llPrizes, view) as LinearLayout? ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.llPrizes))
        val llShimmer = ViewLookup.findChildViewById(R.id.llShimmer, view) as LinearLayout? ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.llShimmer))
        // nativeSlot is only checked for presence and type; the binding does not keep it.
        ViewLookup.findChildViewById(R.id.nativeSlot, view) as FragmentContainerView? ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.nativeSlot))
        // Placeholders are fetched as plain View and handed to bindTopPlayers, which builds a
        // nested binding from each one.
        val placeholder1 = ViewLookup.findChildViewById<View>(R.id.placeholder1, view) ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.placeholder1))
        val binding1 = TopPlayersBinding.bindTopPlayers(placeholder1)
        val placeholder2 = ViewLookup.findChildViewById<View>(R.id.placeholder2, view) ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.placeholder2))
        val binding2 = TopPlayersBinding.bindTopPlayers(placeholder2)
        val placeholder3 = ViewLookup.findChildViewById<View>(R.id.placeholder3, view) ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.placeholder3))
        val binding3 = TopPlayersBinding.bindTopPlayers(placeholder3)
        val placeholder4 = ViewLookup.findChildViewById<View>(R.id.placeholder4, view) ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.placeholder4))
        val binding4 = TopPlayersBinding.bindTopPlayers(placeholder4)
        val tvAd = ViewLookup.findChildViewById(R.id.tvAd, view) as TextView? ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.tvAd))
        val tvEnter = ViewLookup.findChildViewById(R.id.tvEnter, view) as TextView? ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.tvEnter))
        val tvFooterTitle = ViewLookup.findChildViewById(R.id.tvFooterTitle, view) as TextView? ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.tvFooterTitle))
        // tvParticipationReward must exist; it is not passed, as the binding looks it up from the
        // root itself.
        ViewLookup.findChildViewById(R.id.tvParticipationReward, view) as TextView? ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.tvParticipationReward))
        // Labels, timer and footer follow the same required-lookup rule; removing any of these ids
        // from the layout makes binding throw.
        val tvParticipationRewardLabel = ViewLookup.findChildViewById(R.id.tvParticipationRewardLabel, view) as TextView? ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.tvParticipationRewardLabel))
        val tvPrizesLabel = ViewLookup.findChildViewById(R.id.tvPrizesLabel, view) as TextView? ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.tvPrizesLabel))
        val tvTimer = ViewLookup.findChildViewById(R.id.tvTimer, view) as TextView? ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.tvTimer))
        val tvTimerLabel = ViewLookup.findChildViewById(R.id.tvTimerLabel, view) as TextView? ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.tvTimerLabel))
        val vgTournamentFooter = ViewLookup.findChildViewById(R.id.vgTournamentFooter, view) as FrameLayout? ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.vgTournamentFooter))
        // The root cast throws ClassCastException if the layout's root is not a LinearLayout, and
        // the argument order must match the binding's constructor, which has no
        // tvParticipationReward slot.
        return TournamentPreviewFragmentBinding(
            view as LinearLayout,
            adsBlock,
            btnEnter,
            llPrizes,
            llShimmer,
            binding1,
            binding2,
            binding3,
            binding4,
            tvAd,
            tvEnter,
            tvFooterTitle,
            tvParticipationRewardLabel,
            tvPrizesLabel,
            tvTimer,
            tvTimerLabel,
            vgTournamentFooter
        )
    }
}
