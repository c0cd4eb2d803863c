package app.rpc

import android.content.Context
import android.os.Trace
import androidx.compose.foundation.lazy.layout.y0_2
import androidx.compose.runtime.c2_2
import androidx.compose.runtime.d2_2
import androidx.compose.runtime.w1_2
import androidx.compose.runtime.y1_2
import androidx.datastore.preferences.core.Preferences
import app.selvovo.com.domain.models.DomainError
import app.selvovo.com.domain.models.tournament.TutorialType
import app.auth.flow.AuthRepository
import cache.MemoryCache
import com.google.android.material.datepicker.d_2
import device.DeviceIdProvider
import diagnostics.ErrorReporter
import diagnostics.ErrorReporterBase
import diagnostics.ErrorReports
import events.SignInCompleted
import events.SignInStarted
import events.SignInState
import io.grpc.internal.o_2
import io.grpc.internal.t1_2
import java.util.TimeZone
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import logging.AppLogger
import messaging.PushTokenProvider
import app.selvovo.game.ErrorCode
import app.selvovo.game.TutorialStatus
import app.selvovo.game.UserInfo
import push.SyncService
import sets.MutableItemSet
import snapshots.SnapshotObserver
import storage.preferencesStore
import token.TokenStore
import transport.EventRecord
import transport.PayloadData
import user.EventSender
import user.GuestAuthStep
import user.UserManager
import vectors.ObjectVector

/**
 * The untyped slots are cast to a different type by each member, so every member expects its own
 * values in them.
 */
@Suppress("UNCHECKED_CAST")
class SignInController : Bounds {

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

    fun putMetadata(key: String, value: String) {
        // Metadata can only be added after the map has been set; otherwise this throws.
        val autoMetadata = postLoginTask as HashMap<String, String>?
            ?: throw IllegalStateException("Property \"autoMetadata\" has not been set")
        autoMetadata[key] = value
    }

    fun build(): EventRecord {
        // All missing names are collected before throwing, e.g. no transport name and no event
        // time give "Missing required properties: transportName eventMillis".
        var missing = if (repository as String? == null) " transportName" else ""
        if (eventSender as PayloadData? == null) missing = missing + " encodedPayload"
        if (tracker as Long? == null) missing += " eventMillis"
        if (appSettings as Long? == null) missing += " uptimeMillis"
        if (postLoginTask as HashMap<String, String>? == null) missing += " autoMetadata"

        if (missing.isNotEmpty()) {
            throw IllegalStateException("Missing required properties:$missing")
        }

        // userManager, syncService, sessionHandler, contextHolder and deviceService are optional
        // and may be passed as null.
        return EventRecord(
            repository as String?,
            userManager as Int?,
            eventSender as PayloadData?,
            tracker as Long?,
            appSettings as Long?,
            postLoginTask as HashMap<String, String>?,
            syncService as Int?,
            sessionHandler as String?,
            contextHolder as ByteArray?,
            deviceService as ByteArray?,
        )
    }

    fun reset() {
        repository = null
        userManager = null
        val remembering = eventSender as ObjectVector
        remembering.clear()
        (tracker as MutableItemSet).clear()
        // After this, appSettings and eventSender hold the same cleared vector, so anything added
        // through one slot is seen through the other.
        appSettings = remembering
        (postLoginTask as ObjectVector).clear()
        (syncService as ObjectVector).clear()
        sessionHandler = null
        contextHolder = null
        deviceService = null
    }

    fun dispatchAbandons() {
        val set = repository as MutableSet<Any?>?
        if (set.isNullOrEmpty()) return
        Trace.beginSection("Compose:abandons")
        try {
            val itr = set.iterator()
            while (itr.hasNext()) {
                val handler = itr.next() as c2_2
                // Each handler leaves the set before it runs, so if one throws, only the handlers
                // not yet reached stay in the set.
                itr.remove()
                handler.b()
            }
        } finally {
            Trace.endSection()
        }
    }

