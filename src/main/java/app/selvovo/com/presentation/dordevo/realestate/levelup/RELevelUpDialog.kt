package app.selvovo.com.presentation.dordevo.realestate.levelup

import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.selvovo.com.R
import ui.binding.LevelUpBinding
import dagger.hilt.android.AndroidEntryPoint
import localization.StringKeys
import realestate.LevelUpAction
import app.realestate.LevelUpViewModel
import ui.InAppMessageDialog

@AndroidEntryPoint
class RELevelUpDialog :
    InAppMessageDialog<LevelUpBinding>(R.layout.ie_level_up_dialog) {

    private val viewModel by viewModels<LevelUpViewModel>()

    override val bindingInflater: (View) -> LevelUpBinding = LevelUpBinding::bind

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set before the dialog is created, which happens after onCreate.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.WindowDialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            // The close and done buttons both send CLOSE.
            closeButton.setOnClickListener {
                viewModel.handle(LevelUpAction.CLOSE)
            }
            titleText.text = localization.getStringByKey(StringKeys.ie_re_lvl_up_title)
            descText.text = localization.getStringByKey(StringKeys.ie_re_lvl_up_desc)
            doneButton.apply {
                text = localization.getStringByKey(StringKeys.ie_re_lvl_up_done)
                setOnClickListener {
                    viewModel.handle(LevelUpAction.CLOSE)
                }
            }
        }
        // Collecting in the view's lifecycle scope ends when the view is destroyed, so a recreated
        // view does not add a second collector.
        viewModel.dialogEventFlow.collectIn(viewLifecycleOwner.lifecycleScope) { event ->
            handleAction(event, viewModel)
        }

        viewModel.adStateFlow.collectIn(viewLifecycleOwner.lifecycleScope) { event ->
            handleAction(event, viewModel)
        }
    }

    override fun onStart() {
        super.onStart()
        // INIT is sent on every start, including when the dialog returns to the foreground.
        viewModel.handle(LevelUpAction.INIT)
    }
}
