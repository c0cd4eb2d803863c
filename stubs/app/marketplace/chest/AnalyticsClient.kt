// Stand-in for the client of the analytics SDK whose other pieces app/analytics4 holds (its
// client class is lost, and its ingest server can't be had). Nothing is sent: it keeps the
// customer, language and AppsFlyer ids, the events, screen views and ad revenues it is given.
package app.marketplace.chest

import app.analytics3.AdFormat
import app.analytics4.SdkLogger
import java.util.Collections

class AnalyticsClient(val config: Any, private val logger: SdkLogger) {

    class AdRevenue(
        val adFormat: AdFormat,
        val value: Double,
        val currency: String,
        val adPlatform: String?,
        val adSource: String?,
        val adUnitName: String?,
        val impressionId: String?,
    )

    @Volatile var customerId: String? = null
        private set
    @Volatile var appLanguage: String? = null
        private set
    @Volatile var appsFlyerId: String? = null
        private set

    val events: MutableList<Pair<String, Map<String, Any?>>> = Collections.synchronizedList(ArrayList())
    val screenViews: MutableList<String> = Collections.synchronizedList(ArrayList())
    val adRevenues: MutableList<AdRevenue> = Collections.synchronizedList(ArrayList())

    fun setCustomerId(customerId: String?) {
        if (customerId == this.customerId) logger.a { "setCustomerId ignored: value unchanged" } else this.customerId = customerId
    }

    fun setAppLanguage(language: String) {
        if (language == appLanguage) logger.a { "setAppLanguage ignored: value unchanged" } else appLanguage = language
    }

    fun setAppsFlyerId(appsFlyerId: String) {
        if (appsFlyerId == this.appsFlyerId) logger.a { "setAppsFlyerId ignored: value unchanged" } else this.appsFlyerId = appsFlyerId
    }

    fun logEvent(name: String, params: Map<String, Any?>) {
        events += name to params.toMap()
    }

    fun logAdRevenue(
        adFormat: AdFormat,
        value: Double,
        currency: String,
        adPlatform: String?,
        adSource: String?,
        adUnitName: String?,
        impressionId: String?,
    ) {
        adRevenues += AdRevenue(adFormat, value, currency, adPlatform, adSource, adUnitName, impressionId)
    }

    fun logScreenView(screenName: String) {
        screenViews += screenName
    }
}
