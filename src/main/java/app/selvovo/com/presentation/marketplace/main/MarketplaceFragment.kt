/*
 * Builds the shop screen: a RecyclerView of marketplace groups drawn by six view-binding
 * delegates, back navigation, a flying money overlay and rewarded-ad hooks. Dependencies come from
 * a Hilt fragment component that is built lazily and injected once from the attach callbacks. In
 * onViewCreated the fragment registers reward listeners, builds the adapter, wires the views and
 * then launches three collectors: view model state goes into the adapter items, view model events
 * go to MarketplaceCollector, and reward bus events become UNFREEZE_BALANCE. SHOW_PROMOS is sent
 * last. onDestroyView releases the adapter and reward listeners, and onStart/onStop bracket the
 * "Marketplace" message key and log the shop visit.
 */
package app.selvovo.com.presentation.marketplace.main

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import effects.FlyingOverlayController
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.selvovo.com.R
import app.selvovo.com.domain.models.MoneyType
import app.selvovo.com.presentation.home.HomeFragment
import app.ads.binding.LockedList
import app.selvovo.com.databinding.MarketplaceFragmentBinding
import app.analytics.AnalyticsTracker
import app.analytics.RatingEvent
import analytics.events.ShopEvent
import dagger.hilt.internal.Preconditions
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import app.marketplace.set.MarketplaceEntry
import app.analytics2.AnalyticsReporter
import app.analytics2.Shop2
import app.di.FragmentCImpl
import ui.PortraitFragment
import app.coroutines2.InAppMessageManager
import app.adapter2.GenericDelegate
import localization.LocalizationManager
import kotlinx.coroutines.launch
import app.game.proto.Analytics
import android.content.ContextWrapper as ComponentContextWrapper
import dagger.hilt.android.internal.managers.FragmentComponentManager as ComponentManager
import dagger.hilt.android.flags.FragmentGetContextFix
import marketplace.ActionTag
import marketplace.LoadState
import androidx.navigation.fragment.findNavController
import marketplace.GradientDividerDecoration
import marketplace.ItemTypeMatcher
import marketplace.MarketplaceBindings
import androidx.recyclerview.widget.DiffUtil
import marketplace.parentInflater0
import android.view.ViewGroup
import marketplace.MarketplaceBinder
import marketplace.MarketplaceCollector
import marketplace.MarketplaceEventDispatcher
import marketplace.MarketplaceFragmentBinder
import marketplace.MarketplaceViewModel
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import app.ui.dialogs.AdPlacement
import ads.reward.RewardEventBus
import ui.binding.MarketplaceGroupItemBinding
import ui.binding.MarketplaceRecyclerBinding
import ui.binding.MarketplaceSetItemBinding
import ads.reward.RewardFacade

class MarketplaceFragment : PortraitFragment<MarketplaceFragmentBinding>(R.layout.marketplace_fragment), GeneratedComponentManager<Any> {

    @JvmField
    var componentContext: ComponentContextWrapper? = null

    /**
     * Volatile so the unlocked null check in generatedComponent sees a fully constructed manager
     * published by another thread.
     */
    @Volatile
    @JvmField
    var componentManager: ComponentManager? = null

    lateinit var admobRewardedAdLoader2: RewardFacade

    lateinit var inAppMessageController: InAppMessageManager

    /**
     * Held nullable so onDestroyView can drop it together with the view. The state collector
     * writes through it with a safe call.
     */
    @JvmField
    var adapter: AsyncListDifferDelegationAdapter<MarketplaceEntry>? = null

    @JvmField
    var disableGetContextFix = false

    @JvmField
    val componentManagerLock = Any()

    /**
     * The attach overloads both reach inject, and this flag makes only the first call assign the
     * fields.
     */
    @JvmField
    var injected = false

    override val bindingFactory = MarketplaceFragmentBinder

    val viewModel: MarketplaceViewModel by viewModels()

    @JvmField
    val flyingOverlayController = FlyingOverlayController(true, 1)

    @JvmField
    val recyclerCleaner = LockedList(5)

    /**
     * Evaluated on first access: true only when arguments exist and hold true under
     * "from_not_enough_money"; missing arguments or a missing key give false.
     */
    @JvmField
    val lazyAction = lazy { arguments?.getBoolean("from_not_enough_money") == true }

    // Creates the component manager once, guarded by a double-checked lock
    override fun generatedComponent(): Any {
        if (componentManager == null) {
            synchronized(componentManagerLock) {
                if (componentManager == null) {
                    componentManager = ComponentManager(this)
                }
            }
        }
        return componentManager!!.generatedComponent()
    }