    /** Notifies forgotten observers, newest first, and then the remembered ones. */
    fun dispatchRememberObservers() {
        val remembering = eventSender as ObjectVector
        val forgetting = postLoginTask as ObjectVector
        val abandoning = repository as MutableSet<Any?>?

        if (abandoning != null) {
            // Release previously remembered observers
            if (forgetting.size != 0) {
                Trace.beginSection("Compose:onForgotten")
                try {
                    val releasing = sessionHandler as MutableItemSet?
                    for (i in forgetting.size - 1 downTo 0) {
                        val value = forgetting.content[i]
                        runCatching {
                            if (value is d2_2) {
                                val observer = value.a
                                // The observer is taken out of the abandoning set before its
                                // callback, so it is not also notified as abandoned.
                                abandoning.remove(observer)
                                observer.c()
                            }
                            if (value is androidx.compose.runtime.j) {
                                if (releasing != null && releasing.contains(value)) {
                                    value.b()
                                } else {
                                    value.a()
                                }
                            }
                        }.onFailure {
                            val reporter = userManager as ErrorReporterBase?
                            if (reporter != null) {
                                ErrorReports.attach(it, w1_2(24, reporter as ErrorReporter, value))
                            }
                        }.getOrThrow()
                    }
                } finally {
                    Trace.endSection()
                }
            }

            // Notify newly remembered observers
            if (remembering.size != 0) {
                Trace.beginSection("Compose:onRemembered")
                try {
                    // The abandoning set is read again here, not taken from the earlier local.
                    val currentAbandoning = repository as MutableSet<Any?>?
                    if (currentAbandoning != null) {
                        val items = remembering.content
                        val itemsSize = remembering.size

                        for (i in 0 until itemsSize) {
                            val item = items[i] as d2_2
                            val observer = item.a
                            currentAbandoning.remove(observer)

                            runCatching { observer.a() }
                                .onFailure {
                                    val reporter = userManager as ErrorReporterBase?
                                    if (reporter != null) {
                                        ErrorReports.attach(it, w1_2(24, reporter as ErrorReporter, item))
                                    }
                                }
                                .getOrThrow()
                        }
                    }
                } finally {
                    Trace.endSection()
                }
            }
        }
    }

    suspend fun signInWithEmail(
        email: String,
        password: String,
    ): Any {
        val settings = appSettings as d_2
        val sender = eventSender as EventSender
        val users = userManager as UserManager
        val authRepository = repository as AuthRepository
        val tokens = authRepository.tokenStore as TokenStore
        // Checks run in a fixed order (blank email, then blank password, then format), so only the
        // first failure is reported.
        if (email.isBlank()) {
            throw DomainError(ErrorCode.EMPTY_EMAIL)
        }
        if (password.isBlank()) {
            throw DomainError(ErrorCode.EMPTY_PASSWORD)
        }
        val matcher = EmailPatterns.EMAIL.matcher(email)
        if (!matcher.matches()) {
            throw DomainError(ErrorCode.INCORRECT_EMAIL)
        }

        val rawIdToken = authRepository.signInWithEmail(email, password)
        // Old tokens are cleared before the exchange, and the new auth token is stored only after
        // the refresh steps below.
        tokens.clear()
        val authToken = authRepository.exchangeToken(rawIdToken)
        (tracker as o_2).v()
        (syncService as SyncService).sync()
        users.refresh()
        (sessionHandler as o_2).w()
        tokens.setAuthToken(authToken)
        users.loadUserInfo(true)
        val info = users.userFlow().first() as UserInfo
        val storedCountry = info.country
        // A stored country wins unless it is blank; only then is the country detected from the
        // context used.
        val country = if (storedCountry.isBlank()) {
            androidx.core.widget.j.g(sender.context)
        } else {
            storedCountry
        }
        users.updateUser(info.id, info.nickname, info.photoUrl, country ?: storedCountry)
        users.setState(SignInState)
        sender.send(SignInStarted)
        // A failed or null device id lookup falls back to "unknown", so a device id is always set.
        val deviceId = runCatching { (settings.e as DeviceIdProvider).getDeviceId() }.getOrNull() ?: "unknown"
        authRepository.setDeviceId(deviceId)
        try {
            val androidCountry = androidx.core.widget.j.g((contextHolder as o_2).c as Context) ?: ""
            val firebaseToken = (authRepository.pushTokens as PushTokenProvider).getToken()
            val registrar = deviceService as SyncService
            val zoneName = TimeZone.getDefault().id
            registrar.registerDevice(firebaseToken, zoneName, androidCountry)
        } catch (e: Throwable) {
            println(e.message)
        }
        settings.q(0L)
        (settings.g as MemoryCache).entries.clear()
        users.setLoggedIn(true)
        (postLoginTask as y0_2).Q()
        sender.send(SignInCompleted)
        t1_2.z(this, users)
        return PushTokenProvider.successResult()
    }

