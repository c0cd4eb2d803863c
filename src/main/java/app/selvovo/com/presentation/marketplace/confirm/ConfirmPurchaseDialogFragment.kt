package app.selvovo.com.presentation.marketplace.confirm

import ads.HiltInjectedDialog
import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.selvovo.com.R
import ui.binding.MarketplaceConfirmPurchaseDialogBinding
import localization.StringKeys
import kotlinx.coroutines.launch
import app.marketplace.chest.ConfirmPurchaseBindingFunction
import app.marketplace.chest.ConfirmPurchaseViewModel
import billing3.BillingService

class ConfirmPurchaseDialogFragment : HiltInjectedDialog(4) {

    lateinit var billingService: BillingService

    @JvmField
    val bindingFactory = ConfirmPurchaseBindingFunction.BINDER

    private val viewModel: ConfirmPurchaseViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run in onCreate, before the dialog is built, or the style is not applied.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.WindowDialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding!! as MarketplaceConfirmPurchaseDialogBinding) {
            okButton.text = getLocalization().getStringByKey(StringKeys.ok)
            congratsText.text = getLocalization().getStringByKey(StringKeys.mp_congrats)
            bonusText.text = getLocalization().getStringByKey(StringKeys.mp_bonus)

            // OK, close and cancel all only dismiss. No purchase step is taken from these buttons.
            okButton.setOnClickListener {
                dismiss()
            }

            closeButton.setOnClickListener {
                dismiss()
            }

            cancelButton.setOnClickListener {
                dismiss()
            }
        }

        val state = viewModel.state
        // Both collectors use the view lifecycle scope, so they stop when the dialog view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            state.collect { }
        }

        val events = viewModel.events
        viewLifecycleOwner.lifecycleScope.launch {
            // Any event closes the dialog. The event value is not read.
            events.collect {
                dismiss()
            }
        }
    }

    override fun bindingFactory() = bindingFactory
}
