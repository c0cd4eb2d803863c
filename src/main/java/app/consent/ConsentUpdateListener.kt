/*
 * Handles a successful consent status refresh. If ads can already be requested, it records that in
 * the shared BooleanRef and calls onCanRequestAds. It then either shows the consent form or
 * finishes at once. When it shows the form, it hands the same callbacks and flag to
 * ConsentFormDismissListener, and that listener calls onFinished after the form is dismissed.
 */
package app.consent

import android.app.Activity

import com.google.android.ump.ConsentInformation
import com.google.android.ump.UserMessagingPlatform

import kotlin.jvm.internal.Ref

class ConsentUpdateListener(
    private val consentInformation: ConsentInformation,
    private val adsAllowed: Ref.BooleanRef,
    private val onCanRequestAds: () -> Any,
    private val activity: Activity,
    private val onFinished: () -> Any?,
    private val onError: (Any?) -> Any,
) : ConsentInformation.OnConsentInfoUpdateSuccessListener {
    override fun onConsentInfoUpdateSuccess() {
        if (consentInformation.canRequestAds()) {
            adsAllowed.element = true
            onCanRequestAds.invoke()
        }

        val isRequired = consentInformation.privacyOptionsRequirementStatus == ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED

        if (isRequired) {
            val handler =
                ConsentFormDismissListener(
                    onError,
                    consentInformation,
                    adsAllowed,
                    onCanRequestAds,
                    onFinished,
                )

            UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, handler)
        } else {
            onFinished.invoke()
        }
    }
}
