/*
 * Shows a market screen with a balance header, an auction card driven by view model flows, a
 * native ad banner and a two-page pager with tabs for slot and updates lists. onViewCreated loads
 * the ad, sets texts and click listeners that emit navigation events on the view model, wires the
 * pager to the tab layout and then calls initState, which collects the balance, auction, timer and
 * refresh flows while the view is started. pageIndex is shared by the tab listener, onStart and
 * the posted pager selection, so the current tab is logged again on every start. The ray animation
 * pauses and resumes with the fragment and is released with the view.
 */
package app.selvovo.com.presentation.market

import localization.StringKeys as LocalizationKey
import android.graphics.Rect
import android.os.Bundle
import android.view.TouchDelegate
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.selvovo.com.R
import localization.LocalizationManager as Localization
import com.bumptech.glide.Glide
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import d3.MarketFragmentBinding
import dagger.hilt.android.AndroidEntryPoint
import fa.AdUnit
import fa.NativeBannerAdController
import fa.populateNativeAdView
import ga.ServiceAnalyticsFirebase
import ha.ServiceEvent
import i8.BaseBindingFragment
import ia.AppEvent
import ia.AppEventTracker
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.flow.receiveAsFlow
import app.selvovo.com.domain.models.market.MarketItem
import o8.SlotMarketFragment
import p8.UpdatesFragment
import wm.Logger

@AndroidEntryPoint
class MarketFragment : BaseBindingFragment<MarketFragmentBinding>(R.layout.market_fragment) {

    val viewModel: MarketViewModel by viewModels()
    @Inject
    lateinit var nativeBannerAdController: NativeBannerAdController
    /**
     * Index of the shown tab: starts at DEFAULT_INDEX, is replaced by viewModel.initialTab in
     * onViewCreated and is updated on each tab selection.
     */
    var pageIndex: Int = DEFAULT_INDEX

    /**
     * Each collector runs under launchWhenStarted on the view lifecycle scope, so it is suspended
     * while the view is stopped and cancelled when the view is destroyed.
     */
    private fun initState() {
        with(viewBinding) {
            val balanceFlow = viewModel.balance
            viewLifecycleOwner.lifecycleScope.launchWhenStarted {
                balanceFlow.collect { state ->
                    val formatter = DecimalFormat("###,##0.##", DecimalFormatSymbols(Localization.currentLocale))
                    // DOWN truncates instead of rounding, so 1234.567 shows as 1,234.56 rather
                    // than 1,234.57 with English separators; the pattern allows at most two
                    // fraction digits and drops trailing zeros.
                    formatter.roundingMode = RoundingMode.DOWN
                    tvBalance.text = "$${formatter.format(state.freeBalance)}"
                }
            }
            // Latches to true once any auction state carries a lot item and is never set back
            // within this view.
            var enableShowEnterAuctionAnimation = false
            val auctionFlow = viewModel.auctionState
            viewLifecycleOwner.lifecycleScope.launchWhenStarted {
                auctionFlow.collect { state ->
                    if (shimmerCard.isVisible != state.loadingAuction) {
                        // Shimmer changes only when its visibility differs from the loading flag,
                        // so repeated emissions with the same flag leave it alone; b() is chosen
                        // only when loading without a lot item, otherwise c().
                        shimmerCard.isVisible = state.loadingAuction
                        if (state.loadingAuction) {
                            if (state.lotItem == null) {
                                shimmerCard.b()
                            } else {
                                shimmerCard.c()
                            }
                        } else shimmerCard.c()
                    }
                    // Loading hides both the group and the empty text; not loading without a lot
                    // shows only tvNoAuction; not loading with a lot shows only the group.
                    // isInvisible keeps the group's layout space.
                    groupAuction.isInvisible = if (state.loadingAuction) true else (state.lotItem == null)
                    tvNoAuction.isVisible = if (state.loadingAuction) false else (state.lotItem == null)
                    if (!enableShowEnterAuctionAnimation) {
                        enableShowEnterAuctionAnimation = state.lotItem != null
                    }
                }
            }
            val timerFlow = viewModel.timerState
            viewLifecycleOwner.lifecycleScope.launchWhenStarted {
                timerFlow.collect { state ->
                    val days = TimeUnit.MILLISECONDS.toDays(state.time)
                    // Remaining milliseconds are split into whole days, hours within the day and
                    // minutes within the hour, dropping seconds: 90,061,000 ms gives 1 day, 25 %
                    // 24 = 1 hour and 1501 % 60 = 1 minute.
                    val time = localization.getFormattedString(
                        LocalizationKey.auction_detail_time_left_format,
                        days,
                        TimeUnit.MILLISECONDS.toHours(state.time) % TimeUnit.DAYS.toHours(1),
                        TimeUnit.MILLISECONDS.toMinutes(state.time) % TimeUnit.HOURS.toMinutes(1)
                    )
                    tvAuctionTimer.text = time
                }
            }
            // receiveAsFlow hands each channel element to one collector only, so a value consumed
            // here is not replayed to a later view.
            val refreshFlow = viewModel.refreshChannel.receiveAsFlow()
            viewLifecycleOwner.lifecycleScope.launchWhenStarted {
                refreshFlow.collect {
                    requestAnalysisDialog(it, viewLifecycleOwner.lifecycleScope)
                }
            }
        }
    }

