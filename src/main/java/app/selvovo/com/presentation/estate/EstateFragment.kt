/*
 * Shows a horizontal list of estate levels, a detail view for the selected level, a native banner
 * ad, and share, previous and next buttons. onViewCreated loads the ad, builds the adapter, wires
 * the RecyclerView and buttons, then starts two collectors that run while the view lifecycle is
 * started: one on the view model's state and one on its events. Each state emission refreshes the
 * adapter, passes the selected level to the estate view and schedules a delayed reposition of the
 * list. A tap on an item changes the selected index in the state, which then flows back through
 * that same state collector.
 */
package app.selvovo.com.presentation.estate

import actions.ClickHandler2
import ads.AdUnit
import ads.NativeBannerAdController
import ads.populateNativeAdView
import analytics.ServiceAnalyticsFirebase
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.selvovo.com.R
import app.selvovo.com.databinding.EstateFragmentBinding
import clicks.ClickHandler
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import decorations.SpaceItemDecoration
import dj.a0
import events.AnalyticsEvent
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import tracking.Screen
import tracking.ScreenTracker
import ui.BaseFragment
import ui.EstateAdapter
import ui.EstatePageListener
import ui.EstateScrollListener
import ui.EstateSnapHelper

class EstateFragment : BaseFragment<EstateFragmentBinding>(R.layout.estate_fragment) {
    override val bindingFactory: (View) -> EstateFragmentBinding = EstateFragmentBinding::bind

    lateinit var nativeBannerAdController: NativeBannerAdController

    val viewModel: EstateViewModel by viewModels()

    /**
     * Null until onViewCreated creates it, so every call to getAdapter must come after that point.
     */
    private var adapter: EstateAdapter? = null

    override fun onStart() {
        super.onStart()
        ScreenTracker.track(Screen.Estate)

        // The same event is not sent twice in a row
        val event = AnalyticsEvent.Estate.Opened
        // Compares against a shared last-sent event, so two starts in a row log Opened once, but
        // it is logged again if another event was sent in between.
        if (event != ServiceAnalyticsFirebase.lastEvent) {
            ServiceAnalyticsFirebase.lastEvent = event
            timber.log.Timber.tag("ServiceAnalyticsFirebase")
            timber.log.Timber.d(event.toString())
            Firebase.analytics.logEvent(event.name, bundleOf(*event.params))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adView = viewBinding.lobbyAdsBanner.nativeView
        // The first callback shows the banner container and fills it with the ad, the second
        // destroys the native view, and the third hides the container.
        nativeBannerAdController.load(
            viewLifecycleOwner,
            AdUnit.Native.Banner.Estate,
            { ad ->
                viewBinding.lobbyAdsBanner.root.isVisible = true
                populateNativeAdView(adView, ad)
            },
            {
                adView.destroy()
            },
            {
                viewBinding.lobbyAdsBanner.root.isVisible = false
            }
        )

        adapter = EstateAdapter(localization)
        { intValue ->
            viewBinding.rvList.e0(intValue)
            with(viewModel.state) {
                // Levels above lastLevel cannot be selected: with lastLevel 3, tapping index 5
                // only calls e0 and leaves selected unchanged.
                if (value.lastLevel >= intValue) {
                    update {
                        it.copy(selected = intValue)
                    }
                }
            }
        }
        with(viewBinding) {
            btnShare.isVisible = false
            btnShare.setOnClickListener(ClickHandler(6, this, this@EstateFragment))
            rvList.addOnItemTouchListener(EstatePageListener(this))
            rvList.adapter = getAdapter()
            rvList.addItemDecoration(
                SpaceItemDecoration(
                    resources.getDimensionPixelSize(R.dimen._6sdp),
                    resources.getDimensionPixelSize(R.dimen._10sdp),
                    1
                )
            )
            val layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            rvList.layoutManager = layoutManager
            EstateSnapHelper().attachToRecyclerView(rvList)
            rvList.addOnScrollListener(EstateScrollListener(layoutManager, this, this@EstateFragment))
            btnNext.setOnClickListener(ClickHandler2(1, layoutManager, this@EstateFragment, this))
            btnPrev.setOnClickListener(ClickHandler(7, layoutManager, this))
            // Must run after the layout manager is set, because initState casts
            // rvList.layoutManager to LinearLayoutManager, and that cast fails on null.
            initState()
        }

        val events = a0.t0(viewModel.events)
        // launchWhenStarted suspends collection while the view is stopped, and the scope ends with
        // the view lifecycle.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            events.collect(EventsCollectJob(this@EstateFragment))
        }
    }

    private fun initState() {
        val binding = viewBinding
        val layoutManager = binding.rvList.layoutManager as LinearLayoutManager
        val state = viewModel.state
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            state.collect {
                binding.btnPrev.isVisible = it.levels.isNotEmpty()
                binding.btnNext.isVisible = it.levels.isNotEmpty()
                getAdapter().submitList(it.levels)
                with(getAdapter()) {
                    // Each of these two checks rebinds every row from 0 to itemCount, and only
                    // when the value has changed.
                    if (lastLevel != it.lastLevel) {
                        lastLevel = it.lastLevel
                        notifyItemRangeChanged(0, itemCount)
                    }
                }
                with(getAdapter()) {
                    if (selected != it.selected) {
                        selected = it.selected
                        notifyItemRangeChanged(0, itemCount)
                    }
                }
                if (it.levels.isNotEmpty()) {
                    // Indexes levels with selected directly, so selected must stay below
                    // levels.size. The tap handler only checks selected against lastLevel.
                    binding.estateView.estate = it.levels[it.selected]
                    binding.estateView.onSelected = { item ->
                        val model = viewModel
                        if (!model.isBusy) {
                            model.viewModelScope.launch {
                                model.historySelect(item)
                            }
                        }
                    }
                    binding.btnShare.isVisible = true
                }
                // Scroll the list to the level after the selected one once it has been laid out
                binding.rvList.postDelayed({
                    if (layoutManager.X0() != it.selected + 1) {
                        // Targets the item after the selected one, clamped to the last index: with
                        // 5 levels and selected 2 the target is 3, and with selected 4 it stays 4.
                        val position: Int = if (it.selected >= it.levels.size - 1) it.selected else it.selected + 1
                        timber.log.Timber.d("position:  $position ${layoutManager.X0()}")
                        // Skips the call when the list has no children laid out yet, for example
                        // when the delayed check runs before any rows are attached.
                        if (binding.rvList.childCount > 0) {
                            timber.log.Timber.d("change position:  $position")
                            binding.rvList.e0(position)
                        }
                    }
                }, 100)
            }
        }
    }

    /**
     * Throws IllegalStateException when called before onViewCreated has built the adapter.
     */
    fun getAdapter(): EstateAdapter {
        return adapter ?: throw IllegalStateException("Required value was null.")
    }

    companion object
}
