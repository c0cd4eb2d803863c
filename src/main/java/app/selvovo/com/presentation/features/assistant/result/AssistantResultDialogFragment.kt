package app.selvovo.com.presentation.features.assistant.result

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.selvovo.com.R
import dagger.hilt.android.AndroidEntryPoint
import localization.StringKeys
import rent.AssistantResultBindingFunction
import rent.AssistantResultHolder
import ui.InAppMessageDialog
import ui.binding.AssistantResultDialogBinding

@AndroidEntryPoint
class AssistantResultDialogFragment :
    InAppMessageDialog<AssistantResultDialogBinding>(R.layout.assistant_result_dialog) {

    override val bindingFactory = AssistantResultBindingFunction
    private val viewModel: AssistantResultHolder by viewModels()

    /**
     * Lazy, so the nav controller is looked up on the first button click, once the fragment is
     * attached.
     */
    private val navController by lazy { findNavController() }

    override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
        // The style has to be set in onCreate, before the dialog window is built, so that
        // WindowDialog takes effect.
        setStyle(STYLE_NORMAL, R.style.WindowDialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)

        binding.actionButton.setOnClickListener { navController.popBackStack() }
        // Clips the card's children to its outline shape.
        binding.card.clipToOutline = true

        binding.titleText.text = localization.getStringByKey(StringKeys.assistant_result_title)
        binding.rentProfitText.text = localization.getStringByKey(StringKeys.assistant_result_rent_profit)
        binding.renovationProcessText.text =
            localization.getStringByKey(StringKeys.assistant_result_renovation_process)
        binding.renovationCompleteText.text =
            localization.getStringByKey(StringKeys.assistant_result_renovation_complete)
        binding.actionButton.text = localization.getStringByKey(StringKeys.assistant_result_action)

        launch(viewModel.adState) { binding.dialogAdOverlay.isVisible = it }
        // A null event means the dialog should close.
        launch(viewModel.dialogEvents) { event ->
            if (event == null) dismiss()
        }
    }
}
