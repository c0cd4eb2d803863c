/*
 * Packs many small callbacks into one function object. Each instance holds a receiver and a kind
 * code, and invoke casts the receiver and argument to the types that kind expects, then runs the
 * matching action. The actions include field getters, flag setters, fan-out of table changes to
 * observers, focus movement, OkHttp client construction, and a native-banner load handler. That
 * handler filters ads by revenue with backoff before rendering them. The owner, name and signature
 * passed to the base class are metadata only: dispatch depends solely on kind, so a receiver or
 * argument of the wrong type fails with a ClassCastException.
 */
package app.ads.binding

import adevents.AdEvent
import adevents.AdFormat
import ads.AdDescriptions
import android.graphics.Rect
import android.view.FocusFinder
import android.view.View
import app.selvovo.com.R
import appcontext.AppContextHolder
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.applovin.mediation.MaxAd
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder
import database.TableObserverRegistry
import effects.NotEnoughMoneyEffect
import engine.HttpClientEngine
import events.TrackedEvent
import focus.FocusDirection
import focus.FocusUtils
import graphics.RectConversions
import io.ktor.utils.io.k_2
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import jobs.CancellableTask
import kotlin.NoWhenBranchMatchedException
import kotlin.concurrent.withLock
import kotlin.jvm.internal.FunctionReferenceImpl
import logging.AdLogger
import messages.Message
import messages.MessageHandler
import nativeads.AllowDecision
import app.nativeads.Backoff
import nativeads.BackoffDecision
import app.nativeads.BannerLoader
import app.nativeads.LoadedNativeAd
import app.nativeads.NativeAdViewHolder
import nativeads.NativeAdViews
import nativeads.NativeRenderer
import nativeads.PriceFilterState
import network.NetworkDefaults
import network.TimeoutSettings
import okhttp3.Dispatcher
import okhttp3.OkHttpClient
import products.ProductEntry
import ranges.RangeUtils
import app.alsano.VelvoViaRewardedDialog
import settings.FlagHolder
import tracking.EventTracker
import ui.HostView
import values.FieldValue
import notenoughmoney.NotEnoughMoneyViewModel

/** Bound function reference; [kind] selects which target member is invoked. */
class BoundReferenceFunction : FunctionReferenceImpl, Function1<Any?, Any?>
{
    /**
     * Set once by each constructor. Kinds 0 through 19 each have their own branch; any other value
     * falls to the NotEnoughMoneyViewModel effect handler.
     */
    val kind: Int

    /**
     * An always-true predicate. Its kind 4 makes invoke return true whatever the argument.
     */
    constructor() : super(
        1,
        EmptyProto,
        EmptyProto::class.java,
        "test",
        "test(Ljava/lang/Object;)Z",
        0)
    { kind = 4 }


    /**
     * Lets callers give the full reflective metadata and pick kind independently; BaseFieldBinding
     * uses it with kind 0.
     */
    constructor(
        arity: Int,
        receiver: Any?,
        owner: Class<*>,
        name: String,
        signature: String,
        flags: Int,
        kind: Int) : super(
        arity,
        receiver,
        owner,
        name,
        signature,
        flags)
    { this.kind = kind }


    /**
     * Used when only the receiver and kind are known; arity is fixed at 1 and flags at 0, and the
     * companion derives the rest from kind.
     */
    constructor(receiver: Any?, kind: Int) : super(
        1,
        receiver,
        ownerOf(kind),
        nameOf(kind),
        signatureOf(kind),
        0)
    { this.kind = kind }


