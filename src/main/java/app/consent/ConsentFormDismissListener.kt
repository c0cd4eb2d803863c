package app.consent

import androidx.compose.runtime.DefaultValueProvider

import app.ads.MainActivityEventHandler
import app.ads.MainActivityNavigationAction

import com.google.android.ump.ConsentForm
import com.google.android.ump.ConsentInformation
import com.google.android.ump.FormError

import kotlin.jvm.internal.Ref

class ConsentFormDismissListener(
    private val onError: MainActivityEventHandler,
    private val consentInformation: ConsentInformation,
    private val adsAllowed: Ref.BooleanRef,
    private val onCanRequestAds: MainActivityNavigationAction,
    private val onFinished: DefaultValueProvider,
) : ConsentForm.OnConsentFormDismissedListener {
    override fun onConsentFormDismissed(formError: FormError?) {
        if (formError != null) {
            // Formats as "<message> (<code>)".
            val error = "${formError.message} (${formError.errorCode})"

            onError.invoke(error)
        }

        // Skips the callback when ConsentUpdateListener already fired it.
        if (consentInformation.canRequestAds() && !adsAllowed.element) {
            onCanRequestAds.invoke()
        }

        // Runs even after a form error, so the flow always finishes.
        onFinished.invoke()
    }
}
