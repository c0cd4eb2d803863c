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
import app.scratch.BaseBindingFragment
import challenges.MarketplaceViewModel
import kotlinx.coroutines.launch
import ui.binding.DailyChallengesBinding

class MarketplaceFragment2 : BaseBindingFragment<DailyChallengesBinding>(8) {

    override val binder = DailyChallengesBinding::bind

    val viewModel by viewModels<DailyChallengesViewModel>()
    /**
     * Scoped to the parent fragment, so it is shared with the parent; requireParentFragment throws
     * if this fragment is not nested in one.
     */
    private val marketplaceViewModel by viewModels<MarketplaceViewModel>(
        ownerProducer = { requireParentFragment() }
    )
    lateinit var tournamentBinding: NotificationPermissionHelper

    private var adapter: MultiViewTypeAdapter? = null

    var clipRect: Rect? = null
    var paddingRect: Rect? = null

    private var savedPosition: Int? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // isRestored lives in the companion, so it is shared by every instance; each new fragment
        // resets it.
        isRestored = false
    }

    override fun onDestroyView() {
        // Stop the header and list animations and detach the adapter so the RecyclerView releases
        // its view holders along with the view.
        binding.recycler.animate().cancel()
        binding.recycler.adapter = null
        super.onDestroyView()
        // Dropped so the next view gets a fresh adapter.
        adapter = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        adapter = MultiViewTypeAdapter({ viewModel.onItemClick(it) }, localization)

        binding.recycler.apply {
            // Non-null here because the adapter was assigned just above.
            adapter = this@MarketplaceFragment2.adapter!!
            layoutManager = LinearLayoutManager(requireContext())
            addOnScrollListener(ScrollAlphaListener(binding))
        }

        binding.footerButton.setOnClickListener { viewModel.onActionPressed() }

        val publicState = viewModel.publicState
        viewLifecycleOwner.lifecycleScope.launch {
            // Collects from view creation until the view is destroyed; a recreated view starts new
            // collectors.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                publicState.collect { }
            }
        }
        val eventFlow = viewModel.eventFlow
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                eventFlow.collect { }
            }
        }
    }


    companion object {
        var isRestored = false
    }
}
