/*
 * Builds the binding for the rating host screen from an inflated root view and fails at once when
 * a required child is absent.
 */
package app.rating

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.FragmentContainerView
import androidx.viewpager2.widget.ViewPager2

import app.selvovo.com.R
import ui.binding.ExpRatingHostFragmentBinding
import views.ViewLookup as TournamentUtils

import com.google.android.material.tabs.TabLayout

object ExpRatingHostBinder
    : (View) -> ExpRatingHostFragmentBinding
{
    // Each child is found by id and cast to its expected widget type. A child of another type
    // throws ClassCastException, and an absent one throws a NullPointerException naming the id.
    override fun invoke(rootView: View): ExpRatingHostFragmentBinding {

        val rootView: View = rootView

        // The lookups run in this order, so the first absent id in the sequence is the one
        // reported.
        val adsBlock = TournamentUtils.findChildViewById(R.id.adsBlock, rootView) as FrameLayout?
            ?: throw rootView.missingView(R.id.adsBlock)

        val btnBack = TournamentUtils.findChildViewById(R.id.btnBack, rootView) as ImageButton?
            ?: throw rootView.missingView(R.id.btnBack)

        val nativeSlot = TournamentUtils.findChildViewById(R.id.nativeSlot, rootView) as FragmentContainerView?
            ?: throw rootView.missingView(R.id.nativeSlot)

        val pager = TournamentUtils.findChildViewById(R.id.pager, rootView) as ViewPager2?
            ?: throw rootView.missingView(R.id.pager)

        val tabLayout = TournamentUtils.findChildViewById(R.id.tabLayout, rootView) as TabLayout?
            ?: throw rootView.missingView(R.id.tabLayout)

        val toolbar = TournamentUtils.findChildViewById(R.id.toolbar, rootView) as LinearLayout?
            ?: throw rootView.missingView(R.id.toolbar)

        val tvTitle = TournamentUtils.findChildViewById(R.id.tvTitle, rootView) as TextView?
            ?: throw rootView.missingView(R.id.tvTitle)

        val tvToolbarTitle = TournamentUtils.findChildViewById(R.id.tvToolbarTitle, rootView) as TextView?
            ?: throw rootView.missingView(R.id.tvToolbarTitle)

        // The root itself must be a LinearLayout, or the cast throws ClassCastException.
        return ExpRatingHostFragmentBinding(
            rootView as LinearLayout,
            adsBlock,
            btnBack,
            pager,
            tabLayout,
            tvTitle,
            tvToolbarTitle,
        )
    }

    // Turns the id into its resource name, in the package:type/entry form, for the exception
    // message.
    private fun View.missingView(id: Int): NullPointerException =
        NullPointerException("Missing required view with ID: ${resources.getResourceName(id)}")
}
