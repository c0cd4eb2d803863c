/*
 * Runs the post-login startup sequence in initialize. It obtains a session token and user info,
 * clears and reloads the local repositories, and stores the resolved token. It then reads the
 * backend user and fills its blank profile fields from the session data. Device and push-token
 * registration follow, and finishStartup is called last. The steps run strictly in order, so an
 * uncaught failure in any step stops the rest.
 */
package app.rpc

import android.content.Context
import androidx.compose.foundation.lazy.layout.AppDataCoordinator
import app.analytics4.getCountryCodeCached
import auth.AuthRepository
import app.auction.sync.AppEnvironment
import app.auction.sync.UserRepository
import app.auth.FirebaseAuthHelper
import app.selvovo.game.UserInfo as UserInfo2
import app.event.DispatcherKey
import app.event.StateNone
import app.event.StateSuccess
import kotlinx.coroutines.flow.first
import app.prefs.AppSettingsStore
import app.adapter2.GenericDelegate as LocalTournamentRepository
import app.state2.EntryStore
import com.google.android.material.datepicker.AdsRepository
import io.grpc.internal.LocalStoreRepository
import io.grpc.internal.finishStartup
import java.util.TimeZone

class AppInitializer(
    private val authRepository: AuthRepository,
    private val userRepository: UserRepository,
    private val appRepository: AppEnvironment,
    private val localMarketRepository: LocalStoreRepository,
    private val adsRepository: AdsRepository,
    private val localDealsRepository: AppDataCoordinator,
    private val localTournamentRepository: LocalTournamentRepository,
    private val tournamentRepository: LocalStoreRepository,
    private val analyticsRepository: LocalStoreRepository,
    private val deviceTokenRepository: LocalTournamentRepository
) : StartupTask {
    /**
     * Returns the session user's id and whether the account counts as registered; a successful
     * fetchSession always reports true.
     */
    override suspend fun initialize(socialTokens: SocialTokens?, isSocialLogin: Boolean): Pair<String, Boolean> {
        val settingsStore = authRepository.settingsStore as AppSettingsStore
        // Without the social login flag, a failed session fetch falls back to fetchSessionFallback
        var result: Triple<String, UserInfo2, Boolean> = if (isSocialLogin) {
            // Here a fetchSession exception is not caught and leaves initialize before any local
            // state is touched.
            val (token, userInfo) = authRepository.fetchSession(socialTokens)
            Triple(token, userInfo, true)
        } else {
            runCatching {
                val (token, userInfo) = authRepository.fetchSession(socialTokens)
                Triple(token, userInfo, true)
            }.getOrNull() ?: authRepository.fetchSessionFallback(socialTokens)
        }

        val token = result.first
        val userInfo = result.second
        val isRegistered = result.third

        settingsStore.clearPremiumToken()

        // The resolved value is stored with setAuthToken only after the local repositories below
        // are reset and reloaded.
        val expiry = authRepository.resolveToken(token)
        localMarketRepository.loadData()
        userRepository.resetUserData()
        localDealsRepository.Q()
        localTournamentRepository.clearData()
        tournamentRepository.refresh()

        settingsStore.setAuthToken(expiry)
        userRepository.refreshUserState(readFirst = true)
        val user = userRepository.createBackend().first()
        // The bare cast smart-casts user for the reads below and throws ClassCastException if the
        // flow emits another type.
        user as UserInfo2
        appRepository.isCountPositive(DispatcherKey)
        userRepository.hasPositiveCount(StateNone.INSTANCE)
        // A blank stored name falls back to the session name stripped of control, symbol and variation characters
        val firstCommitPending = user.userName.ifBlank { null }
            ?: userInfo.userName.replace(Regex("[\\p{C}\\p{So}\ufe00-\ufe0f\\x{E0100}-\\x{E01EF}]+"), "")
        val userEmail = userInfo.email
        // Email always comes from the session. A blank photo URL becomes the fixed placeholder,
        // and a blank country becomes the cached country code, or empty if there is none.
        userRepository.updateUserProfile(
            email = userEmail,
            displayName = firstCommitPending,
            photoUrl = user.photoUrl.ifBlank { null } ?: "https://localhost",
            country = user.country.ifBlank { null } ?: appRepository.context.getCountryCodeCached() ?: ""
        )
        (adsRepository.g as EntryStore).entries.clear()
        adsRepository.resetTimer(0L)
        appRepository.isCountPositive(StateSuccess.INSTANCE)
        userRepository.fetchAndObserve(readFirst = true)

        // Any failure, including the cast, yields "unknown", so registerDevice always receives a
        // string; registerDevice itself is not guarded.
        val deviceToken = runCatching { (adsRepository.e as app.auth.flow.AuthRepository).buildDeviceToken() }
            .getOrNull() ?: "unknown"
        authRepository.registerDevice(deviceToken)

        // Push-token registration is best effort: a failure only prints its message and startup
        // continues.
        runCatching {
            val countryCode = (analyticsRepository.context as Context).getCountryCodeCached() ?: ""
            val fcmToken = (authRepository.firebaseAuthHelper as FirebaseAuthHelper).fetchFcmToken()
            deviceTokenRepository.registerDeviceToken(fcmToken, TimeZone.getDefault().id, countryCode)
        }.onFailure { println(it.message) }

        finishStartup(this, userRepository)
        // The id comes from the session info, not from the backend user read above.
        return userInfo.id to isRegistered
    }
}
