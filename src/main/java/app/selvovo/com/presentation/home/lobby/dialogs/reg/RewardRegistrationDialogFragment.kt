/*
 * Shows a full-screen dialog with a localized title, a localized confirm button and a close button
 * that dismisses it. onCreate sets the full-screen style before the dialog exists. onStart then
 * sizes and paints the shown window. onViewCreated fills the inherited binding and starts two
 * coroutines in the view lifecycle scope, which collect the view model's state and event flows
 * until the view is destroyed.
 */
package app.selvovo.com.presentation.home.lobby.dialogs.reg

import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.selvovo.com.R
import dagger.hilt.android.AndroidEntryPoint
import databinding.RewardRegistrationDialogBinding
import kotlinx.coroutines.launch
import localization.StringKeys
import ui.InAppMessageDialog

@AndroidEntryPoint
class RewardRegistrationDialogFragment : Hilt_RewardRegistrationDialogFragment() {

    // ViewModel через стандартный lazy-делегат
    private val viewModel: RewardRegistrationViewModel by viewModels()

    /**
     * bind attaches the generated binding to a view that is already inflated rather than inflating
     * the layout itself.
     */
    override val bindingInflater: (View) -> RewardRegistrationDialogBinding = RewardRegistrationDialogBinding::bind

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set here, because DialogFragment reads it when it creates the dialog
        // after onCreate.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.FullScreenDialog)
    }

    override fun onStart() {
        super.onStart()
        dialog?.let { dialog ->
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.WHITE))
            // super.onStart shows the dialog, so the white background and match-parent size are
            // applied afterwards to the live window and are not replaced when it is shown.
            dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val activeColor = requireContext().getColor(R.color.active)
        val typeface = Typeface.create(
            ResourcesCompat.getFont(requireContext(), R.font.rubik_bold),
            Typeface.NORMAL
        )

        with(binding) {
            btnClose.setOnClickListener { onClickClose() }
            tvTitle.text = localization.getString(StringKeys.reward_registration_title)
            btnConfirm.apply {
                text = localization.getString(StringKeys.reward_registration_button)
                setOnClickListener { onClickRegister() }
            }
        }

        // state
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.uiState.collect { }
        }

        // events
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.eventFlow.collect { }
        }
    }

    private fun onClickClose() {
        // dismiss closes the dialog and removes this fragment.
        dismiss()
    }

    private fun onClickRegister() {}
}
