/*
 * Lets one class stand in for many unrelated listeners, adapters and helpers: each constructor
 * fixes `kind` and fills the two untyped slots `primary` and `secondary`, and each method casts
 * those slots back to the types its role expects. The app-open ad path runs through the
 * `MaxAdListener` methods. They share one `AppOpenState` and its `AppOpenAdsController`, updating
 * load counters, backoff, showing flags and the `AppOpenCache` slot. When a show ends with a
 * queued unit id, they create a fresh ad whose listener is another instance of this class. Other
 * roles bridge OkHttp callbacks to coroutines, serialize database opens behind a thread lock plus
 * a lock-file instance, upsert rows, resolve transport backend factories from service metadata,
 * substitute type bounds and wrap repository suspend calls. Several slots start empty and are
 * filled on first use, then reused.
 */
package app.ads.appopen

import achievementdata.AchievementGroup
import actions.EarnedAction
import adformats.AdFormat
import adformats.AdShown
import adhandles.AdHandle
import adsettings.AdsSettings
import analytics.AdAnalytics
import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.ServiceInfo
import android.database.SQLException
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.BaseBundle
import android.text.Spannable
import android.text.SpannableString
import android.util.Log
import android.widget.EditText
import androidx.compose.foundation.lazy.layout.AppDataCoordinator
import app.selvovo.com.domain.models.achivements.Achievement
import app.selvovo.com.domain.models.message.Message
import appevents.MessagesChanged
import app.ads.appopen2.AppOpenAdsController
import app.ads.appopen2.AppOpenCache
import appopen.LoadCallback
import appopen.ShowCallback
import callbacks.ErrorLambda
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxAppOpenAd
import com.google.android.datatransport.cct.CctBackendFactory
import com.google.android.datatransport.runtime.backends.TransportBackendDiscovery
import common.ComputeLambda
import country.GetUserCountryUseCase
import events.TrackedEvent
import functions.MappingLambda
import ht.s0_2
import io.appmetrica.analytics.impl.gp
import io.grpc.internal.b2_2
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.nio.channels.FileChannel
import java.time.Duration
import java.time.Instant
import java.time.temporal.ChronoUnit
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicLong
import java.util.concurrent.locks.ReentrantLock
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.reflect.KClass
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import tournament3.ProviderLambda
import mappers.MaxErrorMapper
import app.ads.appopen2.AppOpenState
import messages.MessagePage
import messagetypes.AchievementMeta
import messagetypes.MessageCategory
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import remoteconfig.RemoteConfigRepository
import app.auction.sync.AchievementsRepository
import repositories.AppRepository
import repositories.LoadAchievementsTask
import repositories.MessageTask
import app.auction.sync.ShopRepository
import app.trading.CoinsService
import storage.PreferencesStorage
import tq.c1_2
import tq.d1_2
import tracking.EventTracker
import usecases.CombinedUseCase
import usecases.GetSettingsUseCase
import usergroups.GroupImpression
import usergroups.UserGroupTracker
import app.ads.appopen.b_2
import app.ads.appopen.d_2
import yu.e1_2
import yu.f1_2
import yu.n0_2
import yu.t0_2
import yu.u0_2
import yu.z0_2

// One class plays several listener, adapter and helper roles; [kind] tells which one an instance plays.
class AppOpenHandler : f5.b_2, x3.n_2<Any?>, oh.l_2<Any>, xh.m_2, d1_2, Callback, MaxAdListener {
    /**
     * Role selector fixed at construction; only `b` and `toString` branch on it, while every other
     * method relies on the caller having built the matching role.
     */
    val kind: Int
    /**
     * Untyped first slot whose real type depends on the constructor used; some roles replace it
     * later, for example with the span holder created lazily in `a`.
     */
    var primary: Any? = null
    /**
     * Untyped second slot; `findBackendFactory` and `lockFile` use it as a lazily filled cache and
     * reset it to null on failure or release.
     */
    var secondary: Any? = null

    /**
     * Generic constructor used when a caller already knows the kind code and both slot values.
     */
    constructor(kind: Int, primary: Any?, secondary: Any?) {
        this.kind = kind
        this.primary = primary
        this.secondary = secondary
    }

    /**
     * Adds a span for the range start..end to a holder kept in `primary`. If bit 4 of
     * `rasterizer.c` is set, it returns true without creating or touching the holder. The holder
     * is created on the first call, reusing the sequence when it is already `Spannable` and
     * otherwise copying it into a `SpannableString`, so later calls add spans to the same holder
     * that `getResult` returns.
     */
    override fun a(sequence: CharSequence, start: Int, end: Int, rasterizer: x3.u_2): Boolean {
        if ((rasterizer.c and 4) > 0) {
            return true
        }
        if (primary as x3.y_2? == null) {
            primary = x3.y_2(if (sequence is Spannable) sequence else SpannableString(sequence))
        }
        val span = x3.v_2(rasterizer)
        (primary as x3.y_2).setSpan(span, start, end, 33)
        return true
    }

