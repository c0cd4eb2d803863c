/*
 * Shows a frameless dialog for editing the profile name, with localized title, field label and
 * confirm text. Every edit of the field sends the whole current text to the view model as a
 * NameChangedAction. The confirm button and the keyboard's Done key both send ClearNameAction. The
 * view model's public state and its event flow are each collected from the view into a
 * ChangeNameStateCollector, tagged 0 for state and 1 for events.
 */
package app.selvovo.com.presentation.home.profile.changename

import android.os.Bundle
import android.text.Editable
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.selvovo.com.R
import changenamedialog.ChangeNameState
import changenamedialog.ChangeNameStateCollector
import changenamedialog.ChangeNameViewModel
import changenamedialog.ClearNameAction
import changenamedialog.NameChangedAction
import dagger.hilt.android.AndroidEntryPoint
import app.selvovo.com.databinding.ProfileChangeNameDialogBinding
import localization.StringKeys

@AndroidEntryPoint
class ChangeNameDialog : Hilt_ChangeNameDialog() {
    /**
     * viewModels() scopes the view model to this fragment, so the typed name survives
     * configuration changes while the dialog is open.
     */
    val viewModel: ChangeNameViewModel by viewModels()
    /**
     * Generated view binding that binds views from the already inflated root view rather than
     * inflating a layout.
     */
    override val bindingInflater = ProfileChangeNameDialogBinding::bind

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run in onCreate, before the dialog window is created, for STYLE_NO_FRAME and the
        // theme to take effect.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.WindowDialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            btnClose.setOnClickListener { findNavController().popBackStack() }
            tvTitle.text = localization.getString(StringKeys.profile_change_name_title)
            etName.setLabel(localization.getString(StringKeys.sign_up_name))
            etName.addTextChangedListener(afterTextChanged = ::onInputTextChanged)

            btnConfirm.text = localization.getString(StringKeys.profile_change_name_apply)
            // Saves the name that the field's text changes left in the view model's state.
            btnConfirm.setOnClickListener { viewModel.handleAction(ClearNameAction.INSTANCE) }
            // Done goes through performClick so it runs the same confirm listener as a tap.
            etName.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    btnConfirm.performClick()
                }
                // Returning false leaves the event unconsumed, so the default IME action handling
                // still runs.
                false
            }
        }
        viewModel.publicState.viewLifecycleRepeat(::updateState)
        viewModel.eventFlow.viewLifecycleRepeat(::handleEvents)
    }

    private fun onInputTextChanged(value: Editable?) {
        // A null Editable becomes the text "null" through Kotlin's nullable toString().
        viewModel.handleAction(NameChangedAction(value.toString()))
    }

    /**
     * A new collector is made for each emitted value, tagged 0 so it is told apart from the event
     * collector.
     */
    private suspend fun updateState(state: ChangeNameState) = ChangeNameStateCollector(this, 0).emit(state)

    /** The saved name's event closes the dialog. */
    private suspend fun handleEvents(event: Any?) = ChangeNameStateCollector(this, 1).emit(event)
}
