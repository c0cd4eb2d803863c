/*
 * Shows the list of opened deals, tying a view binding, a DealsViewModel and a rewarded-ad facade
 * together under Hilt's manual fragment-injection pattern. On attach it builds a component context
 * wrapper and pulls the RewardFacade from the generated component once. On view creation it sets
 * up the RecyclerView, filter buttons, empty-list texts and an ad slot. It also registers a reward
 * listener that forwards results to the view model, and starts collecting the view model's state
 * and events. onPause and onResume toggle the shimmer, and onDestroyView detaches the adapter and
 * removes the reward listener added for that view.
 */
package app.deals4

import ads.reward.RewardFacade
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ads4.AdSlotFragment
import app.auth.FirebaseAuthHelper
import app.consent.GridSpacingDecoration
import app.selvovo.com.R
import analytics4.AnalyticsScreen
import app.ui.dialogs.AdPlacement
import com.google.android.material.button.MaterialButton
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.internal.Preconditions
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import localization.StringKeys
import ui.PortraitFragment
import ui.binding.DealsOpenedListFragmentBinding

class DealsOpenedListFragment : PortraitFragment<DealsOpenedListFragmentBinding>(R.layout.deals_opened_list_fragment),
	GeneratedComponentManager<Any> {

	private var componentContextWrapper: ContextWrapper? = null

	@Volatile
	private var componentManager: FragmentComponentManager? = null

	/**
	 * Assigned only by inject(). Any method that touches it before onAttach throws
	 * UninitializedPropertyAccessException.
	 */
	lateinit var rewardedAdLoader: RewardFacade

	/**
	 * Created once per fragment in onCreate and reused when the view is recreated. onViewCreated
	 * fails through checkNotNull if it is missing.
	 */
	private var dealsAdapter: OpenDealsAdapter? = null

	// True when Hilt's fragment getContext() fix is disabled
	private var injected = false

	private val lock = Any()

	/**
	 * Guards inject() so that both onAttach overloads, which each call it, fetch the RewardFacade
	 * only once.
	 */
	private var injectedInitialized = false

	/**
	 * Resolved through the Hilt-wrapped defaultViewModelProviderFactory below.
	 */
	val viewModel: DealsViewModel by viewModels()

	override val bindingInflater = DealsOpenedBinder.binder

	override fun generatedComponent(): Any {
		if (componentManager == null) {
			synchronized(lock) {
				if (componentManager == null) {
					componentManager = FragmentComponentManager(this)
				}
			}
		}
		return componentManager!!.generatedComponent()
	}

	override val bindingFactory: (View) -> DealsOpenedListFragmentBinding = bindingInflater

	/**
	 * Returns null only while there is no host context and the getContext fix is not disabled.
	 * Otherwise it returns the wrapper, which may be one kept from an earlier attach.
	 */
	override fun getContext(): Context? {
		if (super.getContext() == null && !injected) {
			return null
		}
		ensureComponentContext()
		return componentContextWrapper
	}

	override val defaultViewModelProviderFactory: ViewModelProvider.Factory
		get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

	/**
	 * Creates the wrapper only once. Later calls keep the first wrapper and the injected flag
	 * computed alongside it.
	 */
	fun ensureComponentContext() {
		if (componentContextWrapper == null) {
			componentContextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this)
			injected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
		}
	}

	fun inject() {
		if (!injectedInitialized) {
			injectedInitialized = true
			// The component is cast to app.di.FragmentCImpl, and the timerProvider value to
			// RewardFacade. Either cast throws ClassCastException if the graph supplies other
			// types.
			rewardedAdLoader = (generatedComponent() as app.di.FragmentCImpl).activityComponent.timerProvider.get() as RewardFacade
		}
	}

	override fun onAttach(context: Context) {
		super.onAttach(context)
		ensureComponentContext()
		inject()
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		dealsAdapter = OpenDealsAdapter(localization, FirebaseAuthHelper(this, 25))
	}

	/**
	 * The adapter outlives the view, so it is detached from the old RecyclerView first. The reward
	 * listener added in onViewCreated is removed here to match that registration.
	 */
	override fun onDestroyView() {
		binding?.rvList?.adapter = null
		super.onDestroyView()
		rewardedAdLoader.removeRewardListener(AdPlacement.DEALS_OPENED_LIST, this)
	}

	/**
	 * Views inflated by this fragment receive the Hilt component context instead of the plain host
	 * context.
	 */
	override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
		val inflater = super.onGetLayoutInflater(savedInstanceState)
		return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this))
	}

	override fun onPause() {
		super.onPause()
		// Pending rewarded-ad work is cancelled whenever the screen leaves the foreground. The
		// shimmer pauses with it and restarts in onResume.
		rewardedAdLoader.cancel()
		binding!!.shimmerLayout.shimmerLayout.stopShimmer()
	}

	override fun onResume() {
		super.onResume()
		binding!!.shimmerLayout.shimmerLayout.startShimmer()
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		rewardedAdLoader.addRewardListener(AdPlacement.DEALS_OPENED_LIST, this) { viewModel.onProlongResult(it) }
		// A missing arguments bundle or missing is_tournament key falls back to the regular
		// opened-list analytics screen.
		val section: AnalyticsScreen = if (arguments?.getBoolean("is_tournament") == true) {
			AnalyticsScreen.TournamentOpenedListSection
		} else {
			AnalyticsScreen.OpenedListSection
		}
		AdSlotFragment.addSlotFragment(this, R.id.nativeSlot, section, null)
		val viewBinding = binding!!
		val rvList = viewBinding.rvList
		val btnAll = viewBinding.btnAll
		val btnGoTrade = viewBinding.btnGoTrade
		val itemAnimator = DefaultItemAnimator()
		// With change animations off, item updates rebind in place without a cross-fade.
		itemAnimator.supportsChangeAnimations = false
		rvList.itemAnimator = itemAnimator
		rvList.setHasFixedSize(true)
		val spacing = resources.getDimensionPixelSize(R.dimen._6sdp)
		rvList.addItemDecoration(GridSpacingDecoration(spacing))
		rvList.layoutManager = LinearLayoutManager(context)
		rvList.adapter = checkNotNull(dealsAdapter)
		rvList.setRecycledViewPool(RecyclerView.RecycledViewPool())
		btnGoTrade.text = localization.getStringByKey(StringKeys.deals_opened_go_trading)
		// Each control gets the fragment and its own integer code from 0 to 5.
		// DealsFilterClickListener decides what each code does.
		btnGoTrade.setOnClickListener(DealsFilterClickListener(this, 0))
		btnAll.visibility = View.GONE
		// btnAll is hidden but still receives code 1.
		btnAll.setOnClickListener(DealsFilterClickListener(this, 1))
		viewBinding.btnTrade.setOnClickListener(DealsFilterClickListener(this, 2))
		viewBinding.btnTornamentWeek.setOnClickListener(DealsFilterClickListener(this, 3))
		viewBinding.btnTornamentWeek.text = localization.getStringByKey(StringKeys.tournament_week)
		viewBinding.btnProcessed.setOnClickListener(DealsFilterClickListener(this, 4))
		val emptyListLayout = viewBinding.emptyListLayout
		val emptyText = emptyListLayout.secondaryView as TextView
		val beginButton = emptyListLayout.primaryView as MaterialButton
		emptyText.text = localization.getStringByKey(StringKeys.deals_opened_empty)
		beginButton.text = localization.getStringByKey(StringKeys.trading_begin)
		beginButton.setOnClickListener(DealsFilterClickListener(this, 5))
		val stateBinding = binding!!
		val state = viewModel.state
		// State is collected while the view is at least CREATED, so the collector that holds the
		// binding keeps updating the UI while the fragment is stopped.
		viewLifecycleOwner.lifecycleScope.launch {
			viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) { state.collect(DealsScreenCollector(stateBinding, this@DealsOpenedListFragment)) }
		}
		// Events are read only while the view is at least STARTED, and their collector gets no
		// binding.
		val events = viewModel.events.receiveAsFlow()
		viewLifecycleOwner.lifecycleScope.launch {
			viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) { events.collect(DealsScreenCollector(null, this@DealsOpenedListFragment)) }
		}
	}

	override fun onAttach(activity: Activity) {
		super.onAttach(activity)
		// Throws IllegalStateException if the fragment is re-attached to a different activity than
		// the one its existing wrapper belongs to.
		Preconditions.checkState(
			componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) === activity,
			"onAttach called multiple times with different Context! Hilt Fragments should not be retained."
		)
		ensureComponentContext()
		inject()
	}

	companion object {
	}
}
