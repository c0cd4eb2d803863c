/*
 * Shows a purchase confirmation dialog in the WindowDialog style, with localized labels and
 * several buttons. Its view model's public state goes to a ConfirmPurchaseCollector tied to this
 * dialog, and any value on the event flow closes it. Each close control only dismisses the dialog;
 * the buy button alone sends an action.
 */
package app.selvovo.com.presentation.marketplace.confirm

import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.selvovo.com.R
import ui.binding.MarketplaceConfirmPurchaseDialogBinding
import localization.StringKeys
import kotlinx.coroutines.launch
import app.marketplace.chest.Action
import app.marketplace.chest.ConfirmPurchaseBindingFunction
import app.marketplace.chest.ConfirmPurchaseCollector
import app.marketplace.chest.MarketplaceViewModel as ConfirmPurchaseViewModel
import billing3.BillingService

class ConfirmPurchaseDialogFragment : Hilt_ConfirmPurchaseDialogFragment() {

    lateinit var billingService: BillingService

    override val bindingFactory = ConfirmPurchaseBindingFunction.BINDER

    private val viewModel: ConfirmPurchaseViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set in onCreate, before the dialog window is created, to take
        // effect.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.WindowDialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            btnOk.text = StringKeys.ok.localized()
            tvTitle.text = StringKeys.mp_congrats.localized()
            tvBonusLabel.text = StringKeys.mp_bonus.localized()

            // The ok, close and cancel buttons all just dismiss, and none of them notifies the
            // view model.
            btnOk.setOnClickListener {
                dismiss()
            }

            btnClose.setOnClickListener {
                dismiss()
            }

            cancelButton.setOnClickListener {
                dismiss()
            }

            // The buy button (its listener was lost) takes the item's purchase step.
            btnBuy.setOnClickListener {
                viewModel.onAction(Action.UI.Action.First)
            }
        }

        val state = viewModel.publicState
        // Both collectors run in the view lifecycle scope. They are cancelled when the view is
        // destroyed and keep collecting while the dialog is merely stopped.
        viewLifecycleOwner.lifecycleScope.launch {
            state.collect(ConfirmPurchaseCollector(this@ConfirmPurchaseDialogFragment, 0))
        }

        val events = viewModel.eventFlow
        viewLifecycleOwner.lifecycleScope.launch {
            events.collect {
                // The event's value is ignored, so every emission dismisses the dialog, whatever
                // kind it is.
                dismiss()
            }
        }
    }
}
