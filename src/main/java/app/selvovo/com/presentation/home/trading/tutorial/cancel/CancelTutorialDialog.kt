/*
 * Shows a full-width confirmation on a transparent window asking whether to interrupt the trading
 * tutorial. Only the "yes" button (btnCancel) publishes a fragment result before closing, so a
 * listener registered under this dialog's key hears only confirmed cancellations. Close and "no"
 * just dismiss.
 */
package app.selvovo.com.presentation.home.trading.tutorial.cancel

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.setFragmentResult
import app.selvovo.com.R
import binding.TutorialCancelDialogBinding
import app.cache.TopAppsUseCase
import dagger.hilt.android.AndroidEntryPoint
import domain.TutorialRepository
import javax.inject.Inject
import localization.StringKeys
import ui.InAppMessageDialog

@AndroidEntryPoint
class CancelTutorialDialog :
    InAppMessageDialog<TutorialCancelDialogBinding>(
        R.layout.tutorial_cancel_dialog,
    ) {

    @Inject
    lateinit var tutorialRepository: TutorialRepository

    @Inject
    lateinit var presenter: TopAppsUseCase

    override val bindingInflater: (View) -> TutorialCancelDialogBinding =
        TutorialCancelDialogBinding::bind

    override fun onStart() {
        super.onStart()
        // The window is adjusted after super.onStart, when the dialog has been created; the
        // null-checks skip this when there is no dialog or window.
        dialog?.apply {
            // Replacing the default window background with a transparent one leaves only the
            // layout's own drawn content visible.
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            // The labels map deliberately: btnCancel says "yes" because agreeing to interrupt
            // cancels the tutorial, while btnAccept says "no" and keeps it running.
            btnCancel.text = localization.getStringByKey(StringKeys.yes)
            btnAccept.text = localization.getStringByKey(StringKeys.no)
            labelTitle.text = localization.getStringByKey(StringKeys.trading_tutorial_interrupt)
            btnClose.setOnClickListener {
                dismiss()
            }
            btnAccept.setOnClickListener {
                dismiss()
            }
            btnCancel.setOnClickListener {
                // The result key is the class's simple name, so a listener must register with
                // exactly that string. Bundle.EMPTY carries no data; only the event itself
                // matters. The result is set while the dialog is still attached, then it is
                // dismissed.
                setFragmentResult(CancelTutorialDialog::class.java.simpleName, Bundle.EMPTY)
                dismiss()
            }
        }
    }
}
