/*
 * Hosts a two-tab deals screen whose pages come from DealsPagesAdapter, and wraps it in component
 * and context wiring. onAttach builds the context wrapper and injects localization once. onCreate
 * reads the starting category, and onViewCreated logs analytics for it, labels the tabs, wires the
 * pager and mediator, and then jumps to that category's page. DealsTabSelectedListener in mode 0
 * writes the selected category back into category and logs the same events.
 */
package deals2

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.game.proto.Analytics
import app.selvovo.com.R
import app.selvovo.com.domain.models.DealCategory
import dagger.hilt.internal.Preconditions as Checks
import android.content.ContextWrapper as ComponentContextWrapper
import dagger.hilt.android.internal.managers.FragmentComponentManager as ComponentManager
import dagger.hilt.android.flags.FragmentGetContextFix
import ui.binding.TournamentBinding
import app.provider.Provider2
import analytics.events.TournamentDealsClosedAltEvent
import analytics.events.TournamentDealsOpenedEvent
import app.di.FragmentCImpl
import localization.LocalizationManager as LocalizationApi
import localization.StringKeys
import app.analytics2.AnalyticsReporter
import app.analytics2.TournamentDealsClosed
import app.analytics2.TournamentDealsOpened
import com.google.android.material.tabs.TabLayoutMediator as TabPagerMediator
import app.analytics.AnalyticsTracker
import app.analytics.RatingEvent
import ui.PortraitFragment
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories

class DealsFragment :
    PortraitFragment<TournamentBinding>(R.layout.deals_fragment),
    Provider2 {

    private var contextWrapper: ComponentContextWrapper? = null

    @Volatile
    private var componentManager: ComponentManager? = null

    private var injectedContext = false

    private val componentLock = Any()

    private var injected = false

    /**
     * Creates the component manager lazily with double-checked locking. The field is volatile, so
     * other threads see the fully built manager, and the lock lets only one instance be created.
     */
    override fun provide(): Any {
        if (componentManager == null) {
            synchronized(componentLock) {
                if (componentManager == null) {
                    componentManager = ComponentManager(this)
                }
            }
        }
        return componentManager!!.generatedComponent()
    }

    /**
     * Builds the wrapper only while contextWrapper is null. injectedContext keeps the fix flag
     * read from that first base context and is not recomputed later.
     */
    private fun injectContext() {
        if (contextWrapper == null) {
            contextWrapper = ComponentManager.createContextWrapper(super.getContext(), this)
            injectedContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    /**
     * Returns null only while there is no base context and the flag is false. Otherwise it returns
     * the wrapper, creating it first if needed.
     */
    override fun getContext(): Context? {
        if (super.getContext() == null && !injectedContext) {
            return null
        }
        injectContext()
        return contextWrapper
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)
    }

    /**
     * The injected flag makes this run once per instance, so calls from both onAttach overloads
     * after the first have no effect.
     */
    private fun inject() {
        if (!injected) {
            injected = true
            localization =
                (provide() as BillingProductsHolder as FragmentCImpl).appComponent.localizationProvider
                    .get() as LocalizationApi
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        injectContext()
        inject()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing arguments give null and a missing key gives 0, so both leave category at OPENED.
        // Only "tab" = 1 selects CLOSED.
        category = if (arguments?.getInt("tab") == 1) DealCategory.CLOSED else DealCategory.OPENED
    }

    /**
     * Detaches the adapter, which was built with this fragment, while the view still exists. A
     * fresh adapter is attached in each onViewCreated.
     */
    override fun onDestroyView() {
        (binding!! as TournamentBinding).pager.adapter = null
        super.onDestroyView()
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        // Clones the inflater over a component context wrapper, so views inflated for this
        // fragment get that wrapper as their context.
        return inflater.cloneInContext(ComponentManager.createContextWrapper(inflater, this))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = DealsPagesAdapter(this)
        if (category == DealCategory.OPENED) {
            Analytics.log(TournamentDealsOpenedEvent.TOURNAMENT_DEALS_OPENED)
            AnalyticsReporter.track(TournamentDealsOpened.INSTANCE)
            AnalyticsTracker.trackScreen(RatingEvent.TournamentDealsOpened)
        } else {
            Analytics.log(TournamentDealsClosedAltEvent.TOURNAMENT_DEALS_CLOSED_ALT)
            AnalyticsReporter.track(TournamentDealsClosed.INSTANCE)
            AnalyticsTracker.trackScreen(RatingEvent.TournamentDealsClosed)
        }
        val binding = binding!! as TournamentBinding
        binding.vgTournamentFooter.setVisibility(View.VISIBLE)
        binding.tvFooterTitle.setText(localization.getStringByKey(StringKeys.tournament_deals_title))
        binding.toolbar.setVisibility(View.GONE)
        val mediator = TabPagerMediator(
            binding.tabLayout, binding.pager) { tab, position ->
                tab.text = localization.getStringByKey(if (position == 0) StringKeys.deals_opened else StringKeys.deals_closed)
            }
        binding.pager.addOnAttachStateChangeListener(
            DealsAttachStateListener(
                binding,
                mediator,
                0
            )
        )
        binding.pager.offscreenPageLimit = 2
        // The adapter must be set before mediator.attach(), which throws if the ViewPager2 has no
        // adapter yet.
        binding.pager.adapter = adapter
        mediator.attach()
        binding.tabLayout.addOnTabSelectedListener(DealsCategoryTabListener(this))
        // Posted so the jump runs after the pending layout, with no animation. The page index is
        // the enum ordinal, so DealCategory order must match the tabs, where position 0 is labeled
        // deals_opened.
        binding.pager.post { binding.pager.setCurrentItem(category.ordinal, false) }
    }

    /**
     * Rejects reattachment to a different activity, then repeats the Context overload's steps. The
     * guards in injectContext and inject make that second run a no-op.
     */
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val contextWrapper = contextWrapper
        Checks.checkArgument(
            contextWrapper == null || ComponentManager.findActivity(contextWrapper) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        injectContext()
        inject()
    }

    /**
     * Set from arguments in onCreate and read in onViewCreated to pick the analytics events and
     * the starting page.
     */
    var category: DealCategory = DealCategory.OPENED

    companion object {}

    override val bindingFactory: Function1<View, TournamentBinding>
        get() = DealsFragmentBindingFunction.bindingFunction
}
