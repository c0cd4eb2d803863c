package app.analytics4

import android.content.Context
import android.telephony.TelephonyManager

/** The device's country, as the analytics reporters send it. */
class DeviceInfoProvider(val context: Context)

/** The country the SIM (else the network) reports, upper-case; null when neither is known. */
fun Context.getCountryCodeCached(): String? {
    val telephony = getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager? ?: return null
    val iso = telephony.simCountryIso?.takeIf { it.isNotEmpty() } ?: telephony.networkCountryIso
    return iso?.takeIf { it.isNotEmpty() }?.uppercase()
}