    /**
     * Receives a state change. For kind 18 the state is always recorded, but it is forwarded only
     * while the flag `c` is false. For other kinds the update goes to a load balancer child.
     */
    override fun b(stateInfo: tq.u_2) {
        when (kind) {
            18 -> {
                val state = secondary as yq.j
                state.d = stateInfo
                if (!state.c) {
                    (primary as d1_2).b(stateInfo)
                }
            }
            else -> {
                val loadBalancer = secondary as yq.q_2
                val subchannel = primary as c1_2
                val children = loadBalancer.d
                val address = subchannel.a()
                // Identity check against the child stored under this subchannel's address, so
                // updates from a subchannel that is no longer the registered one are dropped.
                if (children.get(tq.d0_2(address.a, tq.b_2.b)) === subchannel) {
                    val state = stateInfo.a
                    val idle = io.grpc.ConnectivityState.IDLE
                    val transientFailure = io.grpc.ConnectivityState.TRANSIENT_FAILURE
                    // Both IDLE and TRANSIENT_FAILURE trigger the balancer-level call; IDLE
                    // additionally triggers the subchannel call below.
                    if (state == transientFailure || state == idle) {
                        loadBalancer.c.t()
                    }
                    if (state == idle) {
                        subchannel.e()
                    }
                    val child = yq.q_2.f(subchannel)
                    // A child already in TRANSIENT_FAILURE keeps that state when the new one is
                    // CONNECTING or IDLE. Example: child in TRANSIENT_FAILURE, update CONNECTING,
                    // so nothing is stored. Child in TRANSIENT_FAILURE, update READY, so the state
                    // is stored and `g()` runs.
                    if (child.a.a != transientFailure || state != io.grpc.ConnectivityState.CONNECTING && state != idle) {
                        child.a = stateInfo
                        loadBalancer.g()
                    }
                }
            }
        }
    }

    /**
     * Always returns 2, whatever options are passed.
     */
    override fun d(options: oh.i_2): Int {
        return 2
    }

    override fun e(): Boolean {
        return (primary as f5.b_2).e()
    }

    /**
     * Rethrows any exception already recorded on the `secondary` object, first handing a non-null
     * bitmap back to the pool so it is not lost on the failure path; does nothing when no
     * exception is recorded.
     */
    override fun f(bitmap: Bitmap?, pool: rh.a_2) {
        val exception = (secondary as ki.e_2).c
        if (exception != null) {
            if (bitmap != null) {
                pool.c(bitmap)
            }
            throw exception
        }
    }

    /**
     * Returns the span holder built by `a`, or null if `a` never got past its flag check.
     */
    override fun getResult(): Any? {
        return primary as x3.y_2?
    }

    /**
     * Loads one message page and rewrites achievement messages with the title and description of
     * their achievement. Messages of other categories, or without `AchievementMeta`, pass through
     * unchanged.
     */
    suspend fun loadMessages(offset: Int, query: String): MessagePage {
        val messageRepository = primary as AppDataCoordinator
        val page = messageRepository.J(offset, query) as MessagePage
        val achievementsRepository = secondary as AchievementsRepository
        // Achievement groups are fetched on the IO dispatcher and then flattened, so each message
        // lookup scans a single list.
        val groups = withContext(Dispatchers.IO, LoadAchievementsTask(achievementsRepository, null)) as List<AchievementGroup>
        val achievements = ArrayList<Achievement>()
        for (group in groups) {
            achievements.addAll(group.items)
        }
        val updated = (page.messages as Iterable<Message>).map { original ->
            var message = original
            val meta = message.meta
            if (message.category == MessageCategory.ACHIEVEMENTS_CATEGORY && meta is AchievementMeta) {
                // The first achievement whose id equals the meta id wins; with no match the
                // message keeps its original text.
                val achievement = achievements.firstOrNull { meta.achievementId == it.id }
                if (achievement != null) {
                    message = Message.copyOf(message, achievement.title, achievement.description, 103)
                }
            }
            message
        }
        // Rebuilds the page with the updated list, so its other fields stay as returned by the
        // repository.
        return MessagePage.copyOf(page, null, updated, 3)
    }

    /**
     * Sets the stream's `d` to the current size of `b` while holding the stream's monitor, so the
     * two reads and the write are not interleaved with other code synchronized on the same stream.
     */
    override fun i() {
        val stream = primary as xh.v_2
        synchronized(stream) {
            stream.d = stream.b.size
        }
    }

    /**
     * Unwraps the `BitmapDrawable` held by the resource, pairs its bitmap with the pool stored in
     * `primary`, and delegates to the `j` of the object in `secondary`, returning its result.
     */
    override fun j(data: Any, file: File, options: oh.i_2): Boolean {
        val resource = data as qh.z_2<*>
        return (secondary as xh.b_2).j(xh.c_2((resource.get() as BitmapDrawable).bitmap, primary as rh.a_2), file, options)
    }

