/*
 * Shows a three-column grid of customization items for the category passed in the navigation
 * arguments and sends every user action to MarketplaceViewModel as a dispatched action. Each list
 * emitted by the view model's publicState goes into the adapter, and each NeedsSetupEffect from
 * its eventFlow opens the item dialog. For the FLAG category it also wires a letter sidebar to
 * sticky group headers and to snapping scrolls. The adapter exists only between onViewCreated and
 * onDestroyView. onStart reports analytics for the category, and onPause asks the view model to
 * persist the filter.
 */
package app.selvovo.com.presentation.customization

import app.dailychallenge.MultiViewTypeAdapter
import app.ads4.AdSlotFragment as NativeSlotFragment
import app.analytics.AnalyticsTracker
import app.analytics.RatingEvent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import app.selvovo.com.R
import app.selvovo.com.domain.models.market.MarketCategoryType
import dagger.hilt.android.AndroidEntryPoint
import app.selvovo.com.databinding.NewCustomizationFragmentBinding as FragmentCustomizationBinding
import app.selvovo.coins.GroupHeaderDecoration
import app.selvovo.coins.SnappingSmoothScroller
import analytics.events.ProfileDecorationEvent
import app.ui.extensions.setTextIfChanged
import kotlinx.coroutines.launch
import localization.StringKeys as LocKey
import app.game.proto.Analytics as EventLog
import app.market.ui.CustomizationFragmentArgs
import app.market.ui.MarketAction
import app.market.ui.CustomizationSelectListener
import app.market.ui.ItemAction
import app.market.ui.NeedsSetupEffect
import app.market.ui.NavToCustomizationItemDialog
import app.market.ui.MarketplaceViewModel
import app.consent.ScrollPaginationListener
import analytics4.AnalyticsScreen as ScreenType
import app.analytics2.AnalyticsReporter
import app.analytics2.ProfileDecorationAvatar
import app.analytics2.ProfileDecorationEmoji
import app.analytics2.ProfileDecorationFlags
import app.analytics2.ProfileDecorationFrameColor
import app.analytics2.ProfileDecorationNameColor

@AndroidEntryPoint
class CustomizationFragment : Hilt_CustomizationFragment() {

    /**
     * Read lazily from the navigation arguments; its type decides both the flag sidebar setup and
     * which analytics events onStart sends.
     */
    private val args by navArgs<CustomizationFragmentArgs>()

    /**
     * Created in onViewCreated and cleared in onDestroyView, so the fragment does not keep it
     * after its view is gone.
     */
    private var adapter: MultiViewTypeAdapter? = null

    /**
     * checkNotNull throws IllegalStateException when it is read before onViewCreated or after
     * onDestroyView.
     */
    val adapterRequired: MultiViewTypeAdapter
        get() = checkNotNull(adapter)

    val viewModel: MarketplaceViewModel by viewModels()

    override val bindingInflater: ((View) -> FragmentCustomizationBinding)? =
        FragmentCustomizationBinding::bind

