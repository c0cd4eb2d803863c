package app.selvovo.com.presentation.deals.prolong

import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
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
import app.deals.ProlongDealViewModel
import kotlinx.coroutines.launch
import localization.StringKeys
import ui.InAppMessageDialog

@AndroidEntryPoint
class ProlongDealDialogFragment : InAppMessageDialog<ViewBinding>(R.layout.prolong_deal_dialog) {

    private val viewModel: ProlongDealViewModel by viewModels()

    override val bindingFactory: (LayoutInflater) -> ViewBinding = ProlongDealDialogBinding::inflate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.WindowDialog)
    }

    override fun onStart() {
        // The dialog window exists by onStart, so it is resized here to fill the screen in both
        // directions.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        super.onStart()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast must match the type built by bindingFactory, or it throws ClassCastException.
        with(binding!! as ProlongDealDialogBinding) {

            okButton.text = localization.getStringByKey(StringKeys.ok)
            // These handlers only record the click; closing the dialog is not done here.
            okButton.setOnClickListener { clickTracker.track(from = "окно выбора, кнопка Ок", to = "общий список сделок") }
            closeButton.setOnClickListener { clickTracker.track(from = "окно выбора, кнопка X", to = "общий список сделок") }

            benefitText.text = localization.getStringByKey(StringKeys.prolong_premium_benefit)
            skipText.text = localization.getStringByKey(StringKeys.prolong_premium_skip)
            buyButton.text = localization.getStringByKey(StringKeys.prolong_premium_buy)
            skipText.paintFlags = Paint.UNDERLINE_TEXT_FLAG

            buyButton.setOnClickListener {
                clickTracker.track(from = "окно выбора, кнопка Купить")
            }

            skipText.setOnClickListener {
                clickTracker.track(from = "окно выбора, кнопка Пропустить")
            }

            // Collection runs only while the view is STARTED and restarts on each return to
            // STARTED. Only SUCCESS changes the view; other states leave both groups as they are.
            val adStateFlow = viewModel.adStateFlow
            viewLifecycleOwner.lifecycleScope.launch {
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    adStateFlow.collect { adState ->
                        if (adState == AdState.SUCCESS) {
                            downloadProcessGroup.gone()
                            receivedProcessGroup.visible()
                        }
                    }
                }
            }

            // Alerts are collected under the same STARTED rule as the ad state.
            val dialogEventFlow = viewModel.dialogEventFlow
            viewLifecycleOwner.lifecycleScope.launch {
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    dialogEventFlow.collect { event ->
                        when (event) {
                            is DialogEvent.ShowAlert -> showAlert(event.message)
                        }
                    }
                }
            }
        }
    }
}
