/*
 * Shows a full-screen dialog with a description, a buy-premium button, a skip link and confirm and
 * close buttons, and wires each button to a ProlongClickListener. It renders the view model's
 * state and events through ProlongDealStateCollector. Both flows are collected in the view
 * lifecycle scope only while the view is at least STARTED, so nothing renders into a stopped or
 * destroyed view. The binding comes from bindingFactory and is cast to ProlongDealDialogBinding,
 * so the layout must match that type.
 */
package app.selvovo.com.presentation.deals.prolong

import android.graphics.Paint
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewbinding.ViewBinding
import app.selvovo.com.R
import dagger.hilt.android.AndroidEntryPoint
import databinding.ProlongDealDialogBinding
import app.deals.ProlongClickListener
import app.deals.ProlongDealStateCollector
import app.deals.ProlongDealViewModel
import kotlinx.coroutines.launch
import localization.StringKeys

@AndroidEntryPoint
class ProlongDealDialogFragment : Hilt_ProlongDealDialogFragment() {

    /**
     * Scoped to this fragment: it is created lazily on first access and kept across configuration
     * changes, so state held in the view model outlives a rebuilt view.
     */
    val viewModel: ProlongDealViewModel by viewModels()

    /**
     * Turns the already inflated root view into the typed binding; the cast in onViewCreated
     * depends on this factory producing a ProlongDealDialogBinding.
     */
    override val bindingFactory: (View) -> ViewBinding = ProlongDealDialogBinding::bind

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set before the dialog is created, which happens after onCreate, so
        // this call cannot move to onViewCreated.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.WindowDialog)
    }

    override fun onStart() {
        // Stretches the window to fill the screen in both directions; the safe calls skip this
        // when there is no dialog or window.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        super.onStart()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // binding!! throws if the binding is null, so this block must run only while the view
        // exists.
        with(binding!! as ProlongDealDialogBinding) {

            btnConfirm.text = localization.getStringByKey(StringKeys.ok)
            // Ok, X and skip go back to the deals list (the short option); buy opens premium (the long option).
            btnConfirm.setOnClickListener(ProlongClickListener(this@ProlongDealDialogFragment, 2))
            btnClose.setOnClickListener(ProlongClickListener(this@ProlongDealDialogFragment, 2))

            tvDescription.text = localization.getStringByKey(StringKeys.prolong_premium_benefit)
            tvSkip.text = localization.getStringByKey(StringKeys.prolong_premium_skip)
            btnBuyPremium.text = localization.getStringByKey(StringKeys.prolong_premium_buy)
            tvSkip.paintFlags = Paint.UNDERLINE_TEXT_FLAG

            // Only this button is built with code 0; every other click listener in this dialog
            // gets 2.
            btnBuyPremium.setOnClickListener(ProlongClickListener(this@ProlongDealDialogFragment, 0))

            tvSkip.setOnClickListener(ProlongClickListener(this@ProlongDealDialogFragment, 2))

            // Collection runs only while the view is STARTED and restarts on each return to
            // STARTED. The state (premium, hours) renders through this version's collector.
            val adStateFlow = viewModel.publicState
            viewLifecycleOwner.lifecycleScope.launch {
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    adStateFlow.collect(ProlongDealStateCollector(this@ProlongDealDialogFragment, 0))
                }
            }

            // Its events (close, premium) are collected under the same STARTED rule as the state.
            val dialogEventFlow = viewModel.eventFlow
            viewLifecycleOwner.lifecycleScope.launch {
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    // This is the same collector class used for the state, but built with 1, so
                    // one type handles both flows.
                    dialogEventFlow.collect(ProlongDealStateCollector(this@ProlongDealDialogFragment, 1))
                }
            }
        }
    }
}
