/*
 * Shows the assistant's result as a styled dialog. Once the view exists, it fills every fixed
 * label and the OK button from localization keys. It then hands the holder's public state and its
 * event stream to two collectors, each launched in the view lifecycle's scope. Tapping OK only
 * sends an AssistantResultEvent to the holder, so the click listener itself changes nothing on
 * screen.
 */
package app.selvovo.com.presentation.features.assistant.result

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.selvovo.com.R
import dagger.hilt.android.AndroidEntryPoint
import localization.StringKeys
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import rent.AssistantResultEvent
import rent.ResultLifecycleCollector
import rent.AssistantResultBindingFunction
import rent.AssistantResultHolder
import ui.InAppMessageDialog
import binding.AssistantResultDialogBinding

@AndroidEntryPoint
class AssistantResultDialogFragment :
    InAppMessageDialog<AssistantResultDialogBinding>(R.layout.assistant_result_dialog) {

    override val bindingFactory = AssistantResultBindingFunction
    /**
     * Scoped to this fragment by viewModels(), so the same holder survives configuration changes
     * instead of being rebuilt with the view.
     */
    val viewModel: AssistantResultHolder by viewModels()

    /** The highlighted time's font, loaded on first use. */
    val typeface = lazy { ResourcesCompat.getFont(requireContext(), R.font.rubik_medium)!! }

    private val navController by lazy { findNavController() }

    override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
        // setStyle has to run in onCreate, before the dialog window is created, or the
        // WindowDialog theme is not applied.
        setStyle(STYLE_NORMAL, R.style.WindowDialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)

        binding.btnOk.setOnClickListener { viewModel.sendEvent(AssistantResultEvent) }
        // Makes children clip to the root's outline, such as rounded background corners, instead
        // of drawing past it.
        binding.dialogRoot.clipToOutline = true

        binding.tvTitle.text = localization.getStringByKey(StringKeys.assistant_result_title)
        binding.tvProfitLabel.text = localization.getStringByKey(StringKeys.assistant_result_rent_profit)
        binding.tvRenovationProcessingLabel.text =
            localization.getStringByKey(StringKeys.assistant_result_renovation_process)
        binding.tvRenovationCompletedLabel.text =
            localization.getStringByKey(StringKeys.assistant_result_renovation_complete)
        binding.btnOk.text = localization.getStringByKey(StringKeys.assistant_result_action)

        // The state renders the results; the OK button's event closes the dialog.
        viewLifecycleOwner.lifecycleScope.launch { ResultLifecycleCollector(viewModel.publicState, this@AssistantResultDialogFragment, 0) }
        // Both launches are tied to the view lifecycle, so the collectors are cancelled when the
        // view is destroyed and started again if onViewCreated runs for a new view.
        viewLifecycleOwner.lifecycleScope.launch { ResultLifecycleCollector(viewModel.eventFlow, this@AssistantResultDialogFragment, 1) }
    }
}
