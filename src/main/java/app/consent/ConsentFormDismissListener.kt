/*
 * Runs after the consent form closes. It reports any form error as "message (code)". It then
 * announces that ads may be requested unless that was already done, and it always signals
 * completion last.
 */
package app.consent

import com.google.android.ump.ConsentForm
import com.google.android.ump.ConsentInformation
import com.google.android.ump.FormError

import kotlin.jvm.internal.Ref

class ConsentFormDismissListener(
    private val onError: (Any?) -> Any,
    private val consentInformation: ConsentInformation,
    private val adsAllowed: Ref.BooleanRef,
    private val onCanRequestAds: () -> Any,
    private val onFinished: () -> Any?,
) : ConsentForm.OnConsentFormDismissedListener {
    override fun onConsentFormDismissed(formError: FormError?) {
        if (formError != null) {
            val error = "${formError.message} (${formError.errorCode})"

            onError.invoke(error)
        }

        // ConsentUpdateListener sets adsAllowed when it has already called onCanRequestAds, so
        // this check avoids a second call.
        if (consentInformation.canRequestAds() && !adsAllowed.element) {
            onCanRequestAds.invoke()
        }

        onFinished.invoke()
    }
}
