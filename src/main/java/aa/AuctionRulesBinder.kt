/*
 * Binds an inflated auction-rules dialog root to an AuctionRulesDialogBinding by finding six
 * required children by ID and wrapping them together with the root. The class is itself a function
 * from View to binding, and BINDER is the one shared instance. Lookups run in a fixed order, and
 * the first child that is missing stops the bind with a NullPointerException naming that child's
 * resource.
 */
package aa

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import app.selvovo.com.R
import ui.binding.AuctionRulesDialogBinding
import kotlin.jvm.internal.FunctionReferenceImpl
import androidx.viewbinding.ViewBindings

// Function reference to AuctionRulesDialogBinding.bind.
class AuctionRulesBinder(
    arity: Int,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : (View) -> AuctionRulesDialogBinding {

    /**
     * Each step stores its ID in id before the lookup, so a null result falls through with id
     * still naming the failed child. For example, if btnClose and tvCurrentRateRange are found but
     * tvDescription is not, id is R.id.tvDescription and the message names it. A root that is not
     * a FrameLayout fails later with ClassCastException, even when all children are present.
     */
    override fun invoke(view: View): AuctionRulesDialogBinding {
        var id = R.id.btnClose
        val btnClose = ViewBindings.findChildViewById(view, R.id.btnClose) as ImageView?
        if (btnClose != null) {
            id = R.id.tvCurrentRateRange
            val tvCurrentRateRange = ViewBindings.findChildViewById(view, R.id.tvCurrentRateRange) as TextView?
            if (tvCurrentRateRange != null) {
                id = R.id.tvDescription
                val tvDescription = ViewBindings.findChildViewById(view, R.id.tvDescription) as TextView?
                if (tvDescription != null) {
                    id = R.id.tvInfoBalance
                    val tvInfoBalance = ViewBindings.findChildViewById(view, R.id.tvInfoBalance) as TextView?
                    if (tvInfoBalance != null) {
                        id = R.id.tvRaiseStepSize
                        val tvRaiseStepSize = ViewBindings.findChildViewById(view, R.id.tvRaiseStepSize) as TextView?
                        if (tvRaiseStepSize != null) {
                            id = R.id.tvTitle
                            val tvTitle = ViewBindings.findChildViewById(view, R.id.tvTitle) as TextView?
                            if (tvTitle != null) {
                                return AuctionRulesDialogBinding(
                                    view as FrameLayout,
                                    btnClose,
                                    tvCurrentRateRange,
                                    tvDescription,
                                    tvInfoBalance,
                                    tvRaiseStepSize,
                                    tvTitle
                                )
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    companion object {
        /**
         * The class holds no per-call state, so this single instance can bind any number of views.
         */
        val BINDER = AuctionRulesBinder(
            1,
            AuctionRulesDialogBinding::class.java,
            "bind",
            "bind(Landroid/view/View;)Lapp/selvovo/com/databinding/AuctionRulesDialogBinding;",
            0
        )
    }
}
