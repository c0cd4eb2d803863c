/*
 * Shows a full-screen dialog with the trading commission rate from TradeParamsViewModel's state
 * flow, next to a localized title and explanation. Both buttons only dismiss. The flow is
 * collected in the view lifecycle scope, so each new state rewrites the rate text while the view
 * exists, and collection stops when the view is destroyed.
 */
package app.selvovo.com.presentation.home.trading.commission

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.selvovo.com.R
import base.BaseDialogFragment
import commission.TradeParamsViewModel
import dagger.hilt.android.AndroidEntryPoint
import ui.binding.CommissionInfoDialogFragmentBinding
import kotlinx.coroutines.launch
import localization.StringKeys

@AndroidEntryPoint
class CommissionInfoDialogFragment :
    Hilt_CommissionInfoDialogFragment() {

    private val viewModel by viewModels<TradeParamsViewModel>()
    override val bindingFactory = CommissionInfoDialogFragmentBinding::bind

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.WindowDialog)
    }

    /**
     * Stretches the dialog window to fill the screen in both directions; the null checks leave the
     * layout untouched when there is no dialog or window.
     */
    override fun onStart() {
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        super.onStart()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = _binding!!
        binding.btnClose.setOnClickListener { dismiss() }
        binding.btnConfirm.setOnClickListener { dismiss() }
        binding.tvTitle.text = localization.getStringByKey(StringKeys.trading_commission)
        binding.btnConfirm.text = "Ok"

        val state = viewModel.state
        viewLifecycleOwner.lifecycleScope.launch {
            state.collect {
                // Two decimals plus a percent sign, for example 1.5 becomes "1.50%"; String.format
                // uses the default locale, so the decimal separator can be a comma.
                binding.tvRate.text = "${"%.2f".format(it.commissionPercent)}%"
                binding.tvTextView.text = localization.getStringByKey(StringKeys.trading_commission_info)
            }
        }
    }
}
