package app.selvovo.com.presentation.settings.premium.special

import android.graphics.Paint
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.selvovo.com.R
import billing.BillingManager
import dagger.hilt.android.AndroidEntryPoint
import ui.binding.PremiumSpecialOfferDialogBinding
import javax.inject.Inject
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import localization.StringKeys
import premium.offers.SpecialOfferViewModel
import ui.InAppMessageDialog

@AndroidEntryPoint
class PremiumSpecialOfferDialogFragment : InAppMessageDialog<PremiumSpecialOfferDialogBinding>(
    R.layout.premium_special_offer_dialog
) {

    val viewModel: SpecialOfferViewModel by viewModels()

    override val bindingFactory: (View) -> PremiumSpecialOfferDialogBinding =
        PremiumSpecialOfferDialogBinding::bind

    @Inject
    lateinit var billingManager: BillingManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set before the dialog is created, which is why it happens in onCreate
        // and not later.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.FullScreenDialog)
    }

    override fun onStart() {
        super.onStart()
        // The dialog window exists only after the dialog is shown. Sizing it here stretches it to
        // the full screen, and nothing happens while there is no dialog.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT,
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding
        binding.closeButton.setOnClickListener { dismiss() }
        binding.titleText.text = localization.getStringByKey(StringKeys.premium_so_title)
        binding.notNowButton.text = localization.getStringByKey(StringKeys.premium_not_now)
        binding.getPremiumButton.text = localization.getStringByKey(StringKeys.shop_get_premium)
        binding.notNowButton.setOnClickListener { dismiss() }
        binding.monthLabel.text = localization.getStringByKey(StringKeys.shop_month)
        binding.yearLabel.text = localization.getStringByKey(StringKeys.shop_year)
        binding.googlePayLabel.text = localization.getStringByKey(StringKeys.shop_google_pay)
        // OR-ing the flag adds the strike-through, marking the old prices, without dropping paint
        // flags already set.
        binding.monthPrice.paintFlags = binding.monthPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        binding.yearPrice.paintFlags = binding.yearPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        binding.monthOption.setOnClickListener {
            viewModel.selectMonth()
        }
        binding.yearOption.setOnClickListener {
            viewModel.selectYear()
        }
        // purchase receives the hosting activity. requireActivity throws if the fragment is
        // detached.
        binding.getPremiumButton.setOnClickListener { viewModel.purchase(requireActivity()) }
        val offersStateView = viewModel.offersStateView
        // All four collectors are bound to the view lifecycle and end when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            offersStateView.collect { binding.setState(it) }
        }
        val timerSecondsView = viewModel.timerSecondsView
        viewLifecycleOwner.lifecycleScope.launch {
            timerSecondsView.collect { binding.setSeconds(it) }
        }
        val eventsFlow = viewModel.eventsFlow
        viewLifecycleOwner.lifecycleScope.launch {
            eventsFlow.collect { handleOfferEvent(it) }
        }
        // receiveAsFlow hands each purchase event to one collector only, so a recreated view does
        // not replay events already handled.
        val purchaseEvents = viewModel.purchaseEvents.receiveAsFlow()
        viewLifecycleOwner.lifecycleScope.launch {
            purchaseEvents.collect { handlePurchaseEvent(it) }
        }
    }

}
