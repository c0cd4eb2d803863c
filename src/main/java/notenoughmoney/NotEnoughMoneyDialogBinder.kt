/*
 * Builds a NotEnoughMoneyDialogBinding from an inflated dialog root by finding each required child
 * by id, failing on the first one missing. Lookups run in a fixed order: close button, four badge
 * items, header, description, title and dialog container. Each badge item view is wrapped through
 * StateViewBinding.bindBadgeItem. The binding is returned only when every lookup succeeds.
 */
package notenoughmoney

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import app.selvovo.com.R
import app.selvovo.com.presentation.view.ArcFrameLayout

import binding.NotEnoughMoneyDialogBinding
import ui.binding.StateViewBinding

import views.ViewLookup.findChildViewById

/**
 * As a function object, the binder can be passed wherever a (View) -> NotEnoughMoneyDialogBinding
 * is expected.
 */
object NotEnoughMoneyDialogBinder : (View) -> NotEnoughMoneyDialogBinding {
    override fun invoke(view: View): NotEnoughMoneyDialogBinding {
        // i always holds the id of the view being looked up, so after a failed lookup it still
        // names that view for the error below. For example, if itemShop is absent, i is
        // R.id.itemShop.
        var i = R.id.btnClose
        val btnClose = findChildViewById(i, view) as ImageView?
        if (btnClose != null) {
            i = R.id.itemChallenges
            val itemChallenges = findChildViewById<View>(i, view)
            if (itemChallenges != null) {
                val bindBadgeItem = StateViewBinding.bindBadgeItem(itemChallenges)
                i = R.id.itemDailyReward
                val itemDailyReward = findChildViewById<View>(i, view)
                if (itemDailyReward != null) {
                    val bindBadgeItem2 = StateViewBinding.bindBadgeItem(itemDailyReward)
                    i = R.id.itemShop
                    val itemShop = findChildViewById<View>(i, view)
                    if (itemShop != null) {
                        val bindBadgeItem3 = StateViewBinding.bindBadgeItem(itemShop)
                        i = R.id.itemVideo
                        val itemVideo = findChildViewById<View>(i, view)
                        if (itemVideo != null) {
                            val bindBadgeItem4 = StateViewBinding.bindBadgeItem(itemVideo)
                            i = R.id.ivHeader
                            // The header must exist for the binding to succeed.
                            val ivHeader = findChildViewById(i, view) as ArcFrameLayout?
                            if (ivHeader != null) {
                                i = R.id.tvDescription
                                val tvDescription = findChildViewById(i, view) as TextView?
                                if (tvDescription != null) {
                                    i = R.id.tvTitle
                                    val tvTitle = findChildViewById(i, view) as TextView?
                                    if (tvTitle != null) {
                                        i = R.id.vDialog
                                        val vDialog = findChildViewById(i, view) as ConstraintLayout?
                                        if (vDialog != null) {
                                            // The cast throws ClassCastException if the layout's
                                            // root is not a FrameLayout.
                                            return NotEnoughMoneyDialogBinding(
                                                view as FrameLayout,
                                                btnClose,
                                                bindBadgeItem,
                                                bindBadgeItem2,
                                                bindBadgeItem3,
                                                bindBadgeItem4,
                                                tvDescription,
                                                tvTitle,
                                                vDialog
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
        // Reached only when some lookup returned null. getResourceName turns the id left in i into
        // its readable resource name for the message.
        val resourceName = view.getResources().getResourceName(i)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