    override fun invoke(arg: Any?): Any?
    {
        return when (kind)
        {
            // Kinds 0, 6 and 5 all call getterNotNull and differ only in the cast applied to its
            // result.
            0 -> (receiver as GlobalStatsResponse).getterNotNull(arg) as FieldValue
            6 -> (receiver as GlobalStatsResponse).getterNotNull(arg) as Int

            // Kinds 10 and 11 behave the same; a null argument reaches onRewardResult as null.
            10 -> VelvoViaRewardedDialog.onRewardResult(
                receiver as VelvoViaRewardedDialog, arg as Boolean?)

            // Reads the property directly instead of going through getterNotNull.
            2 -> (receiver as GlobalStatsResponse).property.get(arg)
            11 -> VelvoViaRewardedDialog.onRewardResult(
                receiver as VelvoViaRewardedDialog,
                arg as Boolean?)
            19 ->
            {
                val set = arg as Set<*>
                val registry = receiver as TableObserverRegistry
                // The observers are copied under the lock and notified after it is released.
                // Observers added or removed during notification then cannot disturb the
                // iteration, and the lock is not held while callbacks run.
                val list = registry.lock.withLock { registry.observers.values.toList() }

                // Each registered observer is told which tables changed.
                val iterator = list.iterator()
                while (iterator.hasNext())
                {
                    iterator.next().notifyByTableIds(set as Set<Int>)
                }
                Unit
            }

            // A key with no entry yields null, not an exception.
            17 -> (receiver as ConcurrentHashMap<String, *>)[arg as String] as ProductEntry?
            1 -> {
                val mapping = receiver as CalnoTixEvent
                val field = mapping.field
                // The number is turned into a label by offsetting with minValue: with minValue 1
                // and value 3, index 2 is read. An index outside values gives null from getOrNull,
                // and the explanatory message is returned as the result instead of being thrown.
                val intValue = (field.accessor.getterNotNull(arg) as Number).toInt()
                mapping.values.getOrNull(intValue - field.minValue) as String?
                    ?: "The value $intValue of ${field.name} does not have a corresponding string representation"
            }
            // The outcome of the connection arrives later through the listener; this branch
            // returns whatever startConnection returns.
            18 -> (receiver as BillingClient).startConnection(
                arg as BillingClientStateListener)

            5 -> (receiver as GlobalStatsResponse).getterNotNull(arg) as Int
            13 -> (receiver as k_2)
                .h(arg as NotEnoughMoneyEffect)
            3 -> (receiver as DealsTabDirections).test(arg)

            // Reached through the no-argument constructor.
            4 -> true
            // Native banner loaded. The ad is accepted only while a request is waiting, then
            // passes a revenue filter per ad unit. It is either rendered into a view that
            // completes the request, or handed back to the loader with a backoff delay that
            // completes the request instead.
            12 -> {
                val wrapper = receiver as BannerLoader
                val nativeAd = arg as MaxAd

                val slotId = wrapper.placement
                // A request counts as active only if it exists and is not completed while
                // loadInFlight is false; otherwise the ad has arrived too late.
                val activeRequest = wrapper.pendingRequest
                    ?.takeIf { !wrapper.loadInFlight && !it.isCompleted }

                if (activeRequest == null)
                {
                    AdLogger.log(
                        "$slotId: late loaded callback, the candidate is " +
                                "destroyed")
                    // Nobody is waiting, so the ad only goes to loader.c and the branch ends.
                    wrapper.loader.c(nativeAd)
                    return Unit
                }
                // Analytics is optional; without it no load event is tracked or posted.
                val analytics = wrapper.analytics
                if (analytics != null)
                {
                    AdDescriptions.describeSource(nativeAd)
                    EventTracker.track(
                        TrackedEvent("ad_native_banner_loaded", arrayOf("screen" to slotId), 2))
                    (analytics.host as NotEnoughMoneyViewModel).adEvents
                        .post(AdEvent(AdFormat.Native, 1))
                }

                val incomingRevenue = (wrapper.candidateRevenueOf(nativeAd) as Number).toDouble()
                val adUnitId = wrapper.adUnitId

                // This read is used only for the log text and the ALLOW message; the decision
                // rereads the state under its lock.
                val maxRevenue: Double? = wrapper.priceFilter
                    .cache[adUnitId]
                    ?.maxRevenue

                val candidateLabel =
                    BannerLoader.formatRevenue(incomingRevenue)

                // Example: a maxRevenue of 2.0 shows a threshold of 0.2, the same 10% that the
                // filter applies.
                val referenceLabel = if (maxRevenue == null) "no reference yet, this one sets it"
                else if (maxRevenue <= 0.0) "reference ${BannerLoader.formatRevenue(maxRevenue)} does not bind, this one re-sets it"
                else "needs >= ${BannerLoader.formatRevenue(maxRevenue * 10 / 100.0)} " +
                    "(10% of ${BannerLoader.formatRevenue(maxRevenue)})"

                AdLogger.log(
                    "$slotId: loaded from ${AdDescriptions.describeSource(nativeAd)}, candidate " +
                    "$candidateLabel, $referenceLabel")

                val sched = wrapper.priceFilter
                val unitId = wrapper.adUnitId
                val state = sched.cache.getOrPut(unitId)
                { PriceFilterState() }
                // Locking the ad unit's state keeps the reference and backoff step consistent when
                // loads for the same unit overlap.
                val decision = synchronized(state)
                {
                    val ref = state.maxRevenue

                    // A missing or non-positive reference does not bind, so the candidate becomes
                    // the new reference. Once the reference is positive, this block only resets or
                    // advances the backoff step.
                    if (ref != null && !(ref <= 0.0))
                    {
                        // Example: a reference of 2.0 accepts any candidate of 0.2 or more and
                        // resets the step.
                        if (incomingRevenue >= ref * 10 / 100.0)
                        {
                            state.backoffStep = 0

                            AllowDecision
                        }
                        else
                        {
                            val intervals = sched.backoffIntervals
                            // Intervals are in seconds, and the step is clamped to the last index.
                            // Example: with intervals [5, 30], step 0 waits 5000 ms, step 1 waits
                            // 30000 ms, and step 4 still waits 30000 ms.
                            val waitMs = (intervals[RangeUtils.clamp(
                                state.backoffStep,
                                0,
                                intervals.lastIndex)] as Number).toLong() * 1000L

                            // The step keeps growing past the last index; only the clamp above
                            // bounds the lookup.
                            state.backoffStep += 1; BackoffDecision(waitMs)
                        }
                    }
                    else
                    {
                        state.maxRevenue = incomingRevenue
                        state.backoffStep = 0

                        AllowDecision
                    }
                }

                if (decision == AllowDecision)
                {
                    val newRef = sched.cache[unitId]?.maxRevenue

                    // The wording follows the reference seen before the lock; newRef is read again
                    // so the message shows the value actually stored.
                    val how = if (maxRevenue != null && !(maxRevenue <= 0.0))
                    {
                        "backoff step reset"
                    }
                    else
                    {
                        "reference set to ${BannerLoader.formatRevenue(newRef ?: incomingRevenue)}"
                    }

                    AdLogger.log(
                        "$slotId: ALLOW ${BannerLoader.formatRevenue(incomingRevenue)}, $how")

                    wrapper.analytics?.recordShow(slotId)
                    // releaseCurrentAd runs before shownAd is replaced below.
                    wrapper.releaseCurrentAd()
                    // Falls back to AppContextHolder; throws IllegalArgumentException if neither
                    // source has a context.
                    val context = wrapper.context ?: AppContextHolder.context
                        ?: throw IllegalArgumentException("com.example.ads_controller: module is not initialized yet (AdsContextInitializer provider did not run). This should never happen on a real Android process.")

                    // The same prefersMediaIcon check later decides which of the icon views are
                    // shown.
                    val iconId = if (NativeAdViews.prefersMediaIcon(nativeAd, true)) R.id.nativeMediaIcon
                    else R.id.nativeIcon
                    val builder = MaxNativeAdViewBinder.Builder(R.layout.max_native_large_media)
                        .setTitleTextViewId(R.id.nativeTitle)
                        .setBodyTextViewId(R.id.nativeBody).setIconImageViewId(iconId)
                        .setOptionsContentViewGroupId(R.id.nativeOptions)
                        .setCallToActionButtonId(R.id.nativeAction)
                    builder.setMediaContentViewGroupId(R.id.nativeMedia)
                    val binder = builder.build()
                    val boundView = MaxNativeAdView(binder, context)

                    val loader = wrapper.loader
                    // The renderer is looked up first by d for this ad, then from field i. Only if
                    // both are null is b called, and its result is stored in i so later loads
                    // reuse it.
                    var renderer: NativeRenderer? = loader.d(nativeAd)
                    if (renderer == null)
                    {
                        renderer = loader.i as NativeRenderer?
                        if (renderer == null)
                        {
                            renderer = loader.b()
                            loader.i = renderer
                        }
                    }
                    // A false render result is only logged; the view is still stored and
                    // delivered.
                    if (!renderer.adLoader.render(boundView, nativeAd))
                    {
                        AdLogger.log(
                            "$slotId: render returned false for ${AdDescriptions.describeSource(nativeAd)}")
                    }

                    // Visibility is adjusted only when the ad carries native asset data; otherwise
                    // the views keep the visibility they already had.
                    val maxNativeAd = nativeAd.nativeAd
                    if (maxNativeAd != null)
                    {
                        val titleView: View? = boundView.findViewById(R.id.nativeTitle)
                        if (titleView != null)
                        {
                            NativeAdViews.setShown(titleView, !maxNativeAd.title.isNullOrBlank())
                        }
                        val bodyView: View? = boundView.findViewById(R.id.nativeBody)
                        if (bodyView != null)
                        {
                            NativeAdViews.setShown(bodyView, !maxNativeAd.body.isNullOrBlank())
                        }
                        val optionsView: View? = boundView.findViewById(R.id.nativeOptions)
                        if (optionsView != null)
                        {
                            NativeAdViews.setShown(optionsView, maxNativeAd.optionsView != null)
                        }
                        // An icon counts as present if any one of its three sources exists.
                        val hasIcon = maxNativeAd.icon?.drawable != null ||
                                maxNativeAd.icon?.uri != null ||
                                maxNativeAd.iconView != null
                        val usesMediaIcon = NativeAdViews.prefersMediaIcon(nativeAd, true)
                        val iconView: View? = boundView.findViewById(R.id.nativeIcon)
                        if (iconView != null)
                        {
                            // The small icon is hidden whenever the media icon is used instead.
                            NativeAdViews.setShown(iconView, hasIcon && !usesMediaIcon)
                        }
                        val hasMedia = maxNativeAd.mediaView != null || maxNativeAd.mainImage != null
                        val mediaCardView: View? = boundView.findViewById(R.id.nativeMediaCard)
                        if (mediaCardView != null)
                        {
                            NativeAdViews.setShown(mediaCardView, hasMedia || usesMediaIcon)
                        }
                        val mediaIconView: View? = boundView.findViewById(R.id.nativeMediaIcon)
                        if (mediaIconView != null)
                        {
                            NativeAdViews.setShown(mediaIconView, usesMediaIcon)
                        }
                        val actionView: View? = boundView.findViewById(R.id.nativeAction)
                        if (actionView != null)
                        {
                            val callToAction = maxNativeAd.callToAction
                            // Without a call to action, the button is INVISIBLE when an icon
                            // exists, so it keeps its layout space, and GONE otherwise.
                            actionView.visibility = if (!callToAction.isNullOrBlank()) View.VISIBLE
                            else if (hasIcon) View.INVISIBLE
                            else View.GONE
                        }
                    }

                    // 15 s minus 1 s gives 14000 ms; maxOf keeps the result from going negative.
                    val ttlMillis = maxOf(
                        0L, (15 * 1000L) - 1000L)

                    AdLogger.log(
                        "$slotId: rendered (media=true), cache ttl " +
                                "$ttlMillis ms")

                    val loadedAt = (wrapper.wallClock.invoke() as Number).toLong()
                    // Example: a wall clock of 1000000 ms gives cacheExpiresAtMillis 1014000.
                    wrapper.shownAd = LoadedNativeAd(
                        loadedAtMillis = loadedAt,

                        cacheExpiresAtMillis = ttlMillis + loadedAt,
                        nativeAd = nativeAd,
                        boundView = boundView)

                    // Completing the request comes last, so shownAd is already set when the
                    // waiting caller receives the view.
                    activeRequest.complete(NativeAdViewHolder(boundView))
                }
                else
                {
                    if (decision !is BackoffDecision)
                    {
                        // Only AllowDecision and BackoffDecision are expected; any other decision
                        // is treated as a failed exhaustive match.
                        throw NoWhenBranchMatchedException()
                    }
                    // The rejected ad takes the same loader.c path as a late callback.
                    wrapper.loader.c(nativeAd)

                    AdLogger.log(
                        "$slotId: REJECT ${BannerLoader.formatRevenue(incomingRevenue)}, " +
                        "candidate destroyed, backoff ${decision.delayMillis} ms, " +
                        "step ${sched.cache[unitId]?.backoffStep ?: 0}")

                    // The waiting request receives the backoff delay instead of a view.
                    activeRequest.complete(
                        Backoff(decision.delayMillis))
                }
                Unit
            }
            16 ->
            {
                // Directions 7 and 8 skip the search and return false. Other directions are
                // converted to a view direction, and IllegalStateException is thrown if the
                // conversion yields null.
                val direction = (arg as FocusDirection).value
                val hostView = receiver as HostView
                var moved = false
                var rect: Rect? = null
                if (direction != 7 && direction != 8)
                {
                    val number = FocusUtils.toViewDirection(direction)
                        ?: throw IllegalStateException("Invalid focus direction")
                    val intValue = number.toInt()
                    val bounds = hostView.focusedBounds()
                    if (bounds != null)
                    {
                        rect = RectConversions.toAndroidRect(bounds)
                    }
                    val finder = FocusFinder.getInstance()
                    // When a focused bounds rectangle exists the search starts from it; otherwise
                    // it starts from the currently focused view.
                    val next: View? = if (rect == null)
                    {
                        finder.findNextFocus(hostView, hostView.findFocus(), intValue)
                    }
                    else
                    {
                        finder.findNextFocusFromRect(hostView, rect, intValue)
                    }
                    if (next != null)
                    {
                        moved = FocusUtils.requestFocus(next, intValue, rect)
                    }
                }
                // True only when a next view was found and requestFocus succeeded on it.
                moved
            }
            14 ->
            {
                (receiver as CancellableTask).handleFailure(arg as Throwable)
                Unit
            }
            15 ->
            {
                val function = arg as () -> Unit
                val callbacks = (receiver as HostView).pendingCallbacks
                // A function that is already queued is not added a second time.
                if (callbacks.indexOf(function) < 0)
                {
                    callbacks.add(function)
                }
                Unit
            }

            8 ->
            {
                val timeouts = arg as TimeoutSettings?
                val base = (receiver as HttpClientEngine).config

                // Each client starts from the shared prototype's builder with a fresh Dispatcher,
                // so clients do not share the prototype's dispatcher.
                val builder = HttpClientEngine.clientPrototype.value.newBuilder()
                builder.dispatcher(Dispatcher())
                // The configure callback runs before any timeout values are passed on below.
                base.configure.invoke(builder)

                if (timeouts != null)
                {
                    val connectTimeout = timeouts.connectTimeoutMillis
                    if (connectTimeout != null)
                    {
                        val millis = connectTimeout.toLong()
                        NetworkDefaults.shared
                        // Long.MAX_VALUE is passed as 0; any other value is passed unchanged, in
                        // milliseconds.
                        builder.a(if (millis == Long.MAX_VALUE) 0L else millis, TimeUnit.MILLISECONDS)
                    }
                    val socketTimeout = timeouts.socketTimeoutMillis
                    if (socketTimeout != null)
                    {
                        val millis = socketTimeout.toLong()
                        NetworkDefaults.shared
                        val unit = TimeUnit.MILLISECONDS
                        // The socket timeout goes to both b and c with the same mapping.
                        builder.b(if (millis == Long.MAX_VALUE) 0L else millis, unit)
                        builder.c(if (millis == Long.MAX_VALUE) 0L else millis, unit)
                    }
                }
                // Null timeout settings, or null individual timeouts, leave the builder as
                // configure left it.
                OkHttpClient(builder)
            }
            7 ->
            {
                val flag = arg as Boolean?
                val holder = receiver as FlagHolder
                // Null counts as false.
                holder.enabled = flag == true
                Unit
            }
            9 ->
            {
                (receiver as MessageHandler).handle(arg as Message)
                Unit
            }
            else -> (receiver as NotEnoughMoneyViewModel).onEffect(arg as NotEnoughMoneyEffect)
        }
    }


    /**
     * Metadata for the receiver-and-kind constructor. Kind 11 maps to onRewardResult on the dialog
     * and kind 18 to startConnection on BillingClient; every other kind reports getterNotNull on
     * GlobalStatsResponse, even where invoke does something else.
     */
    private companion object
    {
        fun ownerOf(kind: Int): Class<*> = when (kind)
        {
            11 -> VelvoViaRewardedDialog::class.java
            18 -> BillingClient::class.java
            else -> GlobalStatsResponse::class.java
        }


        fun nameOf(kind: Int): String = when (kind)
        {
            11 -> "onRewardResult"
            18 -> "startConnection"
            else -> "getterNotNull"
        }


        fun signatureOf(kind: Int): String = when (kind)
        {
            11 -> "onRewardResult(Ljava/lang/Boolean;)V"
            18 -> "startConnection(Lcom/android/billingclient/api/BillingClientStateListener;)V"
            else -> "getterNotNull(Ljava/lang/Object;)Ljava/lang/Object;"
        }
    }
}
