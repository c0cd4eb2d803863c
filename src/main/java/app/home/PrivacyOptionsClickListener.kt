package app.home

import android.view.View
import app.consent.ConsentManager
import app.selvovo.com.presentation.settings.SettingsFragment
import com.google.android.ump.UserMessagingPlatform

/**
 * The settings' GDPR button (the one case of the R8-merged `app.clicks.ClickRouter` it builds, kind 3): the consent
 * SDK's privacy options form, with ConsentFormListener on its dismissal.
 */
internal class PrivacyOptionsClickListener(
    private val consentManager: ConsentManager,
    private val fragment: SettingsFragment,
) : View.OnClickListener {
    override fun onClick(v: View) =
        UserMessagingPlatform.showPrivacyOptionsForm(fragment.requireActivity(), ConsentFormListener(fragment, consentManager))
}
