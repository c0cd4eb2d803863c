/*
 * Supplies the values the app attaches to its auth requests: a device token derived from the
 * Android ID, the saved locale and premium token, and the current Firebase user id. refreshTokens
 * exchanges a Firebase ID token for a backend token through a channel built from host, context and
 * this repository, then saves the result in localPreferences.
 */
package app.auth.flow

import android.content.Context
import android.provider.Settings
import android.util.Base64
import app.auth.FirebaseAuthHelper
import app.data.UserFlowRepository
import app.prefs.AppSettingsStore
import app.state2.ViewState
import app.work.store.ObserveDealsPriceUseCase
import billing2.Logger2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AuthRepository(
    private val context: Context,
    val localPreferences: AppSettingsStore,
    private val firebaseAuthSource: FirebaseAuthHelper,
    userStorage: UserFlowRepository,
    private val logger: Logger2,
    private val buildConfigProvider: ObserveDealsPriceUseCase,
    private val userMemorySource: ViewState,
    private val host: String,
) {
    /** What PurchaseReporter sends as the install's referrer (its advertising id). */
    val installInfo = InstallInfo()

    /**
     * Prefixes the Android ID with a fixed prod tag and Base64-encodes the bytes with the standard
     * alphabet, because the URL_SAFE flag is not set, so the same device always yields the same
     * token.
     */
    fun buildDeviceToken(): String {
        val str =
            "app.selvovo.com:prod:" +
                Settings.Secure.getString(
                    context.contentResolver,
                    "android_id",
                )
        // Flags 3: no padding, no line wrap
        val deviceToken = Base64.encodeToString(str.toByteArray(), 3)
        return deviceToken
    }

    fun getLocale(): String {
        val string = localPreferences.prefs.getString("key_locale", "")
        // A missing key gives an empty string, and every "es-rmx" substring is rewritten, so
        // "es-rmx" becomes "es-mx".
        return (string ?: "").replace("es-rmx", "es-mx")
    }

    fun getPremToken(): String {
        val string = localPreferences.prefs.getString("key_prem_token", "")
        return string!!
    }

    /**
     * Returns whatever FirebaseAuthHelper.currentUserId() gives, or an empty string when that is
     * null.
     */
    suspend fun getFirebaseToken(): String = FirebaseAuthHelper.currentUserId() ?: ""

    suspend fun refreshTokens() {
        logger.logDebug("Refresh: start")
        val idTokenSuspend = firebaseAuthSource.getIdTokenSuspend()
        val id = idTokenSuspend
        logger.logDebug("Refresh: got firebase token")
        val buildChannel = app.interop.buildChannel(host, context, this)
        val withContext = withContext(Dispatchers.IO) { buildChannel.fetchAuthToken(id) }
        logger.logDebug("Refresh: got backend token")
        // Saving comes last, so a failure in any earlier step leaves the stored token as it was; a
        // null backend token throws here.
        localPreferences.setAuthToken(withContext!!)
        logger.logDebug("Refresh: complete")
    }
}