    /**
     * Returns null while the base context is absent, unless the fix flag was set to disabled when
     * the wrapper was created; otherwise it returns the component wrapper, creating it on first
     * use.
     */
    override fun getContext(): Context? {
        if (super.getContext() == null && !disableGetContextFix) {
            return null
        }
        initializeComponentContext()
        return componentContext
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    /**
     * Sets the wrapper and the fix flag only on the first call; later calls do nothing even after
     * a new attach.
     */
    fun initializeComponentContext() {
        if (componentContext == null) {
            val context = super.getContext()
            componentContext = ComponentManager.createContextWrapper(context, this)
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    fun inject() {
        if (!injected) {
            injected = true
            val fragmentComponent = generatedComponent() as FragmentCImpl
            val singletonComponent = fragmentComponent.appComponent
            localization = singletonComponent.localizationProvider.get() as LocalizationManager
            // The rewarded loader comes from the activity component, while the other two come from
            // the singleton component.
            admobRewardedAdLoader2 = fragmentComponent.activityComponent.timerProvider.get() as RewardFacade
            inAppMessageController = singletonComponent.analyticsSource.get() as InAppMessageManager
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        initializeComponentContext()
        inject()
    }

    override fun onDestroyView() {
        // The adapter is detached from rvList first, before the superclass tears the view down.
        binding.rvList.adapter = null
        super.onDestroyView()
        recyclerCleaner.clear()
        // The collector's safe call on adapter then does nothing until onViewCreated builds a new
        // one.
        adapter = null
        // These pair with the two addRewardListener calls in onViewCreated. Without them, each view
        // recreation adds another callback for the same key.
        admobRewardedAdLoader2.removeRewardListener(AdPlacement.FIRST, this)
        admobRewardedAdLoader2.removeRewardListener(AdPlacement.SECOND, this)
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        // Views inflated with this clone resolve dependencies through the fragment's component
        // instead of the plain activity context.
        return inflater.cloneInContext(ComponentManager.createContextWrapper(inflater, this))
    }

    override fun onPause() {
        super.onPause()
        // Every pause cancels the rewarded loader's current work, so it has to be started again
        // after resume.
        admobRewardedAdLoader2.cancel()
    }

    override fun onStart() {
        super.onStart()
        inAppMessageController.setActiveKey("Marketplace")
        // All three analytics calls run on every start, so coming back from the background or from
        // another screen logs the shop again.
        Analytics.logEvent(ShopEvent.SHOP)
        AnalyticsReporter.reportEvent(Shop2.INSTANCE)
        AnalyticsTracker.trackScreen(RatingEvent.Shop)
    }

    override fun onStop() {
        super.onStop()
        inAppMessageController.clearKey("Marketplace")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A reward under the first key regenerates the things, under the second it takes the free chest.
        admobRewardedAdLoader2.addRewardListener(AdPlacement.FIRST, this, MarketplaceEventDispatcher(this, 0))

        // The listeners are keyed by this fragment, which is the same owner that onDestroyView
        // passes when removing them.
        admobRewardedAdLoader2.addRewardListener(AdPlacement.SECOND, this, MarketplaceEventDispatcher(this, 1))

        val localization = localization
        // One GenericDelegate is shared by all six binders, so item clicks from every row type go
        // through the same listener.
        val listener = GenericDelegate(this, 6)
        // The manager picks, for each entry, the first registered delegate whose ItemTypeMatcher
        // accepts it, so the registration order below matters if matchers overlap.
        val delegatesManager = AdapterDelegatesManager<List<MarketplaceEntry>>()
        // Items are diffed on a background thread with the given item callback, so assigning items
        // later swaps the list asynchronously.
        val itemsAdapter = AsyncListDifferDelegationAdapter(MarketplaceBindings.timerUpdater as DiffUtil.ItemCallback<MarketplaceEntry>, delegatesManager)
        val firstDelegate = adapterDelegateViewBinding<MarketplaceEntry, MarketplaceEntry, MarketplaceRecyclerBinding>(
            { inflater, parent -> MarketplaceRecyclerBinding.inflate(inflater, parent, false) },
            ItemTypeMatcher(4),
            parentInflater0 as (ViewGroup) -> LayoutInflater,
            MarketplaceBinder(localization, listener, 7)
        )
        // This delegate inflates the recycler row layout; the next one inflates the set item
        // layout, and the remaining four share the group item layout and differ only in matcher
        // and binder.
        delegatesManager.addDelegate(firstDelegate)
        delegatesManager.addDelegate(
            adapterDelegateViewBinding<MarketplaceEntry, MarketplaceEntry, MarketplaceSetItemBinding>(
                { inflater, parent -> MarketplaceSetItemBinding.inflate(inflater, parent, false) },
                ItemTypeMatcher(1),
                parentInflater0 as (ViewGroup) -> LayoutInflater,
                MarketplaceBinder(localization, listener, 1)
            )
        )
        delegatesManager.addDelegate(
            adapterDelegateViewBinding<MarketplaceEntry, MarketplaceEntry, MarketplaceGroupItemBinding>(
                { inflater, parent -> MarketplaceGroupItemBinding.inflate(inflater, parent) },
                ItemTypeMatcher(5),
                parentInflater0 as (ViewGroup) -> LayoutInflater,
                MarketplaceBinder(localization, listener, 8)
            )
        )
        delegatesManager.addDelegate(
            adapterDelegateViewBinding<MarketplaceEntry, MarketplaceEntry, MarketplaceGroupItemBinding>(
                { inflater, parent -> MarketplaceGroupItemBinding.inflate(inflater, parent) },
                ItemTypeMatcher(2),
                parentInflater0 as (ViewGroup) -> LayoutInflater,
                MarketplaceBinder(localization, listener, 2)
            )
        )
        // This binder takes listener and localization in reverse order and has no numeric
        // argument.
        delegatesManager.addDelegate(
            adapterDelegateViewBinding<MarketplaceEntry, MarketplaceEntry, MarketplaceGroupItemBinding>(
                { inflater, parent -> MarketplaceGroupItemBinding.inflate(inflater, parent) },
                ItemTypeMatcher(3),
                parentInflater0 as (ViewGroup) -> LayoutInflater,
                MarketplaceBinder(listener, localization)
            )
        )
        delegatesManager.addDelegate(
            adapterDelegateViewBinding<MarketplaceEntry, MarketplaceEntry, MarketplaceGroupItemBinding>(
                { inflater, parent -> MarketplaceGroupItemBinding.inflate(inflater, parent) },
                ItemTypeMatcher(0),
                parentInflater0 as (ViewGroup) -> LayoutInflater,
                MarketplaceBinder(localization, listener, 0)
            )
        )
        adapter = itemsAdapter

        with(binding) {
            val back = btnBack
            val recyclerView = rvList

            back.setOnClickListener {
                viewModel.onAction(ActionTag.BACK)
            }

            // The back button is hidden when the grandparent fragment is HomeFragment. For
            // example, a shop shown inside the home screen's container has no back button, while a
            // standalone shop shows one.
            btnBack.visibility = if (parentFragment?.parentFragment is HomeFragment) View.GONE else View.VISIBLE

            recyclerView.layoutManager = LinearLayoutManager(requireContext())
            // With no item animator, updates from the differ replace rows in place without change
            // animations.
            recyclerView.itemAnimator = null
            // Three color stops from top to bottom with the last two equal, so the lower half of
            // each divider is a flat color.
            recyclerView.addItemDecoration(
                GradientDividerDecoration(
                    GradientDrawable(
                        GradientDrawable.Orientation.TOP_BOTTOM,
                        intArrayOf(
                            Color.parseColor("#334dac"),
                            Color.parseColor("#071956"),
                            Color.parseColor("#071956")
                        )
                    )
                )
            )
            recyclerView.adapter = adapter

            with(vFlyingOverlay) {
                // The overlay's lock state is applied to the view before the controller starts
                // sending to it.
                flyingOverlayController.isLocked.let {
                    setLockUI(it)
                }
                // The controller keeps this overlay view as its sink; the view is replaced on each
                // view creation.
                flyingOverlayController.sink = this
            }

            // Queues one animation per currency, anchored to the money and coins icons.
            flyingOverlayController.postMoneyAnimation(MoneyType.Money, ivMoney)
            flyingOverlayController.postMoneyAnimation(MoneyType.Coins, ivCoins)
        }

        val state = viewModel.publicState
        viewLifecycleOwner.lifecycleScope.launch {
            state.collect { data ->
                adapter?.items = data.groups.filter { (key, entry) -> entry != null && (key != "promos_group" || !entry.isEmpty() || data.groups["set_group"] != null) }.values.filterNotNull()
            }
        }

        val events = viewModel.eventFlow
        viewLifecycleOwner.lifecycleScope.launch {
            // Events are handled by a MarketplaceCollector bound to this fragment, so navigation
            // or dialogs driven by the view model run in the view's lifecycle scope.
            events.collect(MarketplaceCollector(this@MarketplaceFragment, 1))
        }

        val rewardEvents = RewardEventBus.eventStream
        viewLifecycleOwner.lifecycleScope.launch {
            rewardEvents.collect {
                // Every reward event sends UNFREEZE_BALANCE: the groups' update with the things' reload flag off.
                viewModel.onAction(ActionTag.UNFREEZE_BALANCE)
            }
        }

        // Sent after the three collectors are launched, so the state and events it produces reach
        // them.
        viewModel.onAction(ActionTag.SHOW_PROMOS)
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val contextWrapper = componentContext
        // On a repeated attach, the existing wrapper must belong to the same activity instance, or
        // an IllegalStateException is thrown with this message.
        Preconditions.checkState(
            contextWrapper == null || ComponentManager.findActivity(contextWrapper) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        initializeComponentContext()
        inject()
    }
}
