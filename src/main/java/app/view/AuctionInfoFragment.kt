/*
 * Shows an auction lot's bet details inside a parent fragment, sharing the parent's
 * LotDetailViewModel for both clicks and state. The fragment wires itself into Hilt by hand.
 * provide lazily creates one component manager, getContext and onGetLayoutInflater hand out
 * context wrappers built from it, and injectIfNeeded pulls the localization manager from the
 * component once on attach. onViewCreated then sets fixed texts and click handlers and collects
 * uiState into the price and step fields until the view is destroyed.
 */
package app.view

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.selvovo.com.R
import android.content.ContextWrapper
import dagger.hilt.internal.Preconditions as MiscUtils
import app.auction.LotDetailViewModel
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import app.di.FragmentCImpl
import app.provider.Provider2
import dagger.hilt.android.internal.managers.FragmentComponentManager as ComponentManager
import localization.LocalizationManager
import localization.StringKeys
import ui.PortraitFragment
import ui.binding.AuctionInfoFragmentBinding
import kotlinx.coroutines.launch
import app.deeplink.CurrencyFormatter

class AuctionInfoFragment : PortraitFragment<AuctionInfoFragmentBinding>(R.layout.auction_info_fragment), Provider2 {

    /**
     * Guards only the one-time creation of componentManager in provide.
     */
    private val lock = Any()

    /**
     * Volatile so that the unsynchronized first check in provide sees a manager published by
     * another thread.
     */
    @Volatile
    private var componentManager: ComponentManager? = null
    private var componentContext: ContextWrapper? = null
    private var pendingTag: String? = null
    /**
     * Set from the get-context-fix flag, it decides whether getContext may build a wrapper while
     * the base context is still null.
     */
    private var injected = false

    private var injectedFlag = false

    /**
     * Scoped to the parent fragment, so the parent and this fragment share one instance.
     * requireParentFragment throws IllegalStateException on first access if this fragment is not
     * nested.
     */
    private val viewModel: LotDetailViewModel by viewModels(ownerProducer = { requireParentFragment() })

    override fun provide(): Any {
        // Double-checked locking: the outer check skips the lock once the manager exists, and the
        // inner one stops two threads that both saw null from creating two managers.
        if (componentManager == null) {
            synchronized(lock) {
                if (componentManager == null) {
                    componentManager = ComponentManager(this)
                }
            }
        }
        return componentManager!!.generatedComponent()
    }

    override fun getContext(): Context? {
        // Before attach the base context is null, and unless the flag is set, callers get null
        // rather than a wrapper.
        if (super.getContext() == null && !injected) {
            return null
        }
        initContext()
        return componentContext
    }

    private fun initContext() {
        // The wrapper is built once and then reused by every later getContext call.
        if (componentContext == null) {
            componentContext = ComponentManager.createContextWrapper(super.getContext(), this)
            injected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    fun injectIfNeeded() {
        // The flag makes injection run once, even though both onAttach overloads call this method.
        if (!injectedFlag) {
            injectedFlag = true
            // The component must be both a ChartAction and a FragmentCImpl; if either cast fails,
            // ClassCastException is thrown during attach.
            val fragmentCImpl = provide() as ChartAction
            val fragmentCImpl2 = fragmentCImpl as FragmentCImpl
            val appComponent = fragmentCImpl2.appComponent
            val localizationManager = appComponent.localizationProvider.get() as LocalizationManager
            // localization must be set here, before onViewCreated reads it for every label.
            localization = localizationManager
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        initContext()
        injectIfNeeded()
    }

    override val bindingFactory = AuctionInfoBinder

    override fun onDestroyView() {
        super.onDestroyView()
        pendingTag = null
    }

    override fun onGetLayoutInflater(bundle: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(bundle)
        // Views inflated through this inflater receive the component-wrapped context rather than
        // the plain host context.
        return inflater.cloneInContext(ComponentManager.createContextWrapper(inflater, this))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // Static labels and click handlers are set once per view, and the clicks only forward to
        // the shared view model.
        this.binding.run {
            tvName.isVisible = false

            tvDescription.text = localization.getStringByKey(StringKeys.auction_item_rage)

            tvYourBetLabel.text = localization.getStringByKey(StringKeys.auction_detail_bet)

            tvPriceLabal.text = localization.getStringByKey(StringKeys.auction_detail_currency_price)

            btnPlaceBet.run {
                text = localization.getStringByKey(StringKeys.auction_detail_place_bet)
                setOnClickListener {
                    viewModel.onBetClicked()
                }
            }
            btnRulesGame.run {
                text = localization.getStringByKey(StringKeys.auction_detail_rules_game)
                setOnClickListener {
                    viewModel.openRules()
                }
            }

        }

        binding.run {
            val uiState = viewModel.uiState
            // Collection runs in the view lifecycle scope, so it is cancelled when the view is
            // destroyed but keeps running while the fragment is only stopped.
            viewLifecycleOwner.lifecycleScope.launch {
                uiState.collect { state ->

                    tvYourBet.text = CurrencyFormatter.numberFormat().format(state.yourBetPrice)

                    tvCurrentPrice.text = CurrencyFormatter.numberFormat().format(state.auctionBetPrice)

                    // betStep is converted to text before formatting. For a step of 50, the string
                    // resource is formatted with "50" as its argument.
                    tvStepSize.text =
                        getString(R.string.auction_detail_step_size, state.betStep.toString())

                }
            }
        }
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val contextWrapper = componentContext
        // If a wrapper already exists from an earlier attach, its activity must be the one now
        // attaching, or checkState fails with this message. The first attach passes because the
        // wrapper is still null.
        MiscUtils.checkState(
            contextWrapper == null || ComponentManager.findActivity(
                contextWrapper
            ) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        // initContext builds the wrapper only once and injectIfNeeded injects only once, so
        // running them here and in the Context overload does each step a single time.
        initContext()
        injectIfNeeded()
    }
}