    /**
     * Index 0 maps to the Slot tab event, any other index to Auction. The Firebase event is sent
     * only when it differs from the shared ServiceAnalyticsFirebase.lastEvent, so reopening the
     * same tab is not logged twice there, while AppEventTracker records every call.
     */
    fun logTabEvent(index: Int) {
        if (index == 0) {
            val event = ServiceEvent.MarketTab.Slot
            if (event != ServiceAnalyticsFirebase.lastEvent) {
                ServiceAnalyticsFirebase.lastEvent = event
                Logger.tag("ServiceAnalyticsFirebase")
                Logger.debug(event.toString())
                Firebase.analytics.logEvent(event.name, bundleOf(*event.params))
            }
            AppEventTracker.track(AppEvent.MarketSlotTabOpened)
        } else {
            val event = ServiceEvent.MarketTab.Auction
            if (event != ServiceAnalyticsFirebase.lastEvent) {
                ServiceAnalyticsFirebase.lastEvent = event
                Logger.tag("ServiceAnalyticsFirebase")
                Logger.debug(event.toString())
                Firebase.analytics.logEvent(event.name, bundleOf(*event.params))
            }
            AppEventTracker.track(AppEvent.MarketAuctionTabOpened)
        }
    }

    override fun getBindingInflater(): (View) -> MarketFragmentBinding {
        return MarketFragmentBinding::bind
    }

    /**
     * Releases the ray animation while the binding's views still exist.
     */
    override fun onDestroyView() {
        viewBinding.rayAnimation.release()
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        viewBinding.rayAnimation.pauseAnimation()
    }

    override fun onResume() {
        super.onResume()
        viewBinding.rayAnimation.resumeAnimation()
    }

