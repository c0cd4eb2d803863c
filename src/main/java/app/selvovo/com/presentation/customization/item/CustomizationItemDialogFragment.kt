/*
 * Shows one market item in a dialog, styled with WindowDialog and sized to the screen width. The
 * purchase widget is redrawn from each state that MarketItemViewModel emits, and the buttons send
 * Buy or Equip actions to that view model. When the view model emits CloseDialog, the dialog
 * triggers its own close button, so closing always goes through dismiss(). The back button
 * navigates up instead.
 */
package app.selvovo.com.presentation.customization.item

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.selvovo.com.R
import dagger.hilt.android.AndroidEntryPoint
import ui.binding.CustomizationItemDialogBinding
import kotlinx.coroutines.launch
import localization.StringKeys as LocKey
import marketitem.MarketItemEvent
import app.customization.item.MarketItemViewModel
import app.customization.item.ActionType

@AndroidEntryPoint
class CustomizationItemDialogFragment : Hilt_CustomizationItemDialogFragment() {

    /**
     * Scoped to this dialog, so it lives as long as the dialog fragment.
     */
    private val viewModel: MarketItemViewModel by viewModels()

    override val bindingInflater: (View) -> CustomizationItemDialogBinding =
        CustomizationItemDialogBinding::bind

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set in onCreate, because setStyle only takes effect before the dialog
        // is created.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.WindowDialog)
    }

    override fun onStart() {
        super.onStart()
        // The window takes the screen's width, as the layout's root does (a wrapped window measures it to none).
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onViewCreated(v: View, s: Bundle?) {
        super.onViewCreated(v, s)
        binding!!.run {
            widgetItemPurchase.run {
                // The widget starts invisible and fades in after a 200 ms delay. animate() starts
                // on its own, with no start() call.
                alpha = 0.0f
                animate().alpha(1.0f).setStartDelay(200L)
            }
            btnBack.setOnClickListener {
                findNavController().navigateUp()
            }
            btnClose.setOnClickListener {
                dismiss()
            }
            btnBuy.text = localization.getStringByKey(LocKey.Tm)
            btnBuy.setOnClickListener {
                // The buy button buys; the other buys an item not bought yet and activates it.
                viewModel.handleAction(ActionType.Buy)
            }
            btnActivate.text = localization.getStringByKey(LocKey.auction_market_buy_activate)
            btnActivate.setOnClickListener {
                // Equip is the action sent from this button.
                viewModel.handleAction(ActionType.Equip)
            }
        }
        val publicState = viewModel.publicState
        viewLifecycleOwner.lifecycleScope.launch {
            publicState.collect { state ->
                binding?.widgetItemPurchase?.bind(state)
            }
        }
        val eventFlow = viewModel.eventFlow
        viewLifecycleOwner.lifecycleScope.launch {
            eventFlow.collect { event ->
                when (event) {
                    MarketItemEvent.CloseDialog -> {
                        // Reuses the close button's listener, so the event closes the dialog
                        // exactly as a tap would. The when has no else branch, so other events do
                        // nothing.
                        binding?.btnClose?.callOnClick()
                    }
                }
            }
        }
    }

}
