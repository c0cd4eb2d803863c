/*
 * Builds a RatingFragmentBinding from an inflated root view by looking up seven child views by id
 * in a fixed order. Each lookup runs only if the one before it succeeded, and id always holds the
 * last id tried. The first missing view therefore ends the chain, and its resource name goes into
 * a NullPointerException.
 */
package app.trader

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.FragmentContainerView
import androidx.viewpager2.widget.ViewPager2

import app.selvovo.com.R
import app.selvovo.com.presentation.view.LoadingView

import com.google.android.material.tabs.TabLayout

import androidx.viewbinding.ViewBindings
import ui.binding.RatingFragmentBinding

/**
 * Being a function from View to binding, the object can be passed wherever such a lambda is
 * expected.
 */
object RatingBinder : (View) -> RatingFragmentBinding {

    override fun invoke(view: View): RatingFragmentBinding {
        var id = R.id.adsBlock
        val adsBlock = ViewBindings.findChildViewById<FrameLayout>(view, id)
        if (adsBlock != null) {
            id = R.id.btnBack
            val btnBack = ViewBindings.findChildViewById<ImageButton>(view, id)
            if (btnBack != null) {
                id = R.id.nativeSlot
                val nativeSlot = ViewBindings.findChildViewById<FragmentContainerView>(view, id)
                // nativeSlot and pbLoading must exist for the binding to be built, but neither is
                // passed to the constructor.
                if (nativeSlot != null) {
                    id = R.id.pager
                    val pager = ViewBindings.findChildViewById<ViewPager2>(view, id)
                    if (pager != null) {
                        id = R.id.pbLoading
                        val pbLoading = ViewBindings.findChildViewById<LoadingView>(view, id)
                        if (pbLoading != null) {
                            id = R.id.tabLayout
                            val tabLayout = ViewBindings.findChildViewById<TabLayout>(view, id)
                            if (tabLayout != null) {
                                id = R.id.tvToolbarTitle
                                val tvToolbarTitle = ViewBindings.findChildViewById<TextView>(view, id)
                                if (tvToolbarTitle != null) {
                                    return RatingFragmentBinding(
                                        (view as LinearLayout),
                                        adsBlock,
                                        btnBack,
                                        pager,
                                        tabLayout,
                                        tvToolbarTitle
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a failed lookup, so id names the view that was missing.
        throw NullPointerException(
            "Missing required view with ID: ".plus(
                view.resources.getResourceName(id)
            )
        )
    }
}
