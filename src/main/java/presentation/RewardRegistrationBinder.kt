/*
 * Builds a RewardRegistrationDialogBinding from an already inflated dialog view by looking up each
 * child view by ID, casting it to its widget type, and throwing as soon as one is absent. The
 * object is itself the function, so it can be passed anywhere a (View) -> binding mapper is
 * expected. Lookups happen one after another, so the first absent ID stops the rest.
 */
package presentation

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.selvovo.com.R
import app.selvovo.com.presentation.view.LoadingView
import views.ViewLookup as ViewFinder
import com.google.android.material.button.MaterialButton
import databinding.RewardRegistrationDialogBinding

object RewardRegistrationBinder : (View) -> RewardRegistrationDialogBinding {
    override fun invoke(view: View): RewardRegistrationDialogBinding {
        val id_btnClose = R.id.btnClose
        // The cast targets a nullable type so a null lookup passes it and reaches the elvis; a
        // view of the wrong widget type throws ClassCastException instead.
        val btnClose = ViewFinder.findChildView(id_btnClose, view) as ImageView? ?: missing(view, id_btnClose)

        val id_btnConfirm = R.id.btnConfirm
        val btnConfirm = ViewFinder.findChildView(id_btnConfirm, view) as MaterialButton? ?: missing(view, id_btnConfirm)

        val id_ivImage = R.id.ivImage
        val ivImage = ViewFinder.findChildView(id_ivImage, view) as ImageView? ?: missing(view, id_ivImage)

        val id_llRewardCoins = R.id.llRewardCoins
        val llRewardCoins = ViewFinder.findChildView(id_llRewardCoins, view) as LinearLayout? ?: missing(view, id_llRewardCoins)

        val id_llRewardMoney = R.id.llRewardMoney
        val llRewardMoney = ViewFinder.findChildView(id_llRewardMoney, view) as LinearLayout? ?: missing(view, id_llRewardMoney)

        val id_progressBar = R.id.progressBar
        val progressBar = ViewFinder.findChildView(id_progressBar, view) as LoadingView? ?: missing(view, id_progressBar)

        val id_tvReward = R.id.tvReward
        val tvReward = ViewFinder.findChildView(id_tvReward, view) as TextView? ?: missing(view, id_tvReward)

        val id_tvRewardCoins = R.id.tvRewardCoins
        val tvRewardCoins = ViewFinder.findChildView(id_tvRewardCoins, view) as TextView? ?: missing(view, id_tvRewardCoins)

        val id_tvTitle = R.id.tvTitle
        val tvTitle = ViewFinder.findChildView(id_tvTitle, view) as TextView? ?: missing(view, id_tvTitle)

        // The root is not looked up: the passed view itself must be a ConstraintLayout, or this
        // cast throws ClassCastException.
        val rootView = view as ConstraintLayout

        return RewardRegistrationDialogBinding(
            rootView,
            btnClose,
            btnConfirm,
            tvReward,
            tvRewardCoins,
            tvTitle,
        )
    }

    /**
     * Returning Nothing lets each elvis expression keep a non-null type; the ID is resolved to its
     * full resource name so the message names the view rather than a bare number.
     */
    private fun missing(view: View, id: Int): Nothing {
        val resName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resName")
    }
}
