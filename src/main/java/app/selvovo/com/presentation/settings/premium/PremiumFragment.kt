/*
 * Displays the premium purchase screen: localized labels, struck-through old prices, month and
 * year plan views, a recovery button and a feature list built from one localized string. Five
 * views share one click listener type, told apart by indexes 0 to 4. PremiumStartedObserver
 * watches two state flows, while eventChannel and actionChannel are turned into flows and
 * collected. All four run in the view lifecycle scope. Screen analytics fire on every onStart, and
 * a separate event fires once per view creation.
 */
package app.selvovo.com.presentation.settings.premium

import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter as DelegatingAdapter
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
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import localization.StringKeys
import ui.binding.TextItemPurchasesFeatureViewBinding
import javax.inject.Inject
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import premium.StringFilterLambda
import premium.BindingInflaterLambda
import premium.PremiumClickListener
import premium.PremiumRecoveryObserver as PremiumFlowCollector
import premium.PremiumStartedObserver
import premium.PremiumViewModel
import app.analytics2.AnalyticsReporter
import app.analytics.AnalyticsTracker as ScreenTracker
import app.analytics.RatingEvent
import analytics.events.PremiumMainEvent
import app.game.proto.Analytics
import app.analytics2.ScreenViewBase
import ui.PortraitFragment

@AndroidEntryPoint
class PremiumFragment : Hilt_PremiumFragment() {

    @Inject
    lateinit var billingService: BillingService
    val viewModel: PremiumViewModel by viewModels()
    override val bindingFactory = ::bindPremium

    /**
     * onStart runs every time the fragment becomes visible again, such as on return from the
     * background, so these two events can fire several times per view.
     */
    override fun onStart() {
        super.onStart()
        ScreenTracker.trackScreen(RatingEvent.PremiumMain)
        AnalyticsTracker.track(PremiumMain.INSTANCE)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Analytics.track(PremiumMainEvent.PREMIUM_MAIN)

        // Bound to viewLifecycleOwner, so the callback is removed with the view. As the newest
        // enabled callback, it handles back presses before ones registered earlier and pops this
        // destination.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    findNavController().popBackStack()
                }
            }
        )

        with(binding!! as PremiumFragmentBinding) {
            // OR-ing keeps the flags already set, such as anti-aliasing, and only adds
            // strike-through.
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
                // StringFilterLambda goes where the delegate's item predicate belongs, and
                // BindingInflaterLambda where its inflater provider belongs. Each matched item
                // becomes the row's text.
                val featuresAdapter = DelegatingAdapter<List<Any>>(
                    adapterDelegateViewBinding<String, Any, TextItemPurchasesFeatureViewBinding>(
                        { inflater, parent -> TextItemPurchasesFeatureViewBinding.inflate(inflater, parent, false) },
                        StringFilterLambda,
                        BindingInflaterLambda
                    ) { bind { binding.root.text = item } }
                )
                // One feature per line of the localized text
                val temp = localization.getString(StringKeys.premium_features_new)
                // split keeps empty pieces, so "A\nB\n" gives ["A", "B", ""] with a blank last
                // row, and text without a newline gives one row.
                featuresAdapter.items = temp.split("\n")
                layoutManager = LinearLayoutManager(context)
                adapter = featuresAdapter
            }
        }

        val premiumUiState = viewModel.uiState
        viewLifecycleOwner.lifecycleScope.launch {
            // The observer is built and invoked at once with (). Index 0 here and 1 below tell the
            // uiState observer apart from the balanceState one.
            PremiumStartedObserver(this@PremiumFragment, premiumUiState, this@PremiumFragment, 0)()
        }

        val premiumSaleUiState = viewModel.balanceState
        viewLifecycleOwner.lifecycleScope.launch {
            PremiumStartedObserver(this@PremiumFragment, premiumSaleUiState, this@PremiumFragment, 1)()
        }

        // receiveAsFlow gives each element to only one collector. After the view is recreated, the
        // new collector reads from the same channel, so elements the channel buffered while no
        // view existed still arrive.
        val eventFlow = viewModel.eventChannel.receiveAsFlow()
        viewLifecycleOwner.lifecycleScope.launch {
            PremiumFlowCollector(eventFlow, this@PremiumFragment, 0)()
        }

        val clickEventFlow = viewModel.actionChannel.receiveAsFlow()
        viewLifecycleOwner.lifecycleScope.launch {
            PremiumFlowCollector(clickEventFlow, this@PremiumFragment, 1)()
        }
    }
}
