/*
 * Shows a user's deals as two swipeable pages, opened and closed, with tabs kept in step with the
 * pager by a TabLayoutMediator. The navigation arguments supply both the deals filter passed to
 * the pager adapter and the category whose page opens first. The selected category starts from the
 * arguments in onCreate and then follows tab selection, so it must be set before any tab event or
 * posted action reads it. Each time a category's page becomes the shown one, trackDealsView
 * reports it to three analytics sinks.
 */
package app.selvovo.com.presentation.deals

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.widget.ViewPager2
import app.selvovo.com.R
import app.selvovo.com.domain.models.DealCategory
import app.selvovo.com.domain.models.DealsFilter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import databinding.DealsFragmentBinding
import app.ui.DealListsPagerAdapter
import app.ui.HostDealsFragmentArgs
import analytics.events.DealsClosedAltEvent
import analytics.events.DealsOpenedEvent
import app.game.proto.Analytics
import app.analytics.AnalyticsTracker
import app.analytics.RatingEvent
import app.analytics2.AnalyticsReporter
import app.analytics2.DealsClosed
import app.analytics2.DealsOpened
import localization.StringKeys
import ui.PortraitFragment

@AndroidEntryPoint
class HostDealsFragment :
    PortraitFragment<DealsFragmentBinding>(R.layout.deals_fragment) {

    /**
     * Set in onCreate from the navigation arguments, then overwritten on every tab selection;
     * reading it before onCreate throws because it is lateinit.
     */
    lateinit var selected: DealCategory

    private val dealsFilterViewModel: HostDealsFragmentArgs by navArgs()

    override val bindingInflater: (View) -> DealsFragmentBinding = DealsFragmentBinding::bind

    fun trackDealsView() {
        val filter = dealsFilterViewModel.filter

        // Only the WEEK filter switches the screen events to their tournament variants; the opened
        // and closed events sent through Analytics and AnalyticsReporter are the same for every
        // filter.
        val withLeaderboard = filter == DealsFilter.WEEK

        if (selected == DealCategory.OPENED) {
            Analytics.track(DealsOpenedEvent)
            AnalyticsReporter.reportEvent(DealsOpened)
            AnalyticsTracker.trackScreen(if (withLeaderboard) { RatingEvent.DealsOpenedTournament } else { RatingEvent.DealsOpened })
        } else {
            Analytics.track(DealsClosedAltEvent)
            AnalyticsReporter.reportEvent(DealsClosed.INSTANCE)
            AnalyticsTracker.trackScreen(if (withLeaderboard) { RatingEvent.DealsClosedTournament } else { RatingEvent.DealsClosed })
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        selected = dealsFilterViewModel.category
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val adapter = DealListsPagerAdapter(this, dealsFilterViewModel.filter)
        val tabLayout: TabLayout = binding.tabLayout
        val toolbar = binding.toolbar
        val toolbarTitle = binding.tvToolbarTitle
        val viewPager: ViewPager2 = binding.pager

        // The toolbar is only shown when the screen is hosted by the main navigation graph
        val isInternal = findNavController().graph.id == R.id.main_graph
        // Outside the main graph the toolbar and its back controls are hidden, though their click
        // listeners are still set below.
        toolbar.isVisible = isInternal

        toolbarTitle.text = localization.getStringByKey(StringKeys.back)
        arrayOf<View>(
            toolbarTitle,
            binding.btnBack,
        ).forEach {
            it.setOnClickListener { findNavController().popBackStack() }
        }

        // Tab titles come from position alone: position 0 is opened and every other position is
        // closed.
        val tabMediator = TabLayoutMediator(tabLayout, viewPager) { tab, position ->
            tab.text = localization.getStringByKey(
                if (position == 0) StringKeys.deals_opened else StringKeys.deals_closed
            )
        }

        viewPager.addOnAttachStateChangeListener(
            object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) = Unit

                override fun onViewDetachedFromWindow(v: View) {
                    // Detaching the mediator when the pager leaves the window stops it from
                    // syncing tabs against a view that is going away.
                    tabMediator.detach()
                }
            }
        )

        // With two pages, a limit of 2 keeps both pages alive once created, so swiping between
        // tabs does not recreate them.
        viewPager.offscreenPageLimit = 2
        viewPager.adapter = adapter
        tabMediator.attach()

        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Maps the tab position to the enum by ordinal, so the DealCategory order must
                // match the tab order (OPENED at 0).
                selected = DealCategory.values()[tab.position]
                trackDealsView()
            }

            override fun onTabUnselected(tab: TabLayout.Tab) = Unit

            override fun onTabReselected(tab: TabLayout.Tab) = Unit
        })

        // Opens the page of the category passed in the arguments
        viewPager.post {
            if (binding.pager.currentItem == selected.ordinal) {
                trackDealsView()
            } else {
                binding.pager.setCurrentItem(selected.ordinal, false)
            }
        }
    }

    override fun onDestroyView() {
        // Clearing the adapter before the view is destroyed releases the adapter, which was built
        // with this fragment, from the pager.
        binding.pager.adapter = null

        super.onDestroyView()
    }

}
