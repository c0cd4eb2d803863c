package ads

import android.content.Context

/**
 * Stands in for the app's start of its ad networks (AppLovin MAX and its mediated networks, with the given test
 * devices), whose SDKs no registry here serves: their stand-ins load nothing and need no start, so it only tells
 * [onComplete].
 */
object AdsInitializer {
    fun initialize(context: Context, uuids: List<*>, onComplete: () -> Any?) {
        onComplete()
    }
}
