/*
 * Builds the daily bonuses fragment binding from an inflated root view by looking up each required
 * child by ID. Every lookup either returns the view or, through missingView, throws a
 * NullPointerException naming the absent resource. The binding is therefore built only when every
 * looked-up view exists. One shared instance is exposed through the companion for callers that
 * need a (View) -> binding function.
 */
package app.bonus.daily

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.FragmentContainerView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.selvovo.com.R
import app.selvovo.com.databinding.DailyBonusesFragmentBinding
import ui.binding.ShimmerPairBinding
import com.facebook.shimmer.ShimmerFrameLayout

class DailyBonusesBindingFunction : (View) -> DailyBonusesFragmentBinding {

    /**
     * The parameter named id is the root view, and every lookup searches its descendants; the
     * first missing ID aborts the whole bind.
     */
    override fun invoke(id: View): DailyBonusesFragmentBinding {
        val adsBlock = ViewBindings.findChildViewById<FrameLayout>(id, R.id.adsBlock)
            ?: missingView(id, R.id.adsBlock)
        val button2 = ViewBindings.findChildViewById<ImageButton>(id, R.id.btnBack)
            ?: missingView(id, R.id.btnBack)
        val view = ViewBindings.findChildViewById<FrameLayout>(id, R.id.fLoading)
            ?: missingView(id, R.id.fLoading)
        val convertView = ViewBindings.findChildViewById<ImageView>(id, R.id.ivCoins)
            ?: missingView(id, R.id.ivCoins)
        val view2 = ViewBindings.findChildViewById<ImageView>(id, R.id.ivMoney)
            ?: missingView(id, R.id.ivMoney)
        val llTimer = ViewBindings.findChildViewById<LinearLayout>(id, R.id.llTimer)
            ?: missingView(id, R.id.llTimer)
        ViewBindings.findChildViewById<FragmentContainerView>(id, R.id.nativeSlot)
            ?: missingView(id, R.id.nativeSlot)
        val nestedScrollView = ViewBindings.findChildViewById<NestedScrollView>(id, R.id.nestedScrollView)
            ?: missingView(id, R.id.nestedScrollView)
        // The placeholder is fetched as a plain View and then cast, so a placeholder of any other
        // class fails with ClassCastException rather than the missing-view error.
        val shimmerFrame = ViewBindings.findChildViewById<View>(id, R.id.placeholder)
            ?: missingView(id, R.id.placeholder)
        val shimmerLayout = shimmerFrame as ShimmerFrameLayout
        // The same shimmer layout is passed as both constructor arguments.
        val shimmer = ShimmerPairBinding(shimmerLayout, shimmerLayout)
        val recyclerView = ViewBindings.findChildViewById<RecyclerView>(id, R.id.rvList)
            ?: missingView(id, R.id.rvList)
        ViewBindings.findChildViewById<LinearLayout>(id, R.id.toolbar)
            ?: missingView(
                id,
                R.id.toolbar
            )
        val text = ViewBindings.findChildViewById<TextView>(id, R.id.tvBalance)
            ?: missingView(id, R.id.tvBalance)
        val text2 = ViewBindings.findChildViewById<TextView>(id, R.id.tvCoins)
            ?: missingView(id, R.id.tvCoins)
        val subText = ViewBindings.findChildViewById<TextView>(id, R.id.tvSubText)
            ?: missingView(id, R.id.tvSubText)
        val subTitle = ViewBindings.findChildViewById<TextView>(id, R.id.tvSubTitle)
            ?: missingView(id, R.id.tvSubTitle)
        val timer = ViewBindings.findChildViewById<TextView>(id, R.id.tvTimer)
            ?: missingView(id, R.id.tvTimer)

        // The root itself must be a FrameLayout, otherwise this cast throws; the children follow
        // in the constructor's parameter order.
        return DailyBonusesFragmentBinding(
            id as FrameLayout,
            adsBlock,
            button2,
            view,
            convertView,
            view2,
            llTimer,
            nestedScrollView,
            shimmer,
            recyclerView,
            text,
            text2,
            subText,
            subTitle,
            timer
        )
    }

    /**
     * Declared as returning Nothing, so each elvis branch types as non-null. getResourceName turns
     * the numeric ID into a readable name for the message, and itself throws if the resources do
     * not know the ID.
     */
    private fun missingView(id: View, viewId: Int): Nothing {
        val resourceName = id.resources.getResourceName(viewId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    companion object {
        /**
         * The function keeps no state, so one instance serves every bind.
         */
        val bindFunction = DailyBonusesBindingFunction()
    }
}
