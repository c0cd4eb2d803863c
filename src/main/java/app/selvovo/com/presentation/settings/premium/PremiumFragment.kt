package app.selvovo.com.presentation.settings.premium

import adapter.DelegatingAdapter
import app.analytics2.*
import app.analytics2.AnalyticsReporter as AnalyticsTracker
import android.graphics.Paint
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.selvovo.com.R
import billing3.BillingService
import ui.binding.PremiumFragmentBinding
import premium.bind as bindPremium
import dagger.hilt.android.AndroidEntryPoint
import delegates.AdapterDelegate
import localization.StringKeys
import itemviews.ItemInitializer
import javax.inject.Inject
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import listitems.ItemTypeCheck
import premium.FeatureBindingFactory
import premium.FeatureInflaterFactory
import premium.PremiumClickListener
import premium.PremiumFlowCollector
import premium.PremiumStartedObserver
import premium.PremiumViewModel
import app.analytics2.AnalyticsReporter
import reporting.EventConstants
import app.analytics2.ScreenViewBase
import tracking.track
import ui.PortraitFragment

@AndroidEntryPoint
class PremiumFragment : PortraitFragment<PremiumFragmentBinding>(R.layout.premium_fragment) {

    @Inject
    lateinit var billingService: BillingService
    private val viewModel: PremiumViewModel by viewModels()
    override val bindingFactory = ::bindPremium

    override fun onStart() {
        super.onStart()
        // onStart runs each time the screen becomes visible again, so these events repeat on every
        // return.
        AnalyticsReporter.screen(EventConstants.PREMIUM_MAIN)
        AnalyticsTracker.track(PremiumMain.INSTANCE)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs once per created view, not on every start.
        ScreenViewBase.Premium.track()

        // Tied to the view lifecycle owner, so the callback is removed with the view. Being
        // enabled, it always pops the navigation stack instead of letting the activity handle
        // back.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    findNavController().popBackStack()
                }
            }
        )

        with(binding!! as PremiumFragmentBinding) {
            // OR keeps the existing paint flags and only adds the strike-through.
            tvOldMonthPrice.paintFlags = tvOldMonthPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            tvOldYearPrice.paintFlags = tvOldYearPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            btnRecovery.text = localization.getString(StringKeys.premium_recovery)
            tvTitle.text = localization.getString(StringKeys.shop_title)
            tvTitleMonth.text = localization.getString(StringKeys.shop_month)
            tvTitleYear.text = localization.getString(StringKeys.shop_year)
            btnGetPremium.text = localization.getString(StringKeys.shop_get_premium)
            tvDesc.text = localization.getString(StringKeys.shop_google_pay)

            // The index selects the action of the shared listener
            vMonth.setOnClickListener(PremiumClickListener(this@PremiumFragment, 0))
            vYear.setOnClickListener(PremiumClickListener(this@PremiumFragment, 1))
            btnRecovery.setOnClickListener(PremiumClickListener(this@PremiumFragment, 2))
            btnGetPremium.setOnClickListener(PremiumClickListener(this@PremiumFragment, 3))
            btnBack.setOnClickListener(PremiumClickListener(this@PremiumFragment, 4))

            rvFeatures.run {
                val featuresAdapter = DelegatingAdapter(
                    arrayOf(
                        AdapterDelegate(
                            ItemTypeCheck(29),
                            FeatureBindingFactory,
                            ItemInitializer(12),
                            FeatureInflaterFactory
                        )
                    )
                )
                // One feature per line of the localized text
                val temp = localization.getString(StringKeys.premium_features_new)
                // An empty text gives one empty item, and a trailing newline adds an empty last
                // row.
                featuresAdapter.items = temp.split("\n")
                layoutManager = LinearLayoutManager(context)
                adapter = featuresAdapter
            }
        }

        val premiumUiState = viewModel.premiumUiStateFlow
        viewLifecycleOwner.lifecycleScope.launch {
            premiumUiState.collect(PremiumStartedObserver(this@PremiumFragment, 0))
        }

        val premiumSaleUiState = viewModel.premiumSaleUiStateFlow
        viewLifecycleOwner.lifecycleScope.launch {
            premiumSaleUiState.collect(PremiumStartedObserver(this@PremiumFragment, 1))
        }

        // With receiveAsFlow, each channel element goes to a single collector and is consumed
        // once, so a recreated view does not replay past clicks.
        val eventFlow = viewModel.clickSubscriptionEventFlow.receiveAsFlow()
        viewLifecycleOwner.lifecycleScope.launch {
            eventFlow.collect(PremiumFlowCollector(this@PremiumFragment, 0))
        }

        val clickEventFlow = viewModel.clickEndContractEventFlow.receiveAsFlow()
        viewLifecycleOwner.lifecycleScope.launch {
            clickEventFlow.collect(PremiumFlowCollector(this@PremiumFragment, 1))
        }
    }
}
