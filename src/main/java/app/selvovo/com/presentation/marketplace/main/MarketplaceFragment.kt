package app.selvovo.com.presentation.marketplace.main

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.compose.runtime.AnalyticsHelper
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.selvovo.com.R
import app.selvovo.com.domain.models.MoneyType
import app.selvovo.com.presentation.home.HomeFragment
import app.functions2.DispatchFunction2
import app.ads.binding.LockedList
import ui.binding.MarketplaceFragmentBinding
import app.analytics.AnalyticsTracker
import app.analytics.RatingEvent
import analytics.events.ShopScreenEvent
import checks.Preconditions
import adapter.DelegatingAdapter
import app.analytics2.AnalyticsReporter
import app.analytics2.Shop2
import dl.ChartItem
import app.di.FragmentCImpl
import ui.PortraitFragment
import app.coroutines2.InAppMessageManager
import app.adapter2.GenericDelegate
import localization.LocalizationManager
import kotlinx.coroutines.launch
import app.game.proto.Analytics
import app.marketplace.chest.DispatchAction
import lq.ComponentContextWrapper
import lq.ComponentManager
import marketplace.ActionTag
import marketplace.GradientDividerDecoration
import marketplace.ItemTypeMatcher
import marketplace.MarketplaceBinder
import marketplace.MarketplaceEventDispatcher
import marketplace.MarketplaceFragmentBinder
import marketplace.MarketplaceFragmentProvider
import marketplace.MarketplaceViewModel
import app.provider.Provider2
import app.net.url.UrlUtils
import app.shop.ShopRpcKt
import app.ui.dialogs.DialogKeys
import ads.reward.RewardFacade

class MarketplaceFragment : PortraitFragment<MarketplaceFragmentBinding>(R.layout.marketplace_fragment), Provider2 {

    @JvmField
    var componentContext: ComponentContextWrapper? = null

    @Volatile
    @JvmField
    var componentManager: ComponentManager? = null

    lateinit var admobRewardedAdLoader2: RewardFacade

    lateinit var inAppMessageController: InAppMessageManager

    @JvmField
    var adapter: DelegatingAdapter? = null

    @JvmField
    var disableGetContextFix = false

    @JvmField
    val componentManagerLock = Any()

    @JvmField
    var injected = false

    @JvmField
    override val bindingFactory = MarketplaceFragmentBinder.binder

    private val viewModel: MarketplaceViewModel by viewModels()

    @JvmField
    val flyingOverlayController = AnalyticsHelper(true, 1)

    @JvmField
    val recyclerCleaner = LockedList(5)

    @JvmField
    val lazyAction = lazy(DispatchAction(this, 5))

    // Creates the component manager once, guarded by a double-checked lock
    override fun generatedComponent(): Any {
        // componentManager is @Volatile so the unlocked check sees a manager built on another
        // thread.
        if (componentManager == null) {
            synchronized(componentManagerLock) {
                if (componentManager == null) {
                    componentManager = ComponentManager(this)
                }
            }
        }
        return componentManager!!.generatedComponent()
    }

