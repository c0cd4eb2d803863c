package app.selvovo.com.presentation.home.profile.changename

import android.os.Bundle
import android.text.Editable
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import app.selvovo.com.R
import changenamedialog.ChangeNameEvents
import changenamedialog.ChangeNameState
import changenamedialog.ChangeNameViewModel
import dagger.hilt.android.AndroidEntryPoint
import databinding.ProfileChangeNameDialogBinding
import localization.StringKeys
import ui.InAppMessageDialog

@AndroidEntryPoint
class ChangeNameDialog : InAppMessageDialog<ProfileChangeNameDialogBinding>(R.layout.profile_change_name_dialog) {
    private val viewModel: ChangeNameViewModel by viewModels()
    override val bindingInflater = ProfileChangeNameDialogBinding::bind

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // STYLE_NO_FRAME removes the platform dialog frame, so the layout and the WindowDialog
        // theme supply all of the dialog's visible chrome.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.WindowDialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            ivClose.setOnClickListener { router.back() }
            tvTitle.text = localization.getString(StringKeys.profile_change_name_title)
            etName.setLabel(localization.getString(StringKeys.sign_up_name))
            etName.addTextChangedListener(afterTextChanged = ::onInputTextChanged)

            btnSave.text = localization.getString(StringKeys.profile_change_name_apply)
            // The field text is passed exactly as typed; nothing is trimmed or checked before it
            // reaches the view model.
            btnSave.setOnClickListener { viewModel.save(binding.etName.text.toString()) }
            // Keyboard Done goes through performClick so it takes the same save path as tapping
            // the button. Returning false leaves the editor's default Done handling in place.
            etName.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    btnSave.performClick()
                }
                false
            }
        }
        viewModel.state.collectLifecycle(::updateState)
        viewModel.eventFlow.collectLifecycle(::handleEvents)
    }

    private fun onInputTextChanged(value: Editable?) {

    }

    private fun updateState(state: ChangeNameState) {
    }

    /**
     * Finish closes the dialog. Failure goes to the shared error dispatcher, and the dialog stays
     * open so the name can be retried.
     */
    private fun handleEvents(event: ChangeNameEvents) {
        when (event) {
            is ChangeNameEvents.Finish -> router.back()
            is ChangeNameEvents.Failure -> eventDispatcher.dispatchError(event)
        }
    }
}
