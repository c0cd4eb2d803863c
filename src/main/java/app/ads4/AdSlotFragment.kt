package app.ads4

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.nativeads.BannerLoader
import analytics4.AnalyticsScreen
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.math.roundToInt
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * One ad slot of the screen. Holds one [BannerLoader] which loads one ad and refreshes
 * it. The view is connected and detached while the view is attached,
 * the ad and the loader live as long as the fragment.
 */
@AndroidEntryPoint
class AdSlotFragment : Fragment() {

    @Inject
    lateinit var coordinator: NativeLoadGate

    internal var screenName: String = ""

    private var adLoader: BannerLoader? = null

    internal var refreshJob: Job? = null

    /** When the shown ad is next refreshed: the native ads' refresh rate after its load. */
    internal val coordinatorLazy = lazy { RefreshSchedule(coordinator.config.nativeAdRefreshRateSec * 1000L, WallClockReader) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        screenName = requireArguments().getString("screen") ?: ""

        val screen2 = requireArguments().getString("analyticsScreen2")
        val group2 = requireArguments().getString("analyticsGroup2")

        adLoader = coordinator.createBannerLoader(
            screen = screenName,
            analyticsScreen = requireArguments().getString("analyticsScreen") ?: "",
            analyticsGroup = requireArguments().getString("analyticsGroup") ?: "",
            showGroup2 = if (screen2 == null || group2 == null) null else Pair(screen2, group2)
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context).apply { layoutParams = ViewGroup.LayoutParams(-1, -2) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val container = view as FrameLayout

        // Reserves the slot's height before any ad is attached. For example, 50 dp at density 2.0
        // gives 100 px.
        container.minimumHeight = (coordinator.config.minHeightDp * resources.displayMetrics.density).roundToInt()

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and restarts on the next start.
            // Each restart sees the current adsReady value again, so a stale ad is refreshed on
            // return.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                coordinator.adsReady.collect { visible ->
                    if (visible) {
                        requestAd(refreshIfStale = true)
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        coordinator.log("$screenName: slot view destroyed, the ad is kept for the next view")

        // Only the view-bound parts are released here. The loader and its ad stay until onDestroy,
        // so the next view can show the held ad.
        refreshJob?.cancel()
        refreshJob = null

        (view as? FrameLayout)?.removeAllViews()

        super.onDestroyView()
    }

    override fun onStop() {

        // The refresh timer is cancelled on stop. The next start requests again through the
        // collector above.
        if (refreshJob != null) {
            coordinator.log("$screenName: slot stopped, the refresh timer is cancelled")
            refreshJob?.cancel()
            refreshJob = null
        }

        super.onStop()
    }

    override fun onDestroy() {
        coordinator.log("$screenName: slot destroyed")

        // The loader outlives every view of this fragment and is destroyed only here.
        adLoader?.destroy()
        adLoader = null

        super.onDestroy()
    }

    /**
     * Connects the container to the loader. A held ad is shown at once; a load starts when
     * nothing is held, or when [refreshIfStale] is set and the held ad has expired.
     */
    internal fun requestAd(refreshIfStale: Boolean) {
        // Does nothing once the view or the loader is gone.
        val container = view as? FrameLayout ?: return
        val loader = adLoader ?: return

        val attacher = AdViewAttacher(this, container, loader, refreshIfStale)

        loader.request(container, attacher)
    }

    companion object {

        /**
         * Adds a slot to the container with the given id in the parent's view,
         * unless a fragment is already there.
         */
        fun addSlotFragment(
            parent: Fragment,
            id: Int,
            screenName: AnalyticsScreen,
            group2: Pair<String, String>? = null
        ) {
            val fragmentManager = parent.childFragmentManager

            // A fragment already in this container is kept, so calling this again or after
            // recreation adds no second slot.
            if (fragmentManager.findFragmentById(id) != null) return

            val transaction = fragmentManager.beginTransaction()

            val (screen, group) = screenName.screenAndGroup()
            val screen2 = screenName.label
            val fragment = AdSlotFragment().apply {
                arguments = bundleOf(
                    "screen" to screen2,
                    "analyticsScreen" to screen,
                    "analyticsGroup" to group,
                    "analyticsScreen2" to group2?.first,
                    "analyticsGroup2" to group2?.second
                )
            }
            transaction.add(id, fragment)

            transaction.commit()
        }
    }
}
