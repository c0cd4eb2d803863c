package app.selvovo.com.presentation.home

import app.selvovo.coins.CurrencyPairTabsAdapter
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import app.selvovo.com.R
import dagger.hilt.android.AndroidEntryPoint
import ui.binding.ViewPagerBinding
import app.deeplink.LinkParams
import app.tournament.jobs.LobbyNavigator2
import app.tournament.jobs.CalnoTixEvent as LobbyTab
import javax.inject.Inject
import kotlinx.coroutines.launch
import ui.PortraitFragment

@AndroidEntryPoint
class HomeTabsFragment : Hilt_HomeTabsFragment() {

    override val bindingFactory = ViewPagerBinding::bind

    @Inject lateinit var linkParams: LinkParams

    // Reports a page change back to the navigator when it differs from the current tab
    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            // The page position maps to a LobbyTab by ordinal, and positions past the enum range
            // are ignored. Skipping the current tab keeps a programmatic page change from being
            // echoed back as a new navigation.
            val tab = LobbyTab.values().getOrNull(position) ?: return
            if (tab != LobbyNavigator2.currentTab.value) {
                LobbyNavigator2.navigate(tab, null)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding<ViewPagerBinding>().run {
            pagerSecondary.adapter = CurrencyPairTabsAdapter(this@HomeTabsFragment, 2)
            // Swiping is off, so pages change only through setCurrentItem.
            pagerSecondary.isUserInputEnabled = false
            pagerSecondary.registerOnPageChangeCallback(pageChangeCallback)
            // This is deferred until after layout. The view may be destroyed before it runs, hence
            // the check. It jumps without animation to the tab held in currentTab.
            pagerSecondary.post {
                if (hasBinding()) {
                    binding<ViewPagerBinding>().pagerSecondary
                        .setCurrentItem(LobbyNavigator2.currentTab.value.ordinal, false)
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            LobbyNavigator2.requestFlow.collect { request ->
                // A request names its tab; it becomes the current tab and is cleared once handled,
                // so that the next navigate can post.
                val item = request?.tab ?: return@collect
                LobbyNavigator2.currentTab.value = item
                with(binding<ViewPagerBinding>().pagerSecondary) {
                    // Setting the same page again is skipped. It jumps without a scroll: a scroll
                    // would build the pages on the way (the tournament page leaves for the lobby).
                    if (item.ordinal != currentItem) {
                        setCurrentItem(item.ordinal, false)
                    }
                }
                // a trading request's args (a link's direction) go to the trading page (TournamentGlobalFragment's listener)
                if (item == LobbyTab.TRADING) request.args?.let { childFragmentManager.setFragmentResult("home_tab_trading_args", it) }
                LobbyNavigator2.requestFlow.value = null
            }
        }
    }

    /**
     * Unregister before super, while the binding is still available.
     */
    override fun onDestroyView() {
        (binding<ViewPagerBinding>()).pagerSecondary
            .unregisterOnPageChangeCallback(pageChangeCallback)
        super.onDestroyView()
    }

    companion object
}