    override fun onViewCreated(v: View, s: Bundle?) {
        super.onViewCreated(v, s)
        EventLog.sendEvent(ProfileDecorationEvent.INSTANCE)
        // Built before binding.run because the decoration, the sidebar callback and the recycler
        // setup below all read adapterRequired. Items whose market is null dispatch nothing when
        // selected.
        adapter = MultiViewTypeAdapter(
            localization,
            CustomizationSelectListener { model -> model.market?.let { viewModel.dispatch(ItemAction(it)) } }
        )
        NativeSlotFragment.addSlotFragment(this, R.id.nativeSlot, ScreenType.UpgradesScreen, null)

        binding!!.run {
            // One instance is shared by rvList and the sidebar's scroll callback, so the smooth
            // scroll runs on the grid's own layout manager.
            val layoutManager = GridLayoutManager(context, 3)

            // The letter index is only shown for flags
            if (args.type == MarketCategoryType.FLAG) {
                alphabetView.isVisible = true
                rvList.apply {
                    // The right padding uses the same _20sdp dimension as the sidebarWidth set
                    // below.
                    setPadding(
                        0,
                        resources.getDimensionPixelOffset(R.dimen._5sdp),
                        resources.getDimensionPixelOffset(R.dimen._20sdp),
                        resources.getDimensionPixelOffset(R.dimen._10sdp)
                    )

                    val itemDecoration = GroupHeaderDecoration(
                        requireContext(),
                        adapterRequired,
                        false
                    )
                    // Highlights the first character of the header now stuck at the top. An empty
                    // header string would make first() throw NoSuchElementException.
                    itemDecoration.onStickyHeaderChanged = {
                        alphabetView.focusChar = it.first()
                    }
                    addItemDecoration(itemDecoration)

                }

                // One scroller is reused for every letter tap; its targetPosition is reset before
                // each startSmoothScroll.
                val smoothScroller = SnappingSmoothScroller(context, 3)
                // The adapter maps the tapped letter to the list position used as the scroll
                // target.
                alphabetView.onSelectChar = { char ->
                    smoothScroller.targetPosition = adapterRequired.getCharPosition(char)
                    layoutManager.startSmoothScroll(smoothScroller)
                }

                val scaledSidebarWidth = resources.getDimensionPixelOffset(R.dimen._20sdp).toFloat()
                val scaledLetterSpacing = resources.getDimensionPixelOffset(R.dimen._10sdp).toFloat()
                val scaledThumbSize = resources.getDimensionPixelOffset(R.dimen._16sdp).toFloat()

                alphabetView.sidebarWidth = scaledSidebarWidth
                alphabetView.letterSpacing = scaledLetterSpacing
                alphabetView.isRoundedTop = true
                alphabetView.thumbSize = scaledThumbSize
                // Forces a redraw so the sizes set above take effect.
                alphabetView.invalidate()
            } else {
                // isGone sets GONE, so the sidebar also takes up no layout space.
                alphabetView.isGone = true

            }

            rvList.apply {
                adapter = adapterRequired
                val animator = DefaultItemAnimator().apply {
                    // Rows that change on a new submitList are rebound in place, without the
                    // change cross-fade.
                    supportsChangeAnimations = false
                }
                this.layoutManager = layoutManager
                itemAnimator = animator
                setHasFixedSize(true)
                addOnScrollListener(
                    ScrollPaginationListener(12) {
                        viewModel.dispatch(MarketAction.LoadNextPage)
                    }
                )
            }

            btnBack.setOnClickListener {
                findNavController().navigateUp()
            }

            btnInfo.setOnClickListener {
                viewModel.dispatch(MarketAction.ShowInfo)
            }

            // The three filter buttons only dispatch actions; the list they produce comes back
            // through publicState.
            btnAll.setOnClickListener {
                viewModel.dispatch(MarketAction.FilterAll)
            }

            btnPurchases.setOnClickListener {
                viewModel.dispatch(MarketAction.FilterOwned)

            }

            btnRare.setOnClickListener {
                viewModel.dispatch(MarketAction.FilterRare)
            }

            btnAll.setTextIfChanged(localization.getStringByKey(LocKey.shop))
            btnPurchases.setTextIfChanged(localization.getStringByKey(LocKey.customization_filter_purchases))
            btnRare.setTextIfChanged(localization.getStringByKey(LocKey.customization_filter_rare))

            // The icon and the text both dispatch the same action, so a tap on either one counts.
            arrayOf(ivBalance, tvBalance).forEach { v ->
                v.setOnClickListener {
                    viewModel.dispatch(MarketAction.OpenBalance)
                }
            }

            arrayOf(ivCoins, tvCoins).forEach { v ->
                v.setOnClickListener {
                    viewModel.dispatch(MarketAction.OpenCoins)
                }
            }

            val publicState = viewModel.publicState
            // Launched in the view lifecycle's scope, so collection stops when the view is
            // destroyed, before onDestroyView clears the adapter. It goes on collecting while the
            // fragment is stopped.
            viewLifecycleOwner.lifecycleScope.launch {
                publicState.collect {
                    // Each emission hands the adapter the whole list, not a change.
                    adapterRequired.submitList(it.list)
                }
            }

            val eventFlow = viewModel.eventFlow
            viewLifecycleOwner.lifecycleScope.launch {
                eventFlow.collect {
                    // Only NeedsSetupEffect is handled here. Every other event is ignored by this screen.
                    when (it) {
                        is NeedsSetupEffect -> {
                            // The destination is built from the item carried by the effect.
                            findNavController().navigate(NavToCustomizationItemDialog(it.item))
                        }
                        else -> Unit
                    }
                }
            }

        }
    }


    /**
     * Runs on every start, so returning to this screen reports the category again. OTHER and
     * EMOTICON report nothing, and TEXT sends the same events as NAME.
     */
    override fun onStart() {
        super.onStart()
        when (args.type) {
            MarketCategoryType.FLAG -> {
                AnalyticsReporter.reportEvent(ProfileDecorationFlags.INSTANCE)
                AnalyticsTracker.trackScreen(RatingEvent.UpgradesProfileDecorationFlags)
            }

            MarketCategoryType.AVATAR -> {
                AnalyticsReporter.reportEvent(ProfileDecorationAvatar.INSTANCE)
                AnalyticsTracker.trackScreen(RatingEvent.UpgradesProfileDecorationAvatar)
            }

            MarketCategoryType.EMOZZI -> {
                AnalyticsReporter.reportEvent(ProfileDecorationEmoji.INSTANCE)
                AnalyticsTracker.trackScreen(RatingEvent.UpgradesProfileDecorationEmozzi)
            }

            MarketCategoryType.NAME -> {
                AnalyticsReporter.reportEvent(ProfileDecorationNameColor.INSTANCE)
                AnalyticsTracker.trackScreen(RatingEvent.UpgradesProfileDecorationNameColor)
            }

            MarketCategoryType.FRAME -> {
                AnalyticsReporter.reportEvent(ProfileDecorationFrameColor.INSTANCE)
                AnalyticsTracker.trackScreen(RatingEvent.UpgradesProfileDecorationFrameColor)

            }

            MarketCategoryType.OTHER -> {

            }

            MarketCategoryType.EMOTICON -> {

            }

            MarketCategoryType.TEXT -> {
                AnalyticsReporter.reportEvent(ProfileDecorationNameColor.INSTANCE)
                AnalyticsTracker.trackScreen(RatingEvent.UpgradesProfileDecorationNameColor)
            }

            else -> Unit
        }
    }

    override fun onDestroyView() {
        // Cleared before super so that adapterRequired fails fast if it is read later.
        adapter = null
        super.onDestroyView()
    }

    override fun onPause() {
        // Dispatched on every pause, before super, so the current filter is saved each time the
        // screen leaves the foreground.
        viewModel.dispatch(MarketAction.PersistFilter)
        super.onPause()
    }
}
