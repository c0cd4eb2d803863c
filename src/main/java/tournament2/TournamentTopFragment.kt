/*
 * Shows the tournament rating screen. It fills fixed labels from the localization manager and sets
 * up a vertical list backed by a rating adapter. It then hands the view model's public state and
 * event flows to ViewStateCollectorJob coroutines tied to the view lifecycle. Hilt fragment
 * injection is done by hand: a lazily created FragmentComponentManager supplies the component, and
 * a wrapped context serves getContext and layout inflation. Both onAttach overloads run
 * initContext before injectComponent, so localization is set before onViewCreated reads it.
 */
package tournament2

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.analytics.AnalyticsTracker
import app.analytics.RatingEvent
import app.analytics2.AnalyticsReporter
import app.analytics2.TournamentRatingEvent
import app.consent.GridSpacingDecoration
import app.selvovo.com.R
import app.di.FragmentCImpl
import app.ui.extensions.setTextIfChanged
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.android.internal.managers.ViewComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.internal.Preconditions
import kotlinx.coroutines.launch
import localization.LocalizationManager
import localization.StringKeys
import rating.RatingAdapter
import analytics.events.TournamentRatingEvent as ScreenEvent
import app.game.proto.Analytics as ScreenTracker
import ui.PortraitFragment
import ui.binding.TournamentTopFragmentBinding

class TournamentTopFragment : PortraitFragment<TournamentTopFragmentBinding>(layoutId = R.layout.tournament_top_fragment),
    GeneratedComponentManager<Any> {
    private var contextWrapper: ContextWrapper? = null
    private var contextInitialized = false
    private var injected = false



    override fun generatedComponent(): Any {
        // Double-checked locking on the volatile field means that concurrent callers share a
        // single FragmentComponentManager.
        if (componentManager == null) {
            synchronized(lock) {
                if (componentManager == null) {
                    componentManager = FragmentComponentManager(this)
                }
            }
        }
        return componentManager!!.generatedComponent()
    }


    private val lock = Any()

    @Volatile
    private var componentManager: FragmentComponentManager? = null

    /**
     * Returns the Hilt context wrapper once the fragment has a base context. When the fix flag
     * left contextInitialized true, it keeps returning the wrapper after that base context is
     * gone.
     */
    override fun getContext(): Context? {
        return if ((super.getContext() != null) || contextInitialized) {
            initContext()
            contextWrapper
        }
        else {
            null
        }
    }

    /**
     * Wraps the fragment's default factory with Hilt's, so that viewModels() below is served by
     * it.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    private fun injectComponent() {
        // Both onAttach overloads call this method, and the flag keeps the component lookup and
        // the localization assignment to a single run.
        if (injected) {
            return
        }
        injected = true
        val component = generatedComponent() as FragmentCImpl
        localization = component.appComponent.localizationProvider.get() as LocalizationManager
    }

    private fun initContext() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            // Set true only when the get-context fix is disabled, which changes the null branch of
            // getContext.
            contextInitialized = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        initContext()
        injectComponent()
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val layoutInflater = super.onGetLayoutInflater(savedInstanceState)
        // Views inflated through this inflater get the Hilt-wrapped context.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this))
    }

    var adapter: RatingAdapter? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        AnalyticsReporter.report(TournamentRatingEvent.INSTANCE)
        ScreenTracker.track(ScreenEvent.INSTANCE)
        AnalyticsTracker.track(RatingEvent.TournamentRating)

        // A new adapter is built for each view creation, with false and a callback that does
        // nothing.
        adapter = RatingAdapter(localization, false) { }

        val binding = binding<TournamentTopFragmentBinding>()

        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
        }


        binding.tvTitle.text = localization.getStringByKey(StringKeys.tournament_top_title);

        binding.tvBalanceLabel.setTextIfChanged(localization.getStringByKey(StringKeys.tournament_top_balance))


        binding.tvStartBalanceLabel.setTextIfChanged(localization.getStringByKey(StringKeys.tournament_init_balance))


        binding.tvProfitLabel.setTextIfChanged(localization.getStringByKey(StringKeys.tournament_profit))


        binding.tvFreeBalanceLabel.setTextIfChanged(localization.getStringByKey(StringKeys.tournament_top_balance_free))



        val rvList = binding.rvList
        rvList.setHasFixedSize(true)

        // Item spacing comes from a dimension resource, so it scales with the screen.
        val space1 = resources.getDimensionPixelSize(R.dimen._6sdp)
        val decoration1 = GridSpacingDecoration(space1)
        rvList.addItemDecoration(decoration1)
        rvList.layoutManager = LinearLayoutManager(context)

        // Cannot fail here, because the adapter was assigned above in this same method.
        rvList.adapter = checkNotNull(adapter)

        val publicState = viewModel.publicState
        // Id 0 makes the collector render public state. Both collectors run in the view lifecycle
        // scope, so destroying the view cancels them.
        viewLifecycleOwner.lifecycleScope.launch {
            ViewStateCollectorJob(0, this@TournamentTopFragment, publicState, this@TournamentTopFragment)()
        }

        val eventFlow = viewModel.eventFlow
        viewLifecycleOwner.lifecycleScope.launch {
            // Id 1 makes the collector handle one-off events from the view model.
            ViewStateCollectorJob(1, this@TournamentTopFragment, eventFlow, this@TournamentTopFragment)()
        }
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        // Fails when the fragment is attached again to an activity other than the one its context
        // wrapper was built for.
        Preconditions.checkState(
            contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        initContext()
        injectComponent()
    }

    /**
     * Created lazily on first access in onViewCreated, through the Hilt-wrapped factory above.
     */
    private val viewModel: TournamentTopViewModel by viewModels()

    /**
     * Binds the layout view that the base class has already inflated.
     */
    override val bindingInflater: (View) -> TournamentTopFragmentBinding = TournamentTopFragmentBinding::bind

}