    /**
     * Runs the message task on IO first; `MessagesChanged` is sent only after it completes, and it
     * is not sent if the task throws.
     */
    suspend fun syncMessage(id: String) {
        val messageRepository = primary as AppDataCoordinator
        withContext(Dispatchers.IO, MessageTask(messageRepository, id, null, 5))
        val appRepository = secondary as AppRepository
        appRepository.send(MessagesChanged)
    }

    /**
     * Lets the block fill a builder with parameter and return types, then records the qualifiers
     * under a method signature key. The key is the class name, a dot, the function name, the
     * mapped parameter types in parentheses and the return type.
     */
    fun addFunction(name: String, block: Function1<zt.q_2, *>) {
        val signatures = (secondary as b2_2).a as MutableMap<String, zt.k_2>
        val builder = zt.q_2(this, name)
        block.invoke(builder)
        val className = primary as String
        val parameters = builder.a as ArrayList<Pair<*, *>>
        val parameterTypes = parameters.map { it.first as String }
        val returnType = builder.b.first as String
        // A return type longer than one character is wrapped as an object type. Example:
        // "java/lang/String" becomes "Ljava/lang/String;", while "V" is kept as is.
        val descriptor = name + "(" + parameterTypes.joinToString("", transform = au.q_2.g) + ")" +
            (if (returnType.length > 1) "L$returnType;" else returnType)
        val signature = "$className.$descriptor"
        val returnQualifier = builder.b.second as zt.s_2
        val parameterQualifiers = parameters.map { it.second as zt.s_2 }
        signatures[signature] = zt.k_2(returnQualifier, parameterQualifiers)
    }

    /**
     * Maps a backend name to a factory class name read from service metadata and instantiates that
     * class. Returns null when no mapping exists or any reflective step fails.
     */
    fun findBackendFactory(name: String): CctBackendFactory? {
        // The name map is built once and kept in `secondary`, so later lookups skip the package
        // manager.
        if (secondary as Map<String, String>? == null) {
            val context = primary as Context
            val metadata: BaseBundle? = try {
                val packageManager = context.packageManager
                if (packageManager == null) {
                    Log.w("BackendRegistry", "Context has no PackageManager.")
                    null
                } else {
                    val serviceInfo: ServiceInfo? = packageManager.getServiceInfo(
                        ComponentName(context, TransportBackendDiscovery::class.java), 128
                    )
                    if (serviceInfo != null) {
                        serviceInfo.metaData
                    } else {
                        Log.w("BackendRegistry", "TransportBackendDiscovery has no service info.")
                        null
                    }
                }
            } catch (e: PackageManager.NameNotFoundException) {
                Log.w("BackendRegistry", "Application info not found.")
                null
            }
            val backends: Map<String, String>
            if (metadata == null) {
                Log.w("BackendRegistry", "Could not retrieve metadata, returning empty list of transport backends.")
                backends = Collections.emptyMap()
            } else {
                val found = HashMap<String, String>()
                // Only string values under keys starting with "backend:" count; each value may
                // list several comma-separated backend names.
                for (key in metadata.keySet()) {
                    val value = metadata.get(key)
                    if (value is String && key.startsWith("backend:")) {
                        for (part in value.split(",")) {
                            val backend = part.trim { it <= ' ' }
                            if (backend.isNotEmpty()) {
                                // substring(8) drops the 8-character "backend:" prefix. Example:
                                // key "backend:com.x.F" with value "a, b" maps both "a" and "b" to
                                // "com.x.F"; blank parts are skipped.
                                found[backend] = key.substring(8)
                            }
                        }
                    }
                }
                backends = found
            }
            secondary = backends
        }
        // An unknown name returns null without any reflection.
        val className = (secondary as Map<String, String>)[name] ?: return null
        try {
            // The class must subclass `CctBackendFactory` and have a no-argument constructor; each
            // listed reflection failure is logged and leads to the null return below.
            return Class.forName(className).asSubclass(CctBackendFactory::class.java)
                .getDeclaredConstructor().newInstance()
        } catch (e: ClassNotFoundException) {
            Log.w("BackendRegistry", "Class $className is not found.", e)
        } catch (e: IllegalAccessException) {
            Log.w("BackendRegistry", "Could not instantiate $className.", e)
        } catch (e: InstantiationException) {
            Log.w("BackendRegistry", "Could not instantiate $className.", e)
        } catch (e: NoSuchMethodException) {
            Log.w("BackendRegistry", "Could not instantiate $className", e)
        } catch (e: java.lang.reflect.InvocationTargetException) {
            Log.w("BackendRegistry", "Could not instantiate $className", e)
        }
        return null
    }

    /**
     * Uses the replacement of the attribute's default type when there is one and it maps to a
     * non-null result; otherwise falls back to the lazily computed value in `primary`.
     */
    fun getDefaultBound(typeAttr: wt.a_2): e1_2 {
        val defaultType = typeAttr.f
        if (defaultType != null) {
            val replaced = ys.l0_2.u(defaultType)
            if (replaced != null) {
                return replaced
            }
        }
        return (primary as Lazy<*>).value as av.g_2
    }

