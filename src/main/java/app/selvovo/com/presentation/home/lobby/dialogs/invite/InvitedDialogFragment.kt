package app.selvovo.com.presentation.home.lobby.dialogs.invite

import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.selvovo.com.R
import dagger.hilt.android.AndroidEntryPoint
import events.ReferralOldCopyEvent
import app.config2.ReferralViewModel
import kotlinx.coroutines.launch
import localization.StringKeys
import reporting.EventReporter
import screens.InvitedScreen
import screens.ScreenTracker
import ui.InAppMessageDialog
import ui.binding.InvitedDialogState

@AndroidEntryPoint
class InvitedDialogFragment : InAppMessageDialog<InvitedDialogState>(R.layout.invited_dialog) {

    private val viewModel: ReferralViewModel by viewModels()

    override val bindingInflater: (View) -> InvitedDialogState = InvitedDialogState::bind

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is read when the dialog is built, so it is set here in onCreate.
        setStyle(STYLE_NORMAL, R.style.FullScreenDialog)
    }

    override fun onStart() {
        super.onStart()
        // onStart runs again each time the dialog comes back to the foreground, so the screen is
        // tracked on every return.
        ScreenTracker.track(InvitedScreen)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This event fires once per view creation, so a rebuilt view reports it again.
        EventReporter.report(ReferralOldCopyEvent)
        _binding!!.setupViews()
    }

    override fun onResume() {
        super.onResume()
        // The full-screen size is applied again on each resume. If no dialog exists, the ?. skips
        // the call.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    private fun InvitedDialogState.setupViews() {
        title.text = localization.getStringByKey(StringKeys.promocode_title)
        yourCode.text = localization.getStringByKey(StringKeys.promocode_your_code)

        closeButton.setOnClickListener {
            dismiss()
        }

        shareButton.text = localization.getStringByKey(StringKeys.promocode_share)
        // The color and typeface are resolved once here and reused for every emitted state.
        val buttonTextColor = requireContext().getColor(R.color.active)
        val buttonTextTypeface = Typeface.create(
            ResourcesCompat.getFont(requireContext(), R.font.rubik_bold),
            Typeface.NORMAL
        )

        val uiState = viewModel.uiState

        // The collector is bound to the view lifecycle, so it stops when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            uiState.collect { state ->
                inviteLinkText.text = state.inviteCode
                inviteLinkText.setTextColor(buttonTextColor)
                inviteLinkText.typeface = buttonTextTypeface
            }
        }
    }
}