    /**
     * onViewCreated has already set pageIndex from initialTab, so the first start logs the initial
     * tab.
     */
    override fun onStart() {
        super.onStart()
        logTabEvent(pageIndex)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adView = viewBinding.lobbyAdsBanner.nativeView
        // Callbacks in order: show the banner and fill the native view with the ad, destroy the
        // native view, hide the banner.
        nativeBannerAdController.load(
            viewLifecycleOwner,
            AdUnit.Native.Banner.Lobby,
            { ad ->
                viewBinding.lobbyAdsBanner.root.visibility = View.VISIBLE
                populateNativeAdView(adView, ad)
            },
            { adView.destroy() },
            { viewBinding.lobbyAdsBanner.root.visibility = View.GONE }
        )
        // Set before the tabs are wired so both onStart and the posted selection below use the
        // requested tab.
        pageIndex = viewModel.initialTab
        val binding = viewBinding
        with(binding) {
            Glide.with(rayAnimation).load(R.drawable.ray_icon).into(rayAnimation)
            rayAnimation.setRaysColors("#80ffffff", "#00ffffff")
            rayAnimation.setNeedMaxBeam(true)
            tvAuctionDescription.text = localization.getString(LocalizationKey.shop_auction_subtitle)
            vAuctionCard.clipToOutline = true
            tvTitle.text = localization.getString(LocalizationKey.auction_market_title)
            btnEnterAuction.text = localization.getString(LocalizationKey.auction_bet)
            tvTitleAuction.text = localization.getString(LocalizationKey.auction_title)
            btnEnterAuction.setOnClickListener {
                viewModel.navigationEvent.tryEmit(EmissionEvent(AuctionGraph(true)))
            }
            btnClose.let {
                val parent = btnClose.parent as View
                val rect = Rect()
                val delegatePadding = it.resources.getDimensionPixelOffset(R.dimen._14sdp)
                // Enlarges the touch area of the close button once the parent is laid out
                parent.post {
                    btnClose.getHitRect(rect)
                    // The hit rect grows by the _14sdp offset on every side, e.g. a 40 px button
                    // with a 20 px offset gets an 80 px square touch area.
                    rect.top -= delegatePadding
                    rect.left -= delegatePadding
                    rect.bottom += delegatePadding
                    rect.right += delegatePadding
                    parent.touchDelegate = TouchDelegate(rect, btnClose)
                }
                it.setOnClickListener {
                    // The close button routes to the slot games list graph and keeps it in the
                    // back stack.
                    viewModel.navigationEvent.tryEmit(EmissionEvent(SlotGraph("tag:slot_games_list", includeInBackStack = true)))
                }
            }
            cBalance.setOnClickListener {
                viewModel.navigationEvent.tryEmit(
                    EmissionEvent(
                        AuctionGraph(
                            isRouteMaster = true
                        )
                    )
                )
            }

            // Passing this fragment makes the adapter host pages as its child fragments, and
            // createFragment reads its arguments.
            val adapter = MarketPagerAdapter(this@MarketFragment)
            // Tab titles: position 0 is the slot market, 1 the updates market.
            val tabMediator = TabLayoutMediator(tabLayout, pager) { tab, position ->
                when (position) {
                    0 -> {
                        tab.text = localization.getString(LocalizationKey.auction_slot_market_title)
                    }

                    1 -> {
                        tab.text = localization.getString(LocalizationKey.auction_updates_market_title)
                    }
                }
            }
            // On detach the adapter is cleared before the mediator is detached; on a later attach
            // the mediator is attached again only if it is not already.
            pager.addOnAttachStateChangeListener(
                object : View.OnAttachStateChangeListener {
                    override fun onViewAttachedToWindow(vg: View) {
                        if (!tabMediator.isAttached) tabMediator.attach()
                    }

                    override fun onViewDetachedFromWindow(vg: View) {
                        if (tabMediator.isAttached) {
                            pager.adapter = null
                            tabMediator.detach()
                        }
                    }
                }
            )
            // With two pages and a limit of 1 both pages stay created. Disabled state saving means
            // a recreated pager starts from pageIndex, and disabled input means pages change only
            // through the tabs.
            pager.offscreenPageLimit = 1
            pager.adapter = adapter
            pager.isSaveEnabled = false
            pager.isUserInputEnabled = false
            // Attached after the adapter is set, because TabLayoutMediator.attach throws when the
            // ViewPager2 has no adapter.
            tabMediator.attach()
            tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    pageIndex = tab.position
                    logTabEvent(pageIndex)
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {}

                override fun onTabReselected(tab: TabLayout.Tab) {}
            })
            // Posted so the selection runs after the pager is set up; the mediator then selects
            // the matching tab.
            pager.post { pager.currentItem = pageIndex }
        }
        // Collectors start only after every view they update has been configured.
        initState()
    }

    companion object {
        private const val DEFAULT_INDEX = 0
    }

    /**
     * Exactly two pages: position 0 is the slot list, any other position the updates list.
     */
    class MarketPagerAdapter(val fragment: Fragment) : FragmentStateAdapter(fragment) {
        override fun getItemCount(): Int = 2

        override fun createFragment(position: Int): Fragment {
            return when (position) {
                0 -> SlotMarketFragment()
                else -> {
                    // getInt returns 0 when the key is missing, so an absent index picks the first
                    // Status constant and a negative index picks ERROR_TYPE, e.g. -1 gives
                    // ERROR_TYPE. With no host arguments at all, type is null and the page
                    // receives a null "type".
                    val type = fragment.arguments?.let {
                        val index = it.getInt("indexUpdatesType")
                        if (index >= 0) MarketItem.Status.values()[index] else MarketItem.Status.ERROR_TYPE
                    }
                    UpdatesFragment().apply {
                        arguments = bundleOf("type" to type)
                    }
                }
            }
        }
    }
}