    /**
     * Delegates to the function built in the kind-21 constructor, keyed by the type parameter and
     * attribute pair.
     */
    fun getErasedBound(typeParameter: s0_2, typeAttr: wt.a_2): yu.z_2 {
        return (secondary as xu.e_2).invoke(t0_2(typeParameter, typeAttr)) as yu.z_2
    }

    /**
     * Logs the click and tracks an event only when the controller has analytics; with no listener
     * on the state nothing happens.
     */
    override fun onAdClicked(clickedAd: MaxAd) {
        val listener = (primary as AppOpenState).listener as AdHandle?
        if (listener != null) {
            val controller = listener.controller as AppOpenAdsController
            controller.logger.invoke("AppOpenAdsController", "AppOpen: clicked")
            if (controller.analytics != null) {
                EventTracker.track(TrackedEvent("ad_app_open_clicked", arrayOf(), 0))
            }
        }
    }

    /**
     * Reports the failure to the listener, then ends the show. The show callback is cleared before
     * it is invoked, so a repeated callback cannot fire `onFinished` twice.
     */
    override fun onAdDisplayFailed(failedAd: MaxAd, error: MaxError) {
        val source = primary as AppOpenState
        val listener = source.listener as AdHandle?
        listener?.onShowFailed(MaxErrorMapper.toAdError(error))
        val showCallback = source.showCallback as ShowCallback?
        source.showCallback = null
        if (showCallback != null) {
            showCallback.onFinished.invoke()
        }
        source.isShowing = false
        // Without a queued unit id the handler stops here; with one it loads a new ad.
        val pendingUnitId = source.pendingUnitId ?: return
        source.pendingUnitId = null
        var ad = source.ad as MaxAppOpenAd?
        if (ad == null) {
            ad = MaxAppOpenAd(pendingUnitId)
            // The new ad gets a kind-27 instance of this class as listener, with the state in
            // `primary` and the ad in `secondary`, which is where `onAdLoaded` later reads the ad
            // from.
            ad.setListener(AppOpenHandler(27, source, ad))
            ad.setRevenueListener(gp(source, 26))
            source.ad = ad
        }
        ad.loadAd()
    }

    /**
     * Marks the controller and the static flag as showing, then logs the impression with its user
     * group.
     */
    override fun onAdDisplayed(displayedAd: MaxAd) {
        val source = primary as AppOpenState
        val listener = source.listener as AdHandle?
        if (listener != null) {
            val controller = listener.controller as AppOpenAdsController
            controller.logger.invoke("AppOpenAdsController", "AppOpen: shown")
            controller.isShowing = true
            AppOpenAdsController.isAdShowing = true
        }
        val impressionListener = source.listener as AdHandle?
        if (impressionListener != null) {
            var targeting = source.targeting
            val controller = impressionListener.controller as AppOpenAdsController
            var group: String? = null
            if (targeting != null) {
                // The group is taken only from targeting whose first element is "UserGroup"; any
                // other targeting is treated as none, and the tracker then receives an empty group
                // name.
                if (targeting.first != "UserGroup") {
                    targeting = null
                }
                if (targeting != null) {
                    group = targeting.second as String?
                }
            }
            controller.logger.invoke("AppOpenAdsController", "AppOpen: impression; AdsGroup: $group")
            val analytics = controller.analytics
            if (analytics != null) {
                EventTracker.track(TrackedEvent("ad_app_open_impression", arrayOf(), 0))
                val adAnalytics = analytics.primary as AdAnalytics
                adAnalytics.logAdShown(AdShown(AdFormat.AppOpen, 0))
                UserGroupTracker.onImpression(GroupImpression(group ?: ""))
            }
        }
    }

    /**
     * Mirrors `onAdDisplayFailed`, but first fires the controller's `onDismissed` callback if the
     * controller still had `isShowing` set, and then clears both showing flags.
     */
    override fun onAdHidden(hiddenAd: MaxAd) {
        val source = primary as AppOpenState
        val listener = source.listener as AdHandle?
        if (listener != null) {
            val controller = listener.controller as AppOpenAdsController
            controller.logger.invoke("AppOpenAdsController", "AppOpen: onAdDismissedFullScreenContent")
            if (controller.isShowing) {
                controller.onDismissed?.invoke()
            }
            controller.isShowing = false
            AppOpenAdsController.isAdShowing = false
        }
        val showCallback = source.showCallback as ShowCallback?
        source.showCallback = null
        if (showCallback != null) {
            showCallback.onFinished.invoke()
        }
        source.isShowing = false
        val pendingUnitId = source.pendingUnitId ?: return
        source.pendingUnitId = null
        var ad = source.ad as MaxAppOpenAd?
        if (ad == null) {
            ad = MaxAppOpenAd(pendingUnitId)
            ad.setListener(AppOpenHandler(27, source, ad))
            ad.setRevenueListener(gp(source, 26))
            source.ad = ad
        }
        ad.loadAd()
    }

