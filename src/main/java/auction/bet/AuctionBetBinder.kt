/*
 * Builds an AuctionBetDialogBinding from an inflated dialog root by looking up six child views by
 * ID and passing them, with the root cast to FrameLayout, to the binding's constructor. A missing
 * view throws NullPointerException carrying the resource name of that ID, and a root that is not a
 * FrameLayout throws ClassCastException. Since the object is a function from View to binding, it
 * can be passed wherever such a factory is expected.
 */
package auction.bet

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import app.selvovo.com.R
import app.selvovo.com.presentation.view.AppEditText
import app.selvovo.com.presentation.view.LoadingView
import com.google.android.material.button.MaterialButton
import databinding.AuctionBetDialogBinding

object AuctionBetBinder : (View) -> AuctionBetDialogBinding {
    override operator fun invoke(view: View): AuctionBetDialogBinding {
        val viewId = R.id.btnClose
        val closeButton = view.findViewById<ImageView?>(viewId)
            ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(viewId)))
        // Arguments are evaluated left to right, so the root cast fails before any later lookup,
        // and their positions must follow the constructor's parameter order.
        return AuctionBetDialogBinding(view as FrameLayout,
            closeButton,
            view.findViewById<MaterialButton?>(R.id.btnSetBet)
                ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.btnSetBet))),
            view.findViewById<AppEditText?>(R.id.etAmount)
                ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.etAmount))),
            view.findViewById<LoadingView?>(R.id.progressBar)
                ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.progressBar))),
            view.findViewById<TextView?>(R.id.tvBet)
                ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.tvBet))),
            view.findViewById<TextView?>(R.id.tvStepSize)
                ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.tvStepSize))),
        )
    }
}
