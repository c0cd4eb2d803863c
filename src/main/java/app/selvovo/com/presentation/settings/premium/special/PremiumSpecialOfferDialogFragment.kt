/*
 * Shows a full-screen dialog that offers discounted premium plans. Its labels are localized and
 * the old prices are struck through. Tapping the month or year tile only records the chosen period
 * in the view model. The buy button delegates to a shared click listener. Four view-model streams
 * are collected in coroutines tied to the view lifecycle: the offer UI state, the countdown
 * seconds, general events, and purchase events read from a channel. The style is set in onCreate
 * and the window is stretched in onStart.
 */
package app.selvovo.com.presentation.settings.premium.special

import android.graphics.Paint
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.selvovo.com.R
import billing3.BillingService as BillingManager
import dagger.hilt.android.AndroidEntryPoint
import ui.binding.PremiumSpecialOfferDialogBinding
import javax.inject.Inject
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import localization.StringKeys
import premium.offers.OfferStateCollector
import premium.offers.OfferUiCollector
import premium.offers.PremiumOfferClickListener
import premium.offers.SpecialOfferViewModel
import app.billing2.BillingPeriod
import ui.InAppMessageDialog

@AndroidEntryPoint
class PremiumSpecialOfferDialogFragment : Hilt_PremiumSpecialOfferDialogFragment() {

    val viewModel: SpecialOfferViewModel by viewModels()

    override val bindingFactory: (View) -> PremiumSpecialOfferDialogBinding =
        PremiumSpecialOfferDialogBinding::bind

    @Inject
    lateinit var billingManager: BillingManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect if it is called before the dialog is created, which happens
        // after onCreate.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.FullScreenDialog)
    }

    override fun onStart() {
        super.onStart()
        // The window exists only once the dialog has been created. The safe calls skip resizing
        // when there is no dialog, for example when the fragment is embedded instead of shown as a
        // dialog.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT,
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding is read once here, so every collector below receives the same binding
        // instance.
        val binding = binding
        binding.btnClose.setOnClickListener { dismiss() }
        binding.tvTitle.text = localization.getStringByKey(StringKeys.premium_so_title)
        binding.btnNotNow.text = localization.getStringByKey(StringKeys.premium_not_now)
        binding.btnGetPremium.text = localization.getStringByKey(StringKeys.shop_get_premium)
        binding.btnNotNow.setOnClickListener { dismiss() }
        binding.tvTitleMonth.text = localization.getStringByKey(StringKeys.shop_month)
        binding.tvTitleYear.text = localization.getStringByKey(StringKeys.shop_year)
        binding.tvPayDesc.text = localization.getStringByKey(StringKeys.shop_google_pay)
        // OR-ing keeps the flags the view already has, such as antialiasing, while adding
        // strikethrough. Assigning the flag alone would clear them.
        binding.tvOldMonthPrice.paintFlags = binding.tvOldMonthPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        binding.tvOldYearPrice.paintFlags = binding.tvOldYearPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        // These handlers do not update any views. They only change the selected period held by the
        // view model.
        binding.vMonth.setOnClickListener {
            viewModel.selectPeriod(BillingPeriod.Monthly)
        }
        binding.vYear.setOnClickListener {
            viewModel.selectPeriod(BillingPeriod.Annual)
        }
        // The shared listener's index 4 buys the selected plan.
        binding.btnGetPremium.setOnClickListener(PremiumOfferClickListener(this, 4))
        val offersStateView = viewModel.offersStateView
        viewLifecycleOwner.lifecycleScope.launch {
            offersStateView.collect(OfferUiCollector(this@PremiumSpecialOfferDialogFragment, binding))
        }
        val timerSecondsView = viewModel.timerSecondsView
        viewLifecycleOwner.lifecycleScope.launch {
            // The arguments are in the reverse order of the state collector above, which resolves
            // to a different constructor. Swapping them would change which constructor is called.
            timerSecondsView.collect(OfferUiCollector(binding, this@PremiumSpecialOfferDialogFragment))
        }
        val eventsFlow = viewModel.eventsFlow
        viewLifecycleOwner.lifecycleScope.launch {
            eventsFlow.collect(OfferStateCollector(this@PremiumSpecialOfferDialogFragment, 1))
        }
        // receiveAsFlow lets a recreated view collect the same channel again, unlike
        // consumeAsFlow. Each purchase event is received by only one collector.
        val purchaseEvents = viewModel.purchaseEvents.receiveAsFlow()
        viewLifecycleOwner.lifecycleScope.launch {
            purchaseEvents.collect(OfferStateCollector(this@PremiumSpecialOfferDialogFragment, 0))
        }
    }

}