    /**
     * Handles a failed load. The load callback is taken and cleared at once, so a later duplicate
     * report finds null and changes nothing. Attempts are counted and failures of manual loads are
     * counted separately.
     */
    override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
        val source = primary as AppOpenState
        val callback = source.loadCallback as LoadCallback?
        source.loadCallback = null
        if (callback != null) {
            val adError = MaxErrorMapper.toAdError(error)
            val message = adError.message
            val code = adError.code
            val controller = callback.controller
            val logger = controller.logger
            val manualLimit = controller.manualFailedLimit
            controller.isLoading = false
            controller.loadAttempts++
            if (callback.isManual.element) {
                controller.manualFailedAttempts++
            }
            if (controller.analytics != null) {
                EventTracker.track(
                    TrackedEvent(
                        "ad_app_open_failed",
                        arrayOf(Pair("code", code.toString()), Pair("message", message)),
                        0
                    )
                )
            }
            val manualFailed = controller.manualFailedAttempts
            // The manual-failure limit is checked before the retry limit. Reaching it clears
            // backoff and the manual flag. The limit message is logged only once, until
            // `onAdLoaded` resets `isLimitLogged`.
            if (manualFailed >= manualLimit) {
                controller.backoffMs = 0L
                controller.isManualLoad = false
                val attempts = controller.loadAttempts
                logger.invoke(
                    "AppOpenAdsController",
                    "AppOpen: failedToLoad -> ($code) $message; attempt $attempts, manualFailed=$manualFailed/$manualLimit, blocked"
                )
                val limitMessage =
                    "AppOpen: manual failed load attempts limit ($manualLimit) reached after manual extra fail, blocked until clear"
                if (!controller.isLimitLogged) {
                    controller.isLimitLogged = true
                    logger.invoke("AppOpenAdsController", limitMessage)
                    return
                }
            } else {
                // When the controller says retries are exhausted, backoff is cleared and
                // `isRetryExhausted` is set, and no delay is scheduled.
                if (controller.hasReachedMaxRetries()) {
                    controller.backoffMs = 0L
                    controller.isRetryExhausted = true
                    val attempts = controller.loadAttempts
                    val manualAttempts = controller.manualFailedAttempts
                    logger.invoke(
                        "AppOpenAdsController",
                        "AppOpen: failedToLoad -> ($code) $message; attempt $attempts, manualFailed=$manualAttempts/$manualLimit, no retry"
                    )
                    logger.invoke(
                        "AppOpenAdsController",
                        "AppOpen: max retries (${controller.maxRetries}) reached after load fail"
                    )
                    return
                }
                // Exponential backoff from 5 s, capped at 5 min.
                val exponent = controller.loadAttempts - 1
                // Example: attempt 1 gives 5000 ms, attempt 3 gives 4 × 5000 = 20000 ms, and
                // attempt 7 gives 64 × 5000 = 320000, capped to 300000. The shift is clamped at 16
                // so very high attempt counts keep a bounded shift.
                val backoff = Math.min((1L shl (if (exponent > 16) 16 else exponent)) * 5000L, 300000L)
                controller.backoffMs = backoff
                val attempts = controller.loadAttempts
                val manualAttempts = controller.manualFailedAttempts
                logger.invoke(
                    "AppOpenAdsController",
                    "AppOpen: failedToLoad -> ($code) $message; attempt $attempts, manualFailed=$manualAttempts/$manualLimit, backoff ${backoff}ms"
                )
            }
        }
    }

    /**
     * On success the load callback is taken and cleared first. All failure counters, backoff,
     * retry and limit flags are reset, so the next failure starts again at the shortest backoff.
     */
    override fun onAdLoaded(loadedAd: MaxAd) {
        val source = primary as AppOpenState
        val callback = source.loadCallback as LoadCallback?
        source.loadCallback = null
        if (callback != null) {
            // Wraps the ad stored in `secondary` by the code that created this listener.
            val handle = AdHandle(secondary as MaxAppOpenAd)
            val controller = callback.controller
            controller.isLoading = false
            controller.loadAttempts = 0
            controller.backoffMs = 0L
            controller.isRetryExhausted = false
            controller.isManualLoad = false
            controller.manualFailedAttempts = 0
            controller.isLimitLogged = false
            controller.logger.invoke("AppOpenAdsController", "AppOpen: loaded")
            // The shared cache slot keeps the handle together with its load time in wall-clock
            // milliseconds.
            val slot = AppOpenCache.cache
            slot.ad = handle
            slot.loadedAt = System.currentTimeMillis()
            if (controller.analytics != null) {
                EventTracker.track(TrackedEvent("ad_app_open", arrayOf(), 0))
            }
        }
    }

    /**
     * Resumes the waiting coroutine with the failure unless it was already cancelled. If an
     * exception was stored in `secondary`, it gets the OkHttp error as its cause and is thrown
     * instead of it.
     */
    override fun onFailure(call: Call, e: IOException) {
        val exception = secondary as IOException?
        val cancellableContinuation = primary as CancellableContinuation<Response>
        if (cancellableContinuation.isCancelled) return
        exception?.initCause(e)
        cancellableContinuation.resumeWithException(exception ?: e)
    }

    /**
     * Hands the response to the waiting coroutine as is.
     */
    override fun onResponse(call: Call, response: Response) {
        val cancellableContinuation = primary as CancellableContinuation<Response>
        cancellableContinuation.resume(response)
    }

    /**
     * Opens a database under a lock. Names other than ":memory:" are first resolved to the
     * context's database path. The file lock is skipped for in-memory databases and when either
     * manager flag `a` or `b` is set.
     */
    override fun open(fileName: String): f5.a_2 {
        var path = fileName
        val manager = secondary as fy.c_2
        if (path != ":memory:") {
            path = (manager.c as b_2).a.getDatabasePath(path).absolutePath
        }
        val lock = x4.a_2(path, !manager.a && !manager.b && path != ":memory:")
        val onLocked = androidx.compose.runtime.l_2(manager, this, path, 7)
        val onLockError = ErrorLambda(path, 13)
        val threadLock: ReentrantLock = lock.a
        // The in-process lock is taken before the file lock and released last in the outer
        // finally, so threads in this process are serialized even when no file lock is used.
        threadLock.lock()
        val fileLock = lock.b
        try {
            try {
                fileLock?.lockFile()
            } catch (throwable: Throwable) {
                onLockError.invoke(throwable)
                throw NullPointerException()
            }
            try {
                // The actual open runs while both locks are held; its result is returned after the
                // file channel is closed.
                return onLocked.invoke() as f5.a_2
            } finally {
                // Closing the channel releases the file lock; clearing `secondary` lets the next
                // `lockFile` call open and lock a fresh channel.
                if (fileLock != null) {
                    val channel = fileLock.secondary as FileChannel?
                    if (channel != null) {
                        try {
                            channel.close()
                        } finally {
                            fileLock.secondary = null
                        }
                    }
                }
            }
        } finally {
            threadLock.unlock()
        }
    }

    /**
     * Returns a stable id per qualified class name. Classes without a qualified name, such as
     * anonymous ones, make the `!!` throw.
     */
    fun getTypeId(kClass: KClass<*>): Int {
        val ids = primary as ConcurrentHashMap<String, Int>
        val qualifiedName = kClass.qualifiedName!!
        val compute = ComputeLambda(this, 14)
        // Lock-free read first, so a name already cached needs no synchronization.
        val cached = ids[qualifiedName]
        if (cached == null) {
            // On a miss the lookup is repeated under the map's lock, so two threads missing at the
            // same time compute only one id and both return it.
            synchronized(ids) {
                val id = ids[qualifiedName]
                    ?: (compute.invoke(qualifiedName) as Int).also { ids.putIfAbsent(qualifiedName, it) }
                return id
            }
        }
        return cached
    }

    /**
     * Coins are refreshed only after the purchase call returns; if it throws, no refresh happens.
     */
    suspend fun purchase(productId: String, purchaseToken: String) {
        val shopRepository = primary as ShopRepository
        shopRepository.purchase(productId, purchaseToken)
        (secondary as CoinsService).refresh()
    }

    // Creates the parent folders and takes an exclusive lock on the lock file.
    @Throws(IOException::class)
    fun lockFile() {
        // Acts only while no channel is held, so a second call before release is a no-op rather
        // than a second lock on the same file.
        val path = primary as String
        if (secondary as FileChannel? == null) {
            try {
                val file = File(path)
                val parentFile = file.parentFile
                parentFile?.mkdirs()
                // The channel is stored before locking, so the catch below can close it if the
                // lock fails.
                val channel = FileOutputStream(file).channel
                secondary = channel
                channel.lock()
            } catch (throwable: Throwable) {
                // On any failure the partly opened channel is closed and the slot cleared before
                // the error is rethrown with the path in its message.
                val channel = secondary as FileChannel?
                channel?.close()
                secondary = null
                throw IllegalStateException("Unable to lock file: '$path'.", throwable)
            }
        }
    }

    /**
     * Builds a set of substituted bounds, treating class bounds and type-parameter bounds
     * differently.
     */
    fun substituteBounds(substitutor: z0_2, bounds: List<*>, typeAttr: wt.a_2): Set<yu.z_2> = buildSet {
        val iterator = bounds.iterator()
        if (iterator.hasNext()) {
            val bound = iterator.next() as yu.z_2
            val classifier = bound.r0().b()
            // Class bound: type arguments are rebuilt against the classifier's parameters,
            // handling both a lower/upper pair and a single type, then substituted with OUT
            // variance.
            if (classifier is ht.f_2) {
                val visited = typeAttr.e
                val unwrapped = bound.u0()
                val replaced: e1_2 = when (unwrapped) {
                    is yu.t_2 -> {
                        var lower = unwrapped.c
                        if (lower.r0().parameters.isNotEmpty() && lower.r0().b() != null) {
                            val parameters = lower.r0().parameters
                            val arguments = parameters.map { parameter: s0_2 ->
                                var argument: u0_2? = bound.p0().getOrNull(parameter.index)
                                val isVisited = visited != null && visited.contains(parameter)
                                // The bound's own argument at the parameter's index is replaced by
                                // a parameter-based argument when there is none, when the
                                // parameter is already in the attribute's visited set, or when the
                                // substitutor's lookup for the argument's type returns null.
                                if (argument == null || isVisited || substitutor.g().e(argument.b()) == null) {
                                    argument = yu.k0_2(parameter)
                                }
                                argument
                            }
                            lower = yu.c_2.q(lower, arguments, null, 2)
                        }
                        var upper = unwrapped.d
                        if (upper.r0().parameters.isNotEmpty() && upper.r0().b() != null) {
                            val parameters = upper.r0().parameters
                            val arguments = parameters.map { parameter: s0_2 ->
                                var argument: u0_2? = bound.p0().getOrNull(parameter.index)
                                val isVisited = visited != null && visited.contains(parameter)
                                if (argument == null || isVisited || substitutor.g().e(argument.b()) == null) {
                                    argument = yu.k0_2(parameter)
                                }
                                argument
                            }
                            upper = yu.c_2.q(upper, arguments, null, 2)
                        }
                        yu.c0_2.a(lower, upper)
                    }
                    is yu.f0_2 -> {
                        if (unwrapped.r0().parameters.isNotEmpty() && unwrapped.r0().b() != null) {
                            val parameters = unwrapped.r0().parameters
                            val arguments = parameters.map { parameter: s0_2 ->
                                var argument: u0_2? = bound.p0().getOrNull(parameter.index)
                                val isVisited = visited != null && visited.contains(parameter)
                                if (argument == null || isVisited || substitutor.g().e(argument.b()) == null) {
                                    argument = yu.k0_2(parameter)
                                }
                                argument
                            }
                            yu.c_2.q(unwrapped, arguments, null, 2)
                        } else {
                            unwrapped
                        }
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                add(substitutor.h(yu.c_2.h(replaced, unwrapped), f1_2.OUT_VARIANCE))
            } else if (classifier is s0_2) {
                val visited = typeAttr.e
                if (visited != null && visited.contains(classifier)) {
                    add(getDefaultBound(typeAttr))
                } else {
                    addAll(substituteBounds(substitutor, classifier.upperBounds, typeAttr))
                }
            }
        }
    }

    // Inserts the entity; on a unique-constraint failure, updates it instead.
    fun upsert(connection: f5.a_2, entity: Any?) {
        try {
            (primary as c6.b_2).h(connection, entity)
        } catch (e: SQLException) {
            // An exception without a message cannot be classified and is rethrown as is.
            val message = e.message ?: throw e
            // Only messages containing "unique" (case-insensitive), "2067" or "1555" lead to the
            // update path; any other SQL error propagates.
            if (!message.contains("unique", true) && !message.contains("2067", false) &&
                !message.contains("1555", false)
            ) {
                throw e
            }
            (secondary as d_2).c(connection, entity)
        }
    }

    /**
     * Kind 11 prints its two slots as an animation result; every other kind uses the default
     * `Object` text.
     */
    override fun toString(): String {
        return when (kind) {
            11 -> "AnimationResult(endReason=" + (secondary as y.h_2) + ", endState=" + (primary as y.k_2) + ")"
            else -> super.toString()
        }
    }

    /**
     * Fills the slots in secondary-then-primary order; the `marker` parameter gives this
     * constructor a signature distinct from the generic one.
     */
    constructor(secondary: Any?, marker: Boolean, primary: Any?, kind: Int) {
        this.kind = kind
        this.secondary = secondary
        this.primary = primary
    }

    constructor(shopRepository: ShopRepository, coinsService: CoinsService) {
        kind = 13
        primary = shopRepository
        secondary = coinsService
    }

    constructor(messageRepository: AppDataCoordinator, appRepository: AppRepository) {
        kind = 25
        primary = messageRepository
        secondary = appRepository
    }

    constructor(confirmSuggestRefUseCase: CombinedUseCase, getSettingsUseCase: GetSettingsUseCase) {
        kind = 2
        primary = confirmSuggestRefUseCase
        secondary = getSettingsUseCase
    }

    constructor(getUserCountryUseCase: GetUserCountryUseCase, observeInternetConnectionUseCase: CombinedUseCase) {
        kind = 16
        primary = getUserCountryUseCase
        secondary = observeInternetConnectionUseCase
    }

    constructor(shopRepository: ShopRepository, remoteConfigRepository: RemoteConfigRepository) {
        kind = 14
        primary = shopRepository
        secondary = remoteConfigRepository
    }

    constructor(messageRepository: AppDataCoordinator, achievementsRepository: AchievementsRepository) {
        kind = 24
        primary = messageRepository
        secondary = achievementsRepository
    }

    constructor(adsRepository: com.google.android.material.datepicker.AdsRepository, shopRepository: ShopRepository) {
        kind = 15
        primary = shopRepository
        secondary = adsRepository
    }

    /**
     * Kind 21. `primary` becomes a lazy default bound and `secondary` the function used by
     * `getErasedBound`; both lambdas capture this instance.
     */
    constructor(projectionComputer: rm.g_2) {
        kind = 21
        val options = yu.f_2()
        val storage = xu.l_2("Type parameter upper bound erasure results")
        primary = lazy(ProviderLambda(this, 10))
        secondary = storage.c(MappingLambda(this, 19))
    }

    /**
     * Kind 10 records the constructing thread in `secondary` alongside the value.
     */
    constructor(value: Any?) {
        kind = 10
        primary = value
        secondary = Thread.currentThread()
    }

    constructor(analytics: AdAnalytics, onEarned: EarnedAction, marker: Byte) {
        kind = 7
        primary = analytics
        secondary = onEarned
    }

    constructor(analytics: AdAnalytics, onEarned: EarnedAction) {
        kind = 3
        primary = analytics
        secondary = onEarned
    }

    constructor(entityInsertAdapter: c6.b_2, updateAdapter: d_2) {
        kind = 1
        primary = entityInsertAdapter
        secondary = updateAdapter
    }

    /**
     * Kind 6 lock-file instance: `primary` is the lock path with ".lck" appended, and `secondary`
     * stays null until `lockFile` stores a channel.
     */
    constructor(filename: String) {
        kind = 6
        primary = "$filename.lck"
    }

    constructor(manager: fy.c_2, actual: f5.b_2) {
        kind = 0
        secondary = manager
        primary = actual
    }

    constructor(context: Context) {
        kind = 4
        secondary = null
        primary = context
    }

    constructor(builder: b2_2, className: String) {
        kind = 26
        secondary = builder
        primary = className
    }

    /**
     * Kind 22 attaches a text watcher to the field and installs a process-wide editable factory.
     */
    constructor(editText: EditText) {
        kind = 22
        primary = editText
        val watcher = z3.i_2(editText)
        secondary = watcher
        editText.addTextChangedListener(watcher)
        // Double-checked initialization: the factory is created at most once across threads, and
        // the optional watcher class is looked up without being initialized.
        if (z3.a_2.b == null) {
            synchronized(z3.a_2.a) {
                if (z3.a_2.b == null) {
                    val factory = z3.a_2()
                    try {
                        z3.a_2.c = Class.forName(
                            "android.text.DynamicLayout\$ChangeWatcher", false,
                            z3.a_2::class.java.classLoader
                        )
                    } catch (ignored: Throwable) {
                        // The watcher class is optional; leave it unset when unavailable.
                    }
                    z3.a_2.b = factory
                }
            }
        }
        editText.setEditableFactory(z3.a_2.b)
    }

    /**
     * Kind 20 gets a concurrent id map plus a counter, as used by `getTypeId`; every other kind
     * gets two `AtomicLong` counters.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            20 -> {
                primary = ConcurrentHashMap<String, Int>()
                secondary = AtomicInteger(0)
            }
            else -> {
                primary = AtomicLong()
                secondary = AtomicLong()
            }
        }
    }

    companion object {
        @JvmStatic
        suspend fun scheduleNextReorder(handler: AppOpenHandler) {
            // Schedules the next reorder from the stored attempt count. The first attempt
            // schedules one interval ahead; later attempts reset the count and schedule the start
            // of the next UTC day.
            val adsRepository = handler.secondary as com.google.android.material.datepicker.AdsRepository
            val now = Instant.now()
            val settings = adsRepository.h().first() as AdsSettings
            val intervalMs = settings.reorderIntervalMinutes * 60 * 1000
            // The stored count plus one. Example: stored 0 gives attempt 1, so the time is now
            // plus the interval (30 minutes gives 1800000 ms). Stored 1 gives attempt 2, which
            // takes the reset branch.
            val attempt = (adsRepository.c as PreferencesStorage).preferences().getInt("reorder_attempt", 0) + 1
            if (attempt < 2) {
                adsRepository.t(now.toEpochMilli() + intervalMs)
                adsRepository.s(attempt)
                return
            }
            adsRepository.s(0)
            // Instant truncation is in UTC, so this is the next UTC midnight in epoch
            // milliseconds, stored negated.
            adsRepository.t(-now.truncatedTo(ChronoUnit.DAYS).plus(Duration.ofDays(1L)).toEpochMilli())
        }

        @JvmStatic
        fun createAttributes(attributes: List<Any?>): n0_2 {
            // An empty list returns the shared instance `n0_2.d` instead of building a new object.
            if (attributes.isEmpty()) {
                return n0_2.d
            }
            return n0_2(attributes)
        }
    }
}

// A role of the R8-merged FirebaseAuthHelper, kept beside the class it serves.
suspend fun FirebaseAuthHelper.collectInto(collector: AppOpenHandler): Nothing {
    val tablesFlow = delegate as kotlinx.coroutines.flow.MutableStateFlow<*>
    // Collecting a StateFlow never completes normally, which is why the return type is `Nothing`;
    // the function ends only by cancellation or an exception from the collector.
    tablesFlow.collect(collector)
}
