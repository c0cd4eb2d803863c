/*
 * Builds the marketplace fragment binding by hand from an inflated root view. Each required child
 * is looked up by ID, and the first one that is absent throws with its resource name. The views
 * that are found are then passed, in constructor order, to MarketplaceFragmentBinding.
 */
package marketplace

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.selvovo.com.R
import app.selvovo.com.databinding.MarketplaceFragmentBinding
import app.selvovo.com.presentation.view.FlyingStaffOverlayView
import app.selvovo.com.presentation.view.LoadingView
import views.ViewLookup

object MarketplaceFragmentBinder : Function1<View, MarketplaceFragmentBinding>
{
    override operator fun invoke(view: View): MarketplaceFragmentBinding {
        // ошибка с именем ресурса первой ненайденной view
        fun missing(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        // The lookups run in this order, so the error message names the earliest missing ID, not
        // every missing one.
        val btnBack = ViewLookup.findChildViewById<ImageButton>(R.id.btnBack, view) ?: missing(R.id.btnBack)
        val ivCoins = ViewLookup.findChildViewById<ImageView>(R.id.ivCoins, view) ?: missing(R.id.ivCoins)
        val ivMoney = ViewLookup.findChildViewById<ImageView>(R.id.ivMoney, view) ?: missing(R.id.ivMoney)
        val pbLoading = ViewLookup.findChildViewById<LoadingView>(R.id.pbLoading, view) ?: missing(R.id.pbLoading)
        val rvList = ViewLookup.findChildViewById<RecyclerView>(R.id.rvList, view) ?: missing(R.id.rvList)
        // The toolbar must exist, but its view is not passed to the binding.
        ViewLookup.findChildViewById<LinearLayout>(R.id.toolbar, view) ?: missing(R.id.toolbar)
        val tvBalance = ViewLookup.findChildViewById<TextView>(R.id.tvBalance, view) ?: missing(R.id.tvBalance)
        val tvCoins = ViewLookup.findChildViewById<TextView>(R.id.tvCoins, view) ?: missing(R.id.tvCoins)
        val vFlyingOverlay = ViewLookup.findChildViewById<FlyingStaffOverlayView>(R.id.vFlyingOverlay, view) ?: missing(R.id.vFlyingOverlay)
        val vLoading = ViewLookup.findChildViewById<View>(R.id.vLoading, view) ?: missing(R.id.vLoading)
        // The root must be a FrameLayout or the cast throws. Arguments are positional, so adding
        // or reordering views here must follow the binding's constructor.
        return MarketplaceFragmentBinding((view as FrameLayout), btnBack, ivCoins, ivMoney, pbLoading, rvList, tvBalance, tvCoins, vFlyingOverlay, vLoading)
    }
}
