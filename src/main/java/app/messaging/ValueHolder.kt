package app.messaging

import android.content.Context
import app.adapter2.GenericDelegate
import app.analytics4.getCountryCodeCached
import app.auth.FirebaseAuthHelper
import java.util.TimeZone
import logging.Logger

/**
 * Lost: RefreshFcmToken, which AppStartup2 runs once the player is signed in: sends the push token
 * with the time zone and country to the server, as AppInitializer does at its sign-in. A failure
 * is only logged, so the start goes on.
 */
class ValueHolder(
    private val context: Context,
    private val firebaseAuthHelper: FirebaseAuthHelper,
    private val deviceTokenRepository: GenericDelegate
) {
    suspend operator fun invoke() {
        runCatching {
            val countryCode = context.getCountryCodeCached() ?: ""
            deviceTokenRepository.registerDeviceToken(firebaseAuthHelper.fetchFcmToken(), TimeZone.getDefault().id, countryCode)
        }.onFailure { Logger.warn(it) }
    }
}