    suspend fun signInAsGuest(isLinked: Boolean): Any {
        val sender = eventSender as EventSender
        val settings = appSettings as d_2
        val logger = tracker as AppLogger
        val users = userManager as UserManager
        val authRepository = repository as AuthRepository
        val tokens = authRepository.tokenStore as TokenStore
        withContext(Dispatchers.IO, GuestAuthStep(authRepository, null, 1) as suspend CoroutineScope.() -> Unit)
        val idToken = withContext(
            Dispatchers.IO,
            GuestAuthStep(authRepository, null, 0) as suspend CoroutineScope.() -> String,
        )
        logger.debug("SignInGuestUseCase", "firebaseToken")
        // isLinked chooses linkToken over a plain exchange of the same id token.
        val rawToken = if (!isLinked) {
            authRepository.exchangeToken(idToken)
        } else {
            authRepository.linkToken(idToken)
        }
        logger.debug("SignInGuestUseCase", "clearToken")
        // The token is blanked before clear() and set again afterwards, so no earlier token stays
        // readable in between.
        tokens.setAuthToken("")
        tokens.clear()
        logger.debug("SignInGuestUseCase", "setAuthToken")
        tokens.setAuthToken(rawToken)
        logger.debug("SignInGuestUseCase", "Success login back")
        (sessionHandler as o_2).w()
        (syncService as SyncService).sync()
        users.setState(SignInState)
        preferencesStore(users.contextProvider.context)
            .updateData(y1_2(2, 17, null) as suspend (Preferences) -> Preferences)
        sender.send(SignInStarted)
        val deviceId = runCatching { (settings.e as DeviceIdProvider).getDeviceId() }.getOrNull() ?: "unknown"
        authRepository.setDeviceId(deviceId)
        logger.debug("SignInGuestUseCase", "Success setDeviceId")
        var androidCountry = ""
        try {
            val detectedCountry = androidx.core.widget.j.g((contextHolder as o_2).c as Context)
            if (detectedCountry != null) {
                androidCountry = detectedCountry
            }
            val firebaseToken = (authRepository.pushTokens as PushTokenProvider).getToken()
            val registrar = deviceService as SyncService
            val zoneName = TimeZone.getDefault().id
            registrar.registerDevice(firebaseToken, zoneName, androidCountry)
        } catch (e: Throwable) {
            println(e.message)
        }
        logger.debug("SignInGuestUseCase", "Load user info")
        users.loadUserInfo(true)
        val info = users.userFlow().first() as UserInfo
        // Unlike email sign-in, the detected country wins here, and the stored one is only the
        // fallback when detection gives null.
        val country = androidx.core.widget.j.g(sender.context) ?: info.country
        users.updateUser(info.id, info.nickname, info.photoUrl, country)
        // Guest sign-in always resets these three tutorials to LAUNCH.
        val status = TutorialStatus.LAUNCH
        users.setTutorialStatus(TutorialType.Trading, status)
        users.setTutorialStatus(TutorialType.ProMode, status)
        users.setTutorialStatus(TutorialType.DordeVo, status)
        settings.q(0L)
        (settings.g as MemoryCache).entries.clear()
        settings.q(0L)
        users.setLoggedIn(true)
        (postLoginTask as y0_2).Q()
        sender.send(SignInCompleted)
        logger.debug("SignInGuestUseCase", "Success update user")
        return PushTokenProvider.successResult()
    }

    fun recordObservation(record: d2_2) {
        val remembering = eventSender as ObjectVector
        val pending = tracker as MutableItemSet
        if (pending.contains(record)) {
            pending.remove(record)

            if (!(appSettings as ObjectVector).contains(record) && !remembering.contains(record)) {
                val items = remembering.content
                val itemsSize = remembering.size
                for (i in 0 until itemsSize) {
                    if ((items[i] as d2_2).a is SnapshotObserver) {
                        throw NullPointerException()
                    }
                }
            }
            // With no abandoning set, a pending record returns here and is never added to the
            // forgetting list below.
            val observerSet = repository as MutableSet<Any?>? ?: return
            observerSet.add(record.a)
        }
        (postLoginTask as ObjectVector).add(record)
    }

    fun initialize(
        abandoning: MutableSet<Any?>?,
        errorReporter: ErrorReporter?,
    ) {
        // reset() runs first so nothing from an earlier pass stays; the set and reporter are
        // assigned afterwards.
        reset()
        repository = abandoning
        userManager = errorReporter
    }
}
