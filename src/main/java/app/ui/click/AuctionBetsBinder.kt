/*
 * Turns an inflated layout root into a ShimmerListBinding by looking up each required child by id
 * in a fixed order and stopping at the first one that is absent. The lookups are nested, so each
 * later lookup runs only once all earlier views are found. The shared id variable always holds the
 * id tried last. When the chain breaks, that id becomes the resource name in the error message.
 * When it completes, only some of the found views are handed to the binding constructor.
 */
package app.ui.click

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.recyclerview.widget.RecyclerView
import app.selvovo.com.R
import app.selvovo.com.presentation.view.LoadingView
import views.ViewLookup as TournamentUtils
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.button.MaterialButton
import ui.binding.ShimmerListBinding

/**
 * Acts as a plain function from View to binding, so BIND can be passed wherever a (View) ->
 * ShimmerListBinding is expected.
 */
class AuctionBetsBinder : Function1<View, ShimmerListBinding> {
    override fun invoke(p0: View): ShimmerListBinding {
        // Reassigned before every lookup rather than declared per view, so after the nested chain
        // exits it names exactly the view that came back null.
        var id: Int
        id = R.id.barrier
        // Each result gets a nullable cast: a missing view yields null and falls through to the
        // error, while a view of the wrong class throws ClassCastException here and never reaches
        // the message below.
        val barrier = TournamentUtils.findChildView(id, p0) as Barrier?
        if (barrier != null) {
            id = R.id.btnPlaceBet
            val btnPlaceBet = TournamentUtils.findChildView(id, p0) as MaterialButton?
            if (btnPlaceBet != null) {
                id = R.id.btnRulesGame
                // The view found under R.id.btnRulesGame is kept as tvEmptyTitle and must be a
                // TextView; MaterialButton extends TextView, so a button there also passes the
                // cast.
                val tvEmptyTitle = TournamentUtils.findChildView(id, p0) as TextView?
                if (tvEmptyTitle != null) {
                    id = R.id.glCenter
                    // The barrier, the guideline and the four image views must exist for the chain
                    // to continue, but none of them is passed to the binding.
                    val glCenter = TournamentUtils.findChildView(id, p0) as Guideline?
                    if (glCenter != null) {
                        id = R.id.ivArrowStep
                        val ivArrowStep = TournamentUtils.findChildView(id, p0) as ImageView?
                        if (ivArrowStep != null) {
                            id = R.id.ivBet
                            val ivBet = TournamentUtils.findChildView(id, p0) as ImageView?
                            if (ivBet != null) {
                                id = R.id.ivMoneys
                                val ivMoneys = TournamentUtils.findChildView(id, p0) as ImageView?
                                if (ivMoneys != null) {
                                    id = R.id.ivParticipants
                                    val ivParticipants = TournamentUtils.findChildView(id, p0) as ImageView?
                                    if (ivParticipants != null) {
                                        id = R.id.pbLoading
                                        val pbLoading = TournamentUtils.findChildView(id, p0) as LoadingView?
                                        if (pbLoading != null) {
                                            id = R.id.rvList
                                            val rvList = TournamentUtils.findChildView(id, p0) as RecyclerView?
                                            if (rvList != null) {
                                                id = R.id.shimmerList
                                                val shimmerList = TournamentUtils.findChildView(id, p0) as ShimmerFrameLayout?
                                                if (shimmerList != null) {
                                                    id = R.id.tvBet
                                                    val tvBet = TournamentUtils.findChildView(id, p0) as TextView?
                                                    if (tvBet != null) {
                                                        id = R.id.tvHasHold
                                                        val tvHasHold = TournamentUtils.findChildView(id, p0) as TextView?
                                                        if (tvHasHold != null) {
                                                            id = R.id.tvParticipants
                                                            val tvParticipants = TournamentUtils.findChildView(id, p0) as TextView?
                                                            if (tvParticipants != null) {
                                                                id = R.id.tvStepSize
                                                                val tvStepSize = TournamentUtils.findChildView(id, p0) as TextView?
                                                                if (tvStepSize != null) {
                                                                    id = R.id.tvYourBet
                                                                    val tvYourBet = TournamentUtils.findChildView(id, p0) as TextView?
                                                                    if (tvYourBet != null) {
                                                                        id = R.id.tvYourBetLabel
                                                                        val tvYourBetLabel = TournamentUtils.findChildView(id, p0) as TextView?
                                                                        if (tvYourBetLabel != null) {
                                                                            id = R.id.vCardHold
                                                                            // No cast here, so a view of any class with this id
                                                                            // is accepted.
                                                                            val vCardHold = TournamentUtils.findChildView(id, p0)
                                                                            if (vCardHold != null) {
                                                                                // The root must itself be a ConstraintLayout or this
                                                                                // cast throws; the arguments are positional, so
                                                                                // their order must match the ShimmerListBinding
                                                                                // constructor.
                                                                                return ShimmerListBinding(p0 as ConstraintLayout, btnPlaceBet, tvEmptyTitle, pbLoading, rvList, shimmerList, tvBet, tvHasHold, tvParticipants, tvYourBetLabel, vCardHold)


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
        // Reached only when some lookup returned null; for example, if ivBet is absent, id still
        // equals R.id.ivBet and getResourceName returns the full package:type/entry name ending in
        // id/ivBet.
        val missingId = p0.resources.getResourceName(id)

        // The error is thrown rather than returned as null, so a layout missing any listed view
        // fails at bind time instead of later, when the view is used.
        throw NullPointerException("Missing required view with ID: " + missingId)
    }

    companion object {
        /**
         * The binder holds no fields, so this single instance serves every bind call.
         */
        val BIND = AuctionBetsBinder()
    }
}
