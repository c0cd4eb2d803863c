/*
 * Shows the daily challenges list and connects it to its view models. On view creation it builds a
 * MultiViewTypeAdapter that sends item actions to viewModel.dispatch, adds a scroll listener that
 * fades a shadow, and makes a progress view click dispatch TakeChest. Two coroutines tied to the
 * view lifecycle pass publicState and the non-null values of eventFlow to
 * dailyChallengeFlowCollection, tagged 0 and 1. onDestroyView detaches and drops the adapter,
 * which onViewCreated rebuilds for each new view.
 */
package app.dailychallenge

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import app.deeplink.NotificationPermissionHelper
import challenges.MarketplaceViewModel
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import ui.binding.DailyChallengesFragmentBinding

class DailyChallengesPageFragment : Hilt_DailyChallengesPageFragment() {

    override val binder = DailyChallengesBindingFactory

    val viewModel by viewModels<DailyChallengesViewModel>()
    /**
     * Scoped to the parent fragment, so sibling fragments under that parent share this instance;
     * requireParentFragment throws if there is no parent.
     */
    private val marketplaceViewModel by viewModels<MarketplaceViewModel>(
        ownerProducer = { requireParentFragment() }
    )
    lateinit var notificationPermissionHelper: NotificationPermissionHelper

    var adapter: MultiViewTypeAdapter? = null

    var clipRect: Rect? = null
    var paddingRect: Rect? = null

    var savedPosition: Int? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The flag lives in the companion, so it is shared by all instances and reset each time
        // any instance is created.
        isRestored = false
    }

    override fun onDestroyView() {
        // The animation is cancelled and the adapter detached before super tears down the view.
        binding.rvList.animate().cancel()
        binding.rvList.adapter = null
        super.onDestroyView()
        adapter = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        adapter = MultiViewTypeAdapter({ viewModel.dispatch(it) }, localization)

        binding.rvList.apply {
            // The !! cannot fail because the adapter was assigned just above.
            adapter = this@DailyChallengesPageFragment.adapter!!
            layoutManager = LinearLayoutManager(requireContext())
            addOnScrollListener(ScrollAlphaListener(binding))
        }

        binding.progressView.setOnClickListener { viewModel.dispatch(TakeChest) }

        val publicState = viewModel.publicState
        viewLifecycleOwner.lifecycleScope.launch {
            // State is collected while the view is at least CREATED, so it keeps updating while
            // the view is stopped; events are collected only while STARTED.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                dailyChallengeFlowCollection(publicState, this@DailyChallengesPageFragment, 0)
            }
        }
        val eventFlow = viewModel.eventFlow
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                dailyChallengeFlowCollection(eventFlow.filterNotNull(), this@DailyChallengesPageFragment, 1)
            }
        }
    }


    companion object {
        var isRestored = false
    }
}
