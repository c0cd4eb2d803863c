/*
 * Runs when the consent form on the settings screen is dismissed. A form error, if any, is shown
 * as a short toast. Then, if the consent information now allows ad requests,
 * AdsInitializer.initialize runs with the profile uuids and an empty completion callback.
 */
package app.home

import ads.AdsInitializer
import android.widget.Toast
import app.selvovo.com.presentation.settings.SettingsFragment
import com.google.android.ump.ConsentForm
import com.google.android.ump.FormError
import app.consent.ConsentManager
import app.screens.ProfileUuids

internal class ConsentFormListener(
    private val fragment: SettingsFragment,
    private val consentManager: ConsentManager
) : ConsentForm.OnConsentFormDismissedListener {

    override fun onConsentFormDismissed(formError: FormError?) {
        if (formError != null) {
            Toast.makeText(fragment.requireContext(), formError.message, Toast.LENGTH_SHORT).show()
        }

        // This check runs even after an error, so a dismissed form that failed can still start
        // ads.
        if (consentManager.consentInformation.canRequestAds()) {
            with(AdsInitializer) {
                initialize(
                    fragment.requireContext(),
                    uuids = ProfileUuids.uuids,
                    onComplete = { }
                )
            }
        }
    }
}
