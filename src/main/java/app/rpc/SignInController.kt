/*
 * Signs a user in by email and password or as an anonymous guest, both as suspend calls. Each flow
 * gets a Firebase ID token, exchanges it through AuthRepository for a backend auth token and
 * stores that in the TokenStore. It then resets local user data and registers the device id and
 * push token. Finally it loads UserInfo, updates the profile with a country and emits
 * SignInStarted and SignInCompleted through the EventSender. Dependencies sit in untyped fields
 * and are cast at each call, so every field a flow reads must already hold the expected type or
 * the cast throws.
 */
package app.rpc

import android.content.Context
import androidx.compose.foundation.lazy.layout.AppDataCoordinator
import app.selvovo.com.domain.models.DomainError
import app.selvovo.com.domain.models.tournament.TutorialType
import auth.AuthRepository
import app.state2.EntryStore as MemoryCache
import com.google.android.material.datepicker.AdsRepository
import app.event.StateSuccess.INSTANCE as SignInCompleted
import app.event.DispatcherKey as SignInStarted
import app.event.StateNone.INSTANCE as SignInState
import io.grpc.internal.LocalStoreRepository
import java.util.TimeZone
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import logging.Logger as AppLogger
import app.auth.FirebaseAuthHelper as PushTokenProvider
import app.selvovo.game.ErrorCode
import app.selvovo.game.TutorialStatus
import app.selvovo.game.UserInfo
import app.adapter2.GenericDelegate as SyncService
import app.prefs.AppSettingsStore as TokenStore
import app.auction.sync.AppEnvironment as EventSender
import app.auction.sync.UserRepository as UserManager
import app.analytics4.getCountryCodeCached
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import io.grpc.internal.finishStartup
import kotlinx.coroutines.tasks.await

/**
 * The suppression covers the casts from the Any? fields to concrete dependency types.
 */
@Suppress("UNCHECKED_CAST")
class SignInController {

    // Each slot holds a different value depending on the member that uses it:
    // event properties, remember-observer state or sign-in dependencies.
    @JvmField var repository: Any? = null
    @JvmField var sessionHandler: Any? = null
    @JvmField var userManager: Any? = null
    @JvmField var eventSender: Any? = null
    @JvmField var appSettings: Any? = null
    @JvmField var postLoginTask: Any? = null
    @JvmField var syncService: Any? = null
    @JvmField var contextHolder: Any? = null
    @JvmField var deviceService: Any? = null
    @JvmField var tracker: Any? = null

    /**
     * Input checks run in order: blank email, then blank password, then format. So an empty email
     * with a valid password fails with EMPTY_EMAIL, not INCORRECT_EMAIL. The result is always Unit
     * typed as Any.
     */
    suspend fun signInWithEmail(
        email: String,
        password: String,
    ): Any {
        val settings = appSettings as AdsRepository
        val sender = eventSender as EventSender
        val users = userManager as UserManager
        val authRepository = repository as AuthRepository
        val tokens = authRepository.settingsStore as TokenStore
        if (email.isBlank()) {
            throw DomainError(ErrorCode.EMPTY_EMAIL)
        }
        if (password.isBlank()) {
            throw DomainError(ErrorCode.EMPTY_PASSWORD)
        }
        val matcher = android.util.Patterns.EMAIL_ADDRESS.matcher(email)
        if (!matcher.matches()) {
            throw DomainError(ErrorCode.INCORRECT_EMAIL)
        }

        // The premium token is cleared after the Firebase sign-in succeeds but before the ID token
        // is exchanged for the backend token.
        val rawIdToken = (authRepository.firebaseAuthHelper as PushTokenProvider).signInWithEmail(email, password)
        tokens.clearPremiumToken()
        val authToken = authRepository.resolveToken(rawIdToken)
        (tracker as LocalStoreRepository).loadData()
        (syncService as SyncService).clearData()
        users.resetUserData()
        (sessionHandler as LocalStoreRepository).refresh()
        // The new token is stored before refreshUserState and createBackend, so the user load that
        // follows runs after it is set.
        tokens.setAuthToken(authToken)
        users.refreshUserState(true)
        // first() suspends until createBackend emits once and keeps only that value, cast to
        // UserInfo.
        val info = users.createBackend().first() as UserInfo
        val storedCountry = info.country
        val country = if (storedCountry.isBlank()) {
            sender.context.getCountryCodeCached()
        } else {
            storedCountry
        }
        users.updateUserProfile(info.userName, info.email, info.photoUrl, country ?: storedCountry)
        users.hasPositiveCount(SignInState)
        sender.emit(SignInStarted)
        // A failure or null from building the device token becomes "unknown", and registration
        // still goes ahead.
        val deviceId = runCatching { (settings.e as app.auth.flow.AuthRepository).buildDeviceToken() }.getOrNull() ?: "unknown"
        authRepository.registerDevice(deviceId)
        // Push-token registration is best effort: any Throwable here, including from
        // fetchFcmToken, is printed and sign-in continues.
        try {
            // A null cached country becomes "" before it reaches registerDeviceToken, together
            // with the default time zone id.
            val androidCountry = ((contextHolder as LocalStoreRepository).c as Context).getCountryCodeCached() ?: ""
            val firebaseToken = (authRepository.firebaseAuthHelper as PushTokenProvider).fetchFcmToken()
            val registrar = deviceService as SyncService
            val zoneName = TimeZone.getDefault().id
            registrar.registerDeviceToken(firebaseToken, zoneName, androidCountry)
        } catch (e: Throwable) {
            println(e.message)
        }
        settings.resetTimer(0L)
        (settings.g as MemoryCache).entries.clear()
        users.fetchAndObserve(true)
        (postLoginTask as AppDataCoordinator).Q()
        sender.emit(SignInCompleted)
        finishStartup(this, users)
        return Unit
    }

