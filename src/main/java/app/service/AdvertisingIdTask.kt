/*
 * Reads the device advertising id through the Play services client and returns null when ad
 * tracking is limited or the lookup throws.
 */
package app.service

import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.android.play.core.appupdate.f_2

class AdvertisingIdTask(
    private val contextHolder: f_2,
) {

    suspend fun run(): String? {
        return try {
            val advertisingIdInfo = AdvertisingIdClient.getAdvertisingIdInfo(contextHolder.c)
            if (advertisingIdInfo.isLimitAdTrackingEnabled) {
                null
            } else {
                advertisingIdInfo.id
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
