/*
 * Shows a message dialog whose title, description and button text come from the reset-password
 * success localization keys. The close icon and the close button each just dismiss it. The window
 * style is applied in onCreate, before the dialog exists. Analytics are sent on every onStart and
 * once per created view.
 */
package app.selvovo.com.presentation.auth.forgot.dialog

import android.os.Bundle
import android.view.View
import app.analytics.AnalyticsTracker
import app.analytics.RatingEvent
import app.selvovo.com.R
import dagger.hilt.android.AndroidEntryPoint
import databinding.CheckEmailDialogBinding
import app.game.proto.Analytics as EventHelper
import analytics.events.RegistrationSendPasswordEvent
import localization.StringKeys
import app.analytics2.AnalyticsReporter
import app.analytics2.RegistrationSendPassword
import ui.InAppMessageDialog

@AndroidEntryPoint
class CheckEmailDialogFragment : InAppMessageDialog<CheckEmailDialogBinding>(R.layout.check_email_dialog) {

    /**
     * Gives the inherited binding property ViewBinding's bind function for the check_email_dialog
     * layout, the same layout id passed to the base class.
     */
    override val bindingFactory: (View) -> CheckEmailDialogBinding = CheckEmailDialogBinding::bind

    override fun onStart() {
        super.onStart()
        AnalyticsReporter.reportEvent(RegistrationSendPassword.INSTANCE)
        AnalyticsTracker.trackScreen(RatingEvent.RegistrationSendPassword)
    }

    /**
     * setStyle only takes effect if it is called before the dialog is created, which is why it
     * sits in onCreate rather than in onViewCreated.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.WindowDialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        EventHelper.sendEvent(RegistrationSendPasswordEvent)

        binding.apply {
            // Both close controls call dismiss() and send no result back to the fragment that
            // showed the dialog.
            closeIcon.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    dismiss()
                }

            })

            closeButton.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    dismiss()
                }

            })

            titleView.text = localization.getStringByKey(StringKeys.reset_password_success_title)
            descriptionView.text = localization.getStringByKey(StringKeys.reset_password_success_description)
            closeButton.text = localization.getStringByKey(StringKeys.reset_password_close)
        }
    }

}
