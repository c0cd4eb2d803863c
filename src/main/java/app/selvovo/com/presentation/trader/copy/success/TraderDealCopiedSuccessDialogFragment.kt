/*
 * Shows a full-screen, non-cancelable dialog after a deal has been copied. Button clicks do not
 * act directly: each one sends an event into the view model's channel. A collector tied to the
 * view lifecycle reads those events and either closes the dialog or navigates to a global
 * destination and then closes it. Events are therefore only handled while the view is at least
 * started.
 */
package app.selvovo.com.presentation.trader.copy.success

import android.os.Bundle
import android.view.View

import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController

import app.selvovo.com.R
import app.selvovo.com.presentation.trader.copy.success.TraderDealCopiedSuccessViewModel.UiEvent

import databinding.TraderDealCopiedSuccessDialogBinding

import localization.StringKeys as StringKey

import base.BaseDialogFragment as BaseBindingFragment

class TraderDealCopiedSuccessDialogFragment : BaseBindingFragment<TraderDealCopiedSuccessDialogBinding>(R.layout.trader_deal_copied_success_dialog) {

    companion object {

        const val DEFAULT_STYLE = 0
    }

    override val bindingFactory: (View) -> TraderDealCopiedSuccessDialogBinding = TraderDealCopiedSuccessDialogBinding::bind

    /**
     * Scoped to this fragment, so the channel and any unread event outlive a configuration change.
     */
    private val viewModel: TraderDealCopiedSuccessViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DEFAULT_STYLE, R.style.FullScreenDialog)
        isCancelable = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.run {
            tvTitle.text = localization.getString(StringKey.trader_deal_copied_title)
            btnListDeals.text = localization.getString(StringKey.trader_deal_copied_back_to_list_deals)
            btnShowMyDeals.text = localization.getString(StringKey.trader_deal_copied_my_deals)

            btnClose.setOnClickListener {
                // trySend never suspends on the conflated channel, and a newer click replaces an
                // event that has not been collected yet.
                viewModel.eventChannel.trySend(UiEvent.DismissEvent)
            }

            btnListDeals.setOnClickListener {
                viewModel.eventChannel.trySend(UiEvent.ListDealsEvent)
            }

            btnShowMyDeals.setOnClickListener {
                viewModel.eventChannel.trySend(UiEvent.MyDealsEvent)
            }
        }

        val eventFlow = viewModel.eventFlow
        // launchWhenStarted pauses collection below STARTED, so an event sent meanwhile waits in
        // the channel. The view lifecycle scope cancels collection when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            eventFlow.collect { event ->
                when (event) {
                    UiEvent.DismissEvent -> dismiss()

                    UiEvent.MyDealsEvent -> {
                        // Navigation happens first and the dialog is closed afterwards, so the new
                        // destination opens under the closing dialog.
                        findNavController().navigate(R.id.action_global_myDeals)
                        dismiss()
                    }

                    UiEvent.ListDealsEvent -> {
                        findNavController().navigate(R.id.action_global_dealsList)
                        dismiss()
                    }
                }
            }
        }
    }
}
