// Stand-in for the logger of the analytics SDK whose other pieces app/analytics4 holds (lost with
// its client): a message supplier is read and written to the "AnalyticsSDK" log tag only when
// debug logging is enabled.
package app.analytics4

import android.util.Log

class SdkLogger(val enabled: Boolean) {

    fun a(message: () -> Any?) {
        if (enabled) Log.d("AnalyticsSDK", message().toString())
    }
}