    /**
     * Guest flow. isLinked selects linkToken over resolveToken for the same Firebase ID token.
     */
    suspend fun signIn(isLinked: Boolean): Any {
        val sender = eventSender as EventSender
        val settings = appSettings as AdsRepository
        val logger = tracker as AppLogger
        val users = userManager as UserManager
        val authRepository = repository as AuthRepository
        val tokens = authRepository.settingsStore as TokenStore
        // await() suspends on the Firebase task, and a failed task throws here before any token is
        // stored.
        withContext(Dispatchers.IO) { Firebase.auth.signInAnonymously().await() }
        val idToken = withContext(Dispatchers.IO) { (authRepository.firebaseAuthHelper as PushTokenProvider).getIdTokenSuspend() }
        logger.debug("SignInGuestUseCase", "firebaseToken")
        val rawToken = if (!isLinked) {
            authRepository.resolveToken(idToken)
        } else {
            authRepository.linkToken(idToken)
        }
        logger.debug("SignInGuestUseCase", "clearToken")
        // The token is blanked before clearPremiumToken() and set again afterwards, so no earlier token stays
        // readable in between.
        tokens.setAuthToken("")
        tokens.clearPremiumToken()
        logger.debug("SignInGuestUseCase", "setAuthToken")
        tokens.setAuthToken(rawToken)
        logger.debug("SignInGuestUseCase", "Success login back")
        (sessionHandler as LocalStoreRepository).refresh()
        (syncService as SyncService).clearData()
        // Unlike the email flow, local state is reset and SignInStarted emitted before the user
        // info is loaded.
        users.hasPositiveCount(SignInState)
        users.resetUserData()
        sender.emit(SignInStarted)
        val deviceId = runCatching { (settings.e as app.auth.flow.AuthRepository).buildDeviceToken() }.getOrNull() ?: "unknown"
        authRepository.registerDevice(deviceId)
        logger.debug("SignInGuestUseCase", "Success setDeviceId")
        // androidCountry stays "" when no country is detected or when the lookup throws before
        // assignment.
        var androidCountry = ""
        try {
            val detectedCountry = ((contextHolder as LocalStoreRepository).c as Context).getCountryCodeCached()
            if (detectedCountry != null) {
                androidCountry = detectedCountry
            }
            val firebaseToken = (authRepository.firebaseAuthHelper as PushTokenProvider).fetchFcmToken()
            val registrar = deviceService as SyncService
            val zoneName = TimeZone.getDefault().id
            registrar.registerDeviceToken(firebaseToken, zoneName, androidCountry)
        } catch (e: Throwable) {
            println(e.message)
        }
        logger.debug("SignInGuestUseCase", "Load user info")
        users.refreshUserState(true)
        val info = users.createBackend().first() as UserInfo
        // Here the detected country wins over the stored one, the reverse of the email flow. With
        // a cached "DE" and a stored "FR" the profile gets "DE". Only a null detection falls back
        // to info.country.
        val country = sender.context.getCountryCodeCached() ?: info.country
        users.updateUserProfile(info.userName, info.email, info.photoUrl, country)
        // Only the guest flow sets all three tutorial types to LAUNCH.
        val status = TutorialStatus.LAUNCH
        users.setTutorialStatus(TutorialType.Trading, status)
        users.setTutorialStatus(TutorialType.ProMode, status)
        users.setTutorialStatus(TutorialType.DordeVo, status)
        // resetTimer(0L) runs both before and after the cache clear.
        settings.resetTimer(0L)
        (settings.g as MemoryCache).entries.clear()
        settings.resetTimer(0L)
        users.fetchAndObserve(true)
        (postLoginTask as AppDataCoordinator).Q()
        sender.emit(SignInCompleted)
        logger.debug("SignInGuestUseCase", "Success update user")
        return Unit
    }
}
