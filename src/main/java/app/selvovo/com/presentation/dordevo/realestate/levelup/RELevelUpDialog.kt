/*
 * Shows a level-up dialog whose texts come from localization keys. Its close and done buttons both
 * send LevelUpAction to LevelUpViewModel. Once the view exists, two coroutines run
 * LevelUpLifecycleLambda in the view lifecycle scope. One takes eventFlow with index 0 and the
 * other takes publicState with index 1. onStart then sends LevelUpLaunchAction to the view model.
 */
package app.selvovo.com.presentation.dordevo.realestate.levelup

import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import app.selvovo.com.R
import ui.binding.LevelUpBinding
import dagger.hilt.android.AndroidEntryPoint
import localization.StringKeys
import app.realestate.LevelUpAction
import app.realestate.LevelUpLaunchAction
import app.realestate.LevelUpLifecycleLambda
import app.realestate.LevelUpViewModel

@AndroidEntryPoint
class RELevelUpDialog : Hilt_RELevelUpDialog() {

    /**
     * viewModels creates the fragment-scoped view model lazily. The field exposes that lazy, and
     * viewModel delegates to it, so both refer to the same instance.
     */
    @JvmField val viewModelLazy = viewModels<LevelUpViewModel>()
    private val viewModel by viewModelLazy

    override val bindingInflater: (View) -> LevelUpBinding = LevelUpBinding::bind

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run before the dialog is created, which is why it is called in onCreate.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.WindowDialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            // The close and done buttons both send LevelUpAction, which closes the dialog.
            closeButton.setOnClickListener {
                viewModel.onAction(LevelUpAction)
            }
            titleText.text = localization.getStringByKey(StringKeys.ie_re_lvl_up_title)
            descText.text = localization.getStringByKey(StringKeys.ie_re_lvl_up_desc)
            doneButton.apply {
                text = localization.getStringByKey(StringKeys.ie_re_lvl_up_done)
                setOnClickListener {
                    viewModel.onAction(LevelUpAction)
                }
            }
        }
        // Both coroutines use the view lifecycle scope, so they are cancelled when the view is
        // destroyed, even if the fragment itself remains.
        viewLifecycleOwner.lifecycleScope.launch(block = LevelUpLifecycleLambda(this, viewModel.eventFlow, this, 0))

        viewLifecycleOwner.lifecycleScope.launch(block = LevelUpLifecycleLambda(this, viewModel.publicState, this, 1))
    }

    override fun onStart() {
        super.onStart()
        // LevelUpLaunchAction is sent on every start, including when the dialog returns to the foreground.
        viewModel.onAction(LevelUpLaunchAction)
    }
}