    override fun getContext(): Context? {
        if (super.getContext() == null && !disableGetContextFix) {
            return null
        }
        initializeComponentContext()
        return componentContext
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = UrlUtils.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    fun initializeComponentContext() {
        if (componentContext == null) {
            val context = super.getContext()
            componentContext = ComponentContextWrapper(context, this)
            disableGetContextFix = ShopRpcKt.isGetContextFixDisabled(super.getContext())
        }
    }

    fun inject() {
        if (!injected) {
            injected = true
            val fragmentComponent = (generatedComponent() as MarketplaceFragmentProvider) as FragmentCImpl
            val singletonComponent = fragmentComponent.singletonCImpl
            localizationManager = singletonComponent.localizationManagerProvider.get() as LocalizationManager
            // The rewarded loader comes from activityCImpl, while the other two come from the
            // singleton component.
            admobRewardedAdLoader2 = fragmentComponent.activityCImpl.rewardedAdLoaderProvider.get() as RewardFacade
            inAppMessageController = singletonComponent.inAppMessageManagerProvider.get() as InAppMessageManager
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        initializeComponentContext()
        inject()
    }

    override fun onDestroyView() {
        (binding!! as MarketplaceFragmentBinding).recyclerView.adapter = null
        super.onDestroyView()
        recyclerCleaner.clear()
        adapter = null
        // These pair with the two subscribe calls in onViewCreated. Without them, each view
        // recreation adds another callback for the same key.
        admobRewardedAdLoader2.unsubscribe(DialogKeys.REQUEST_ONE, this)
        admobRewardedAdLoader2.unsubscribe(DialogKeys.REQUEST_TWO, this)
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        return inflater.cloneInContext(ComponentContextWrapper(inflater, this))
    }

    override fun onPause() {
        super.onPause()
        // The loader is stopped on every pause. Nothing in this class restarts it.
        admobRewardedAdLoader2.stopLoader()
    }

    override fun onStart() {
        super.onStart()
        inAppMessageController.setActiveKey("Marketplace")
        // All three screen reports run on every onStart, so returning from background logs the
        // screen again.
        Analytics.logScreen(ShopScreenEvent.MARKETPLACE)
        AnalyticsReporter.reportEvent(Shop2.MARKETPLACE)
        AnalyticsTracker.trackScreen(RatingEvent.Shop)
    }

    override fun onStop() {
        super.onStop()
        inAppMessageController.clearKey("Marketplace")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both request keys trigger the same status refresh.
        admobRewardedAdLoader2.subscribe(DialogKeys.REQUEST_ONE, this) {
            viewModel.onAction(ActionTag.UPDATE_STATUSES)
        }

        admobRewardedAdLoader2.subscribe(DialogKeys.REQUEST_TWO, this) {
            viewModel.onAction(ActionTag.UPDATE_STATUSES)
        }

        val localization = getLocalization()
        val listener = GenericDelegate(this, 6)
        val itemsAdapter = DelegatingAdapter()
        // Six delegates, one per ItemTypeMatcher value. Each renders the items its matcher
        // selects.
        val firstDelegate = ChartItem(
            DispatchFunction2(15),
            MarketplaceBinder(4),
            MarketplaceEventDispatcher(localization, listener, 7),
            ItemTypeMatcher.FIRST
        )
        val delegatesManager = itemsAdapter.delegatesManager
        delegatesManager.addDelegate(firstDelegate)
        delegatesManager.addDelegate(
            ChartItem(
                DispatchFunction2(9),
                MarketplaceBinder(1),
                MarketplaceEventDispatcher(localization, listener, 1),
                ItemTypeMatcher.SECOND
            )
        )
        delegatesManager.addDelegate(
            ChartItem(
                DispatchFunction2(17),
                MarketplaceBinder(5),
                MarketplaceEventDispatcher(localization, listener, 8),
                ItemTypeMatcher.THIRD
            )
        )
        delegatesManager.addDelegate(
            ChartItem(
                DispatchFunction2(10),
                MarketplaceBinder(2),
                MarketplaceEventDispatcher(localization, listener, 2),
                ItemTypeMatcher.FOURTH
            )
        )
        // This dispatcher takes listener and localization in reverse order and has no numeric
        // argument.
        delegatesManager.addDelegate(
            ChartItem(
                DispatchFunction2(8),
                MarketplaceBinder(3),
                MarketplaceEventDispatcher(listener, localization),
                ItemTypeMatcher.FIFTH
            )
        )
        delegatesManager.addDelegate(
            ChartItem(
                DispatchFunction2(18),
                MarketplaceBinder(0),
                MarketplaceEventDispatcher(localization, listener, 0),
                ItemTypeMatcher.SIXTH
            )
        )
        adapter = itemsAdapter

        with(binding!! as MarketplaceFragmentBinding) {
            val back = btnBack
            val recyclerView = recyclerView

            back.setOnClickListener {
                viewModel.onAction(ActionTag.BACK_PRESSED)
            }

            // Hidden when the screen sits two levels under HomeFragment, and shown when it is
            // opened on its own.
            btnBack.visibility = if (parentFragment?.parentFragment is HomeFragment) View.GONE else View.VISIBLE

            recyclerView.layoutManager = LinearLayoutManager(requireContext())
            // With no animator, list updates such as status refreshes apply without change
            // animations.
            recyclerView.itemAnimator = null
            // There are three evenly spaced stops and the last two are equal. So the colour shifts
            // over the top half of each divider, and the bottom half is solid.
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
                // The overlay gets the current lock state before it becomes the controller's sink.
                flyingOverlayController.isLocked.let {
                    setLockUI(it)
                }
                flyingOverlayController.sink = this
            }

            flyingOverlayController.postMoneyAnimation(MoneyType.Money, ivMoney)
            flyingOverlayController.postMoneyAnimation(MoneyType.Coins, ivCoins)
        }

        val state = viewModel.state
        viewLifecycleOwner.lifecycleScope.launch {
            state.collect { data ->
                adapter?.setAdapterData(data.items)
            }
        }

        val events = viewModel.events
        viewLifecycleOwner.lifecycleScope.launch {
            events.collect { }
        }

        val rewardEvents = admobRewardedAdLoader2.rewardEvents
        viewLifecycleOwner.lifecycleScope.launch {
            rewardEvents.collect {
                // Every reward event asks for a banner ad load.
                viewModel.onAction(ActionTag.LOAD_BANNER_AD)
            }
        }

        // The initial action is sent last, after the collectors above have been launched.
        viewModel.onAction(ActionTag.THIRD)
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val contextWrapper = componentContext
        // A second attach to the same activity passes. Attaching to a different activity fails
        // here.
        Preconditions.checkState(
            contextWrapper == null || ComponentManager.findActivity(contextWrapper) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        initializeComponentContext()
        inject()
    }
}
