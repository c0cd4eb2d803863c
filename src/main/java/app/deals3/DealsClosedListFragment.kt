/*
 * Shows the closed-deals list for one DealsViewModel and turns that view model's flows into screen
 * changes. The fragment builds the adapter, pagination and filter buttons, and then collects two
 * flows. The state flow fills the list and shows or hides the empty layout. The filterFlow events
 * either show the empty layout or navigate to a deal's details or its rollback dialog. Each button
 * only passes a code to DealsFilterClickListener, which changes the view model's state or sends
 * the events this fragment collects.
 */
package app.deals3

import analytics4.AnalyticsScreen
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.Navigation
import app.di.ShowDetails
import app.di.ShowRollbackDealsDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.selvovo.com.R
import app.selvovo.com.databinding.DealsClosedListFragmentBinding
import app.selvovo.com.domain.models.DealsFilter
import app.dailychallenge.MultiViewTypeAdapter
import app.scratch.BaseBindingFragment
import com.google.android.material.button.MaterialButton
import kotlinx.coroutines.launch
import app.consent.GridSpacingDecoration
import app.consent.ScrollPaginationListener
import localization.StringKeys
import app.ads4.AdSlotFragment
import scroll.SmoothScrollObserver

class DealsClosedListFragment: BaseBindingFragment<DealsClosedListFragmentBinding>(12) {

    var dealsAdapter: MultiViewTypeAdapter? = null

    /**
     * Made by the activity's factory over this page's arguments (hide_filter), so each list has
     * its own DealsViewModel, which the click listeners reach through this fragment.
     */
    val dealsViewModel by viewModels<DealsViewModel>(
        factoryProducer = {
            requireActivity().defaultViewModelProviderFactory
        },
    )

    override val binder: (View) -> DealsClosedListFragmentBinding = DealsClosedListFragmentBinding::bind

    /**
     * Throws outside the span from onViewCreated to onDestroyView, because dealsAdapter is null
     * there.
     */
    val adapter: MultiViewTypeAdapter
        get() = checkNotNull(dealsAdapter)

    override fun onDestroyView() {
        // The adapter is detached while the binding is still reachable, and then the reference is
        // dropped so no old adapter outlives its view.
        binding.rvList.adapter = null
        super.onDestroyView()
        dealsAdapter = null
    }

    override fun onPause() {
        super.onPause()
        // Stopped while paused and restarted in onResume, so the shimmer only animates while the
        // page is in front.
        binding.shimmerList.stopShimmer()
    }

    override fun onResume() {
        super.onResume()
        binding.shimmerList.startShimmer()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        dealsAdapter = MultiViewTypeAdapter(localization, this@DealsClosedListFragment)

        val layoutManager = LinearLayoutManager(context)
        // Registered before any list is submitted, so the observer sees every change from the
        // first one.
        adapter.registerAdapterDataObserver(SmoothScrollObserver(layoutManager))


        // When the arguments or the "hide_filter" flag are missing, this counts as false and the
        // deals ad section is used.
        when (arguments?.getBoolean("hide_filter") ?: false) {
            true -> AdSlotFragment.addSlotFragment(
                this,
                R.id.nativeSlot,
                AnalyticsScreen.TournamentClosedListSection,
                null
            )
            else -> AdSlotFragment.addSlotFragment(
                this,
                R.id.nativeSlot,
                AnalyticsScreen.DealClosedListSection,
                null
            )
        }

        binding.rvList.addItemDecoration(
            GridSpacingDecoration(
                binding.rvList.resources.getDimensionPixelSize(R.dimen._6sdp)
            )
        )
        binding.rvList.layoutManager = layoutManager
        binding.rvList.adapter = adapter

        // When the user scrolls to within 6 items of the end, the next page is requested through
        // loadData(true).
        binding.rvList.addOnScrollListener(
            ScrollPaginationListener(
                threshold = 6,
                callback = { dealsViewModel.loadData(true) }
            )
        )

        // A pool of its own, so this list does not share recycled rows with other lists.
        binding.rvList.setRecycledViewPool(RecyclerView.RecycledViewPool())

        // These three filter buttons start hidden, but their listeners are still attached below.
        binding.btnTornamentWeek.visibility = View.GONE
        binding.btnTrade.visibility = View.GONE
        binding.btnAll.visibility = View.GONE
        // The int picks the click action in DealsFilterClickListener: 0 to 2 set a filter, 3 and 4
        // narrow the list by status, and any other value, such as 5 on the empty layout's button,
        // checks the tournament scope.
        binding.btnAll.setOnClickListener(DealsFilterClickListener(
            this,
            0
        ))
        binding.btnTrade.setOnClickListener(DealsFilterClickListener(
            this,
            1
        ))
        binding.btnTornamentWeek.setOnClickListener(DealsFilterClickListener(
            this,
            2
        ))

        binding.btnProcessed.setOnClickListener(DealsFilterClickListener(
            this,
            3
        ))
        binding.btnCancel.setOnClickListener(DealsFilterClickListener(
            this,
            4
        ))
        binding.emptyListLayout.run {
            (secondaryView as TextView).text =
                localization.getStringByKey(StringKeys.deals_closed_empty)
            (primaryView as MaterialButton).run {
                text = localization.getStringByKey(StringKeys.trading_begin)
                setOnClickListener(
                    DealsFilterClickListener(
                        this@DealsClosedListFragment,
                        5
                    )
                )
            }
        }

        val viewBinding = binding
        // Collected on the view lifecycle, so collection stops at onDestroyView before the adapter
        // is cleared.
        viewLifecycleOwner.lifecycleScope.launch {
            dealsViewModel.state.collect { state ->
                adapter.submitList(state.list)
                viewBinding.emptyListLayout.root.isVisible = state.list.isEmpty()
                // An empty list does not hide rvList here; only the UiStateFlag branch below hides
                // it.
                if (state.list.isNotEmpty()) viewBinding.rvList.isVisible = true
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
          dealsViewModel.filterFlow.collect {
                // UiStateFlag, a row's DealItemState (its details) and its rollback's DealDomainItem are handled;
                // other events, such as UiStateEmpty (open trading), are ignored here.
                when (it) {
                    is UiStateFlag -> {
                        // The primary button stays visible only when the event's flag is true,
                        // which DealsFilterClickListener sets from the tournament's participating
                        // value.
                        binding.rvList.isGone = true
                        binding.emptyListLayout.root.isVisible = true
                        (binding.emptyListLayout.primaryView as MaterialButton).isVisible = it.enabled
                    }
                    is DealItemState -> Navigation.findNavController(requireActivity(), R.id.nav_host_fragment).navigate(ShowDetails(it.dealItem))
                    is DealDomainItem -> Navigation.findNavController(requireActivity(), R.id.nav_host_fragment)
                        .navigate(ShowRollbackDealsDialog(it.dealAmount, it.dealTimestamp, it.domain, it.dealID))
                }
            }
        }

    }

    companion object {

        fun newInstance(dealsFilter: DealsFilter, hideFilter: Boolean): DealsClosedListFragment {
            return DealsClosedListFragment().apply {
                // "hide_filter" is the key read in onViewCreated to choose the ad section.
                arguments = bundleOf(
                    "filter" to dealsFilter,
                    "hide_filter" to hideFilter
                )
            }
        }
    }

}
