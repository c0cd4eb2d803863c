/*
 * Binds the reward dialog's root view into a RegistrationTakeRewardDialogBinding by looking up
 * each child view by id in a fixed order. Each lookup must succeed before the next one runs. The
 * first lookup that finds nothing stops the chain, and its id is turned into a resource name for
 * the thrown error. The object is itself a function from View to binding, so it can be passed
 * wherever such a lambda is expected.
 */
package app.pricing

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import app.selvovo.com.R
import views.ViewLookup as TournamentUtils

import com.google.android.material.button.MaterialButton

import ui.binding.RegistrationTakeRewardDialogBinding

object RewardBindingFunction : (View) -> RegistrationTakeRewardDialogBinding {

    override fun invoke(view: View): RegistrationTakeRewardDialogBinding {
        // Always holds the id of the lookup under way, so once the nested checks fall through it
        // names exactly the view that was missing.
        var missingId: Int
        missingId = R.id.btnClose
        val btnClose = TournamentUtils.findChildViewById(missingId, view) as ImageView?
        if (btnClose != null) {
            missingId = R.id.btnConfirm
            val btnConfirm = TournamentUtils.findChildViewById(missingId, view) as MaterialButton?
            if (btnConfirm != null) {
                missingId = R.id.ivImage
                val ivImage = TournamentUtils.findChildViewById(missingId, view) as ImageView?
                if (ivImage != null) {
                    missingId = R.id.llRewardCoins
                    val llRewardCoins = TournamentUtils.findChildViewById(missingId, view) as LinearLayout?
                    if (llRewardCoins != null) {
                        missingId = R.id.llRewardMoney
                        val llRewardMoney = TournamentUtils.findChildViewById(missingId, view) as LinearLayout?
                        if (llRewardMoney != null) {
                            missingId = R.id.tvReward
                            val tvReward = TournamentUtils.findChildViewById(missingId, view) as TextView?
                            if (tvReward != null) {
                                missingId = R.id.tvRewardCoins
                                val tvRewardCoins = TournamentUtils.findChildViewById(missingId, view) as TextView?
                                if (tvRewardCoins != null) {
                                    missingId = R.id.tvTitle
                                    val tvTitle = TournamentUtils.findChildViewById(missingId, view) as TextView?
                                    if (tvTitle != null) {
                                        // The root is cast to FrameLayout; ivImage, llRewardCoins
                                        // and llRewardMoney are only checked for presence and are
                                        // not passed to the binding.
                                        return RegistrationTakeRewardDialogBinding(
                                            (view as FrameLayout),
                                            btnClose,
                                            tvReward,
                                            tvRewardCoins,
                                            tvTitle,
                                            btnConfirm
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; for example, if tvReward is absent, missingId
        // is R.id.tvReward and the message names that resource.
        val resourceName = view.getResources().getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
