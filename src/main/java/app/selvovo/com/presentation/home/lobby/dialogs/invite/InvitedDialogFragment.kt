/*
 * Shows a full-screen dialog with localized promo-code texts and a code field that follows the
 * referral view model's state. Two analytics calls fire at different points. The screen-tracking
 * call runs in onStart, so it repeats each time the dialog starts again. The event report runs in
 * onViewCreated, so it fires once per created view. The static texts are set once per view. The
 * code text is then refreshed from a coroutine tied to the view lifecycle, and onResume stretches
 * the window to fill its parent.
 */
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
import analytics.events.ReferralOldCopyEvent
import app.config2.ReferralViewModel
import kotlinx.coroutines.launch
import localization.StringKeys
import app.game.proto.Analytics as EventReporter
import app.analytics2.ReferralOldCopyEvent as InvitedScreen
import app.analytics2.AnalyticsReporter as ScreenTracker
import ui.InAppMessageDialog
import app.selvovo.com.databinding.InvitedDialogBinding as InvitedDialogState

@AndroidEntryPoint
class InvitedDialogFragment : Hilt_InvitedDialogFragment() {

    private val viewModel: ReferralViewModel by viewModels()

    override val bindingInflater: (View) -> InvitedDialogState = InvitedDialogState::bind

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // STYLE_NORMAL combined with the full-screen style theme; the window size is forced
        // separately in onResume.
        setStyle(STYLE_NORMAL, R.style.FullScreenDialog)
    }

    override fun onStart() {
        super.onStart()
        ScreenTracker.track(InvitedScreen.INSTANCE)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        EventReporter.report(ReferralOldCopyEvent.INSTANCE)
        _binding!!.setupViews()
    }

    override fun onResume() {
        super.onResume()
        // The window only exists once the dialog is built, and this reapplies MATCH_PARENT on
        // every resume. The `?.` calls skip the resize when there is no dialog or window.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    private fun InvitedDialogState.setupViews() {
        tvTitle.text = localization.getStringByKey(StringKeys.promocode_title)
        tvReferredCodeLabel.text = localization.getStringByKey(StringKeys.promocode_your_code)

        btnClose.setOnClickListener {
            dismiss()
        }

        btnShare.text = localization.getStringByKey(StringKeys.promocode_share)
        // The color and the typeface are resolved once, outside the collector, so every emitted
        // state reuses the same values.
        val buttonTextColor = requireContext().getColor(R.color.active)
        val buttonTextTypeface = Typeface.create(
            ResourcesCompat.getFont(requireContext(), R.font.rubik_bold),
            Typeface.NORMAL
        )

        val uiState = viewModel.uiState

        // The collector runs in the view lifecycle scope. It is cancelled when the view is
        // destroyed, but it keeps collecting while the dialog is only stopped.
        viewLifecycleOwner.lifecycleScope.launch {
            uiState.collect { state ->
                tvReferredCode.text = state.code
                tvReferredCode.setTextColor(buttonTextColor)
                tvReferredCode.typeface = buttonTextTypeface
            }
        }
    }
}
