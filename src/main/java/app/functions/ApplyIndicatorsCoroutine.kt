/*
 * Packs many unrelated callback and helper roles into one class, and the integer kind, fixed by
 * the chosen constructor, decides how the two untyped slots first and second are read. Every
 * method casts those slots to the types its own role expects, so it assumes the instance was built
 * by that role's constructor. The roles are billing event logging through a transport holder,
 * interstitial ad callbacks that update a shared controller, and OkHttp callbacks that either
 * forward to a wrapped callback or resume a coroutine continuation. Others handle window insets
 * for a pager and a bottom sheet, cache Glide request managers per lifecycle, and look up
 * qualified names in a string table and a name table. Only the billing logging methods reassign
 * first after construction.
 */
package app.functions

import actionmode.ActionModeCallback
import actionmode.ActionModeHandle
import adevents.AdEvent
import adevents.AdType
import adtracking.AdEventTracker
import android.content.Context
import android.graphics.Rect
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import annotations.AnnotationLoader
import binaryclass.ClassIds
import buffers.ValueBuffer
import callbacks.ShowResultCallback
import classfinder.BinaryClassFinder
import classfinder.SourceInfo
import collection.GrowableIntList
import collection.HashedMap
import collection.ItemList
import collection.MutableItemList
import collection.ObjectCountMap
import collection.StringBuilders
import com.android.billingclient.api.BillingResult
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxInterstitialAd
import com.google.android.gms.internal.play_billing.zzc
import com.google.android.gms.internal.play_billing.zzfa
import com.google.android.gms.internal.play_billing.zzjj
import com.google.android.gms.internal.play_billing.zzjl
import com.google.android.gms.internal.play_billing.zzjn
import com.google.android.gms.internal.play_billing.zzjp
import com.google.android.gms.internal.play_billing.zzju
import com.google.android.gms.internal.play_billing.zzjz
import com.google.android.gms.internal.play_billing.zzkd
import com.google.android.gms.internal.play_billing.zzke
import com.google.android.gms.internal.play_billing.zzkg
import com.google.android.gms.internal.play_billing.zzko
import com.google.android.gms.internal.play_billing.zzkw
import com.google.android.gms.internal.play_billing.zzld
import com.google.android.gms.internal.play_billing.zzlg
import com.google.android.material.bottomsheet.BottomSheetBehavior
import coroutines.ResumableContinuation
import coroutines.ScopeHandle
import deserialization.ClassDataEntry
import deserialization.ClassDataLookup
import destinations.CollectorDestination
import encodings.PayloadEncoding
import ui.ErrorHandler
import eventlog.EventLogger
import events.AnalyticsEvent
import glidefactory.RequestManagerFactory
import glidelifecycle.LifecycleRemovalListener
import glidelifecycle.LifecycleTracker
import glidetree.RequestManagerTreeNode
import helpers.AdErrorMapper
import helpers.ClassLookup
import httpcall.CallAdapterSpec
import httpcall.ExecutorBackedCall
import httpcall.HttpCall
import httpcall.HttpCallback
import httpcall.HttpResponse
import httpcall.OkHttpBackedCall
import httpcall.Throwables
import initializers.ViewInitializer
import interstitial.HotInterstitialAdsController
import interstitial.InterstitialSession
import interstitial.InterstitialState
import interstitial.LoadedInterstitial
import io.ktor.client.engine.okhttp.StreamAdapterIOException
import io.ktor.client.network.sockets.ConnectTimeoutException
import java.io.IOException
import java.lang.reflect.Type
import java.net.SocketTimeoutException
import java.util.LinkedList
import java.util.concurrent.Executor
import kotlinclass.AnnotationVisitorHost
import kotlinclass.ArgumentVisitor
import kotlinclass.DescriptorResolver
import kotlinclass.SignatureKey
import lambdas.ScopeMatcher
import levels.TakeLevelUpUseCase
import messaging.InAppMessageController
import metadata.QualifiedName
import metadata.QualifiedNameTable
import metadata.StringTable
import namelookup.NameLookup
import names.ClassIdentifier
import names.SimpleName
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import premium.IsPremiumUseCase
import app.domain.usecase.TournamentSubmitter as ChangeNameUseCase
import provider.InstanceProvider
import requests.RequestData
import app.auction.sync.ShopRepository
import slots.SlotIdSet
import slots.SlotReusePolicy
import support.KeyedStore
import threads.MainThread
import timeouts.TimeoutConfig
import timeouts.TimeoutErrors
import tracking.AdsGroupEvent
import tracking.TrackedEvents
import tracking.TrackingHub
import transport.TransportRuntimeAccess
import usecases.AppEventUseCase
import usecases.GetSettingsUseCase
import versions.MetadataVersions
import viewcompat.InsetsListener
import viewcompat.InsetsRequests
import viewcompat.ViewHelper
import viewcompat.WindowInsetsInfo

class ApplyIndicatorsCoroutine : ActionModeCallback, SlotReusePolicy, InsetsListener, AnnotationVisitorHost,
    ClassDataLookup, CallAdapterSpec, HttpCallback, Callback, com.android.billingclient.api.v_2,
    InstanceProvider, MaxAdListener, NameLookup {

    // Selects which of the merged roles this instance plays.
    @JvmField
    val kind: Int

    /**
     * Role-dependent slot. Examples are the billing log context for kind 19, the
     * lifecycle-to-manager map for kind 22, the string table for kind 28 and the scratch rectangle
     * for kind 7. The code- and duration-logging methods are the only ones that replace it later.
     */
    @JvmField
    var first: Any? = null

    /**
     * Second role-dependent slot, read together with first. Examples are the billing transport
     * holder, the request manager factory, the qualified name table, the continuation resumed by
     * the OkHttp callbacks, or the per-type count map used by retainSlots.
     */
    @JvmField
    var second: Any? = null

    /**
     * Generic constructors store the kind and both slots as given, for roles whose slot types are
     * chosen by the caller. One such role is the forwarding role (kind 13), which the OkHttp
     * callbacks read as a callback plus an OkHttpBackedCall.
     */
    constructor(kind: Int, second: Any?, first: Any?) {
        this.kind = kind
        this.second = second
        this.first = first
    }

    constructor(first: Any?, marker: Boolean, second: Any?, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
    }

    /**
     * Builds the billing logger: TransportRuntimeAccess is initialized and a transport is stored
     * in a fresh MultiRoleHolder. Any throwable during that setup is caught and only recorded by
     * setting the holder's flag, so construction does not fail from it. The log context passed
     * here becomes first, the base of every later log entry.
     */
    constructor(context: Context?, logContext: zzkg?) {
        kind = 19
        val transportHolder = MultiRoleHolder(2)
        try {
            TransportRuntimeAccess.initialize(context)
            transportHolder.second = TransportRuntimeAccess.getInstance().newFactory(CollectorDestination.instance)
                .getTransport("PLAY_BILLING_LIBRARY", PayloadEncoding("proto")) { given -> (given as zzfa).zzQ() }
        } catch (e: Throwable) {
            transportHolder.flag = true
        }
        second = transportHolder
        first = logContext
    }

    constructor(emitAppEventUseCase: AppEventUseCase, observeAppEventsUseCase: AppEventUseCase) {
        kind = 18
        first = emitAppEventUseCase
        second = observeAppEventsUseCase
    }

    /**
     * The slots are stored in the reverse of the parameter order: first holds the premium use case
     * and second holds the settings use case.
     */
    constructor(getSettingsUseCase: GetSettingsUseCase, isPremiumUseCase: IsPremiumUseCase) {
        kind = 1
        first = isPremiumUseCase
        second = getSettingsUseCase
    }

    constructor(
        errorHandler: ErrorHandler,
        takeLevelUpUseCase: TakeLevelUpUseCase,
        inAppMessageController: InAppMessageController
    ) {
        kind = 27
        first = errorHandler
        second = takeLevelUpUseCase
    }

    constructor(changeNameUseCase: ChangeNameUseCase, errorHandler: ErrorHandler) {
        kind = 26
        first = changeNameUseCase
        second = errorHandler
    }

    constructor(coroutineScope: ScopeHandle, shopRepository: ShopRepository) {
        kind = 17
        first = coroutineScope
        second = shopRepository
    }

    /**
     * Name lookup role: getString, getQualifiedClassName and isLocalClassName all read these two
     * tables through parseQualifiedName or directly.
     */
    constructor(strings: StringTable, qualifiedNames: QualifiedNameTable) {
        kind = 28
        first = strings
        second = qualifiedNames
    }

    /**
     * first starts as an empty map keyed by lifecycle, which getOrCreateRequestManager fills.
     * second is the factory that builds the managers.
     */
    constructor(factory: RequestManagerFactory?) {
        kind = 22
        first = HashMap<Any?, Any?>()
        second = factory
    }

    /**
     * first holds the class finder and second holds the resolver, the reverse of the parameter
     * order; findClassData reads the slots in that order.
     */
    constructor(deserializedDescriptorResolver: DescriptorResolver, kotlinClassFinder: BinaryClassFinder) {
        kind = 10
        first = kotlinClassFinder
        second = deserializedDescriptorResolver
    }

    /**
     * Coroutine bridge for one OkHttp call. The request data supplies the URL and timeout for
     * error messages. The continuation is resumed by whichever of onResponse or onFailure runs,
     * unless a cancellation check stops it.
     */
    constructor(requestData: RequestData, continuation: ResumableContinuation) {
        kind = 23
        first = requestData
        second = continuation
    }

    /**
     * The lazy value uses LazyThreadSafetyMode.NONE, so it is computed on first access without
     * locking and is only correct when read from a single thread.
     */
    constructor(view: View?) {
        kind = 29
        first = view
        second = lazy(LazyThreadSafetyMode.NONE, ViewInitializer(this, 6))
    }

    /**
     * second is the per-type counter map that retainSlots clears and refills on each call.
     */
    constructor(itemProvider: androidx.compose.foundation.lazy.layout.u_2?) {
        kind = 3
        first = itemProvider
        second = ObjectCountMap()
    }

    constructor(loader: AnnotationLoader?, annotations: HashMap<*, *>?, unusedMap: HashMap<*, *>?) {
        kind = 8
        first = loader
        second = annotations
    }

    /**
     * Kinds 4, 16 and 25 get their own empty containers; kind 16 leaves second null. Every other
     * kind passed here gets two empty ValueBuffer instances.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            4 -> {
                first = HashedMap()
                second = HashedMap()
            }
            16 -> {
                first = HashMap<Any?, Any?>()
                second = null
            }
            25 -> {
                first = KeyedStore(7)
                second = GrowableIntList(16)
            }
            else -> {
                first = ValueBuffer(0)
                second = ValueBuffer(0)
            }
        }
    }

    /**
     * The Rect in first is scratch space: it is overwritten on each kind 7 onApplyInsets call
     * rather than allocated per dispatch.
     */
    constructor(pager: androidx.viewpager.widget.l_2?) {
        kind = 7
        second = pager
        first = Rect()
    }

    /**
     * Builds one log entry from the stored context plus a broadcast-receiver action carrying the
     * event, then hands it to the transport holder. Any exception, including a failed cast of
     * first or second, is caught and reported under the BillingLogger tag instead of propagating.
     */
    fun logBroadcastEvent(event: zzld?) {
        try {
            val builder = zzkw.zza()
            builder.zzp(first as zzkg?)
            val action = zzkd.zza()
            action.zzc("ProxyBillingBroadcastReceiver")
            action.zze(2)
            action.zzd(event)
            builder.zzd(action)
            val log = builder.zzi() as zzkw
            (second as MultiRoleHolder).log(log)
        } catch (e: Throwable) {
            zzc.zzo("BillingLogger", "Unable to log.", e)
        }
    }

    /**
     * Same pattern as logBroadcastEvent, but the entry carries a payload instead of an action. The
     * stored context in first is attached unchanged.
     */
    fun logBillingPayload(payload: zzlg?) {
        try {
            val logger = second as MultiRoleHolder
            val builder = zzkw.zza()
            builder.zzp(first as zzkg?)
            builder.zzq(payload)
            logger.log(builder.zzi() as zzkw)
        } catch (e: Throwable) {
            zzc.zzo("BillingLogger", "Unable to log.", e)
        }
    }

    /**
     * A null event is dropped silently. Otherwise the caller's context, not the stored one, is
     * attached, which lets the code and duration variants below pass a temporary context without
     * touching first.
     */
    fun logFailureWithContext(event: zzjl?, context: zzkg?) {
        if (event == null) {
            return
        }
        try {
            val builder = zzkw.zza()
            builder.zzp(context)
            builder.zza(event)
            val log = builder.zzi() as zzkw
            (second as MultiRoleHolder).log(log)
        } catch (e: Throwable) {
            zzc.zzo("BillingLogger", "Unable to log.", e)
        }
    }

    /**
     * Success counterpart of logFailureWithContext; it differs only in the builder setter used to
     * attach the event.
     */
    fun logSuccessWithContext(event: zzjp?, context: zzkg?) {
        if (event == null) {
            return
        }
        try {
            val builder = zzkw.zza()
            builder.zzp(context)
            builder.zzb(event)
            (second as MultiRoleHolder).log(builder.zzi() as zzkw)
        } catch (e: Throwable) {
            zzc.zzo("BillingLogger", "Unable to log.", e)
        }
    }

    override fun responseType(): Type? {
        return first as Type?
    }

    override fun onCreateActionMode(mode: ActionModeHandle, menu: Menu): Boolean {
        return (first as ActionModeCallback).onCreateActionMode(mode, menu)
    }

    /**
     * Looks up the binary class using a metadata version taken from the resolver's configuration.
     * A miss returns null; otherwise the resolver reads the class data from the found result.
     */
    override fun findClassData(classId: ClassIdentifier): ClassDataEntry? {
        val classFinder = first as BinaryClassFinder
        val resolver = second as DescriptorResolver
        val found = ClassLookup.findKotlinClass(
            classFinder,
            classId,
            MetadataVersions.of(resolver.components().configuration)
        ) ?: return null
        ClassIds.of(found.binaryClass) == classId
        return resolver.readClassData(found)
    }

    /**
     * Insets are re-requested on delegate.B before the wrapped callback prepares the menu, so each
     * prepare queues a fresh inset pass.
     */
    override fun onPrepareActionMode(mode: ActionModeHandle, menu: Menu): Boolean {
        val group = (second as androidx.appcompat.app.j0_2).B
        InsetsRequests.requestApplyInsets(group)
        return (first as ActionModeCallback).onPrepareActionMode(mode, menu)
    }

    override fun onActionItemClicked(mode: ActionModeHandle, item: MenuItem): Boolean {
        return (first as ActionModeCallback).onActionItemClicked(mode, item)
    }

    /**
     * Needs only the local flag, but parseQualifiedName still walks the whole parent chain to
     * produce it.
     */
    override fun isLocalClassName(index: Int): Boolean {
        return parseQualifiedName(index).third
    }

    /**
     * Keeps at most seven slot ids per item type, where the type is whatever provider.b returns
     * for the id. Counts are rebuilt from zero on every call. For example, with nine ids of one
     * type and two of another, seven of the first type and both of the second remain in the set.
     */
    override fun retainSlots(slotIds: SlotIdSet) {
        val counts = second as ObjectCountMap
        counts.clear()
        for (slotId in slotIds) {
            val type = (first as androidx.compose.foundation.lazy.layout.u_2).b(slotId)
            val index = counts.indexOf(type)
            var count = if (index >= 0) counts.values[index] else 0
            // A count of seven means the type is full, so the id is removed and the count stays at
            // seven.
            if (count == 7) {
                slotIds.remove(slotId)
                continue
            }
            count++
            counts.put(type, count)
        }
    }

    override fun getString(index: Int): String {
        return (first as StringTable).values.get(index) as String
    }

    override fun visitAnnotation(classId: ClassIdentifier, source: SourceInfo): ArgumentVisitor? {
        return (first as AnnotationLoader).loadAnnotation(classId, source, second as ArrayList<*>)
    }

    /**
     * With no executor in second, the call is returned as it is. Otherwise it is wrapped in an
     * ExecutorBackedCall, whose callbackExecutor the HttpCall callbacks below use.
     */
    override fun adapt(call: OkHttpBackedCall): Any {
        val executor = second as Executor? ?: return call
        return ExecutorBackedCall(executor, call)
    }

    /**
     * Hands the failure to the callbackExecutor of the ExecutorBackedCall in second, so the
     * wrapped callback is notified on that executor instead of on the calling thread.
     */
    override fun onFailure(call: HttpCall?, t: Throwable?) {
        val executor = (second as ExecutorBackedCall).callbackExecutor
        val callback = first as HttpCallback
        executor.execute(androidx.fragment.app.d_2(this, callback, t, 4))
    }

    /**
     * Two slots are compatible exactly when provider.b gives equal values for them, which is the
     * same grouping that retainSlots counts by.
     */
    override fun areCompatible(slotId: Any?, reusableSlotId: Any?): Boolean {
        val provider = first as androidx.compose.foundation.lazy.layout.u_2
        return provider.b(slotId) == provider.b(reusableSlotId)
    }

    /**
     * Package parts are joined with slashes and class parts with dots, with the package prefix
     * first. For example, packages a and b with classes Outer and Inner yield a/b/Outer.Inner.
     * With no package parts, only Outer.Inner is returned.
     */
    override fun getQualifiedClassName(index: Int): String {
        val parts = parseQualifiedName(index)
        val packageParts = parts.first
        val className = parts.second.joinToString(".")
        if (packageParts.isEmpty()) {
            return className
        }
        return packageParts.joinToString("/") + "/" + className
    }

    override fun onApplyInsets(view: View, insets: WindowInsetsInfo): WindowInsetsInfo {
        when (kind) {
            // The pager's own insets are applied first. If they were not consumed, each child gets
            // them, and the smallest value any child reports on each side becomes the system inset
            // passed on. For example, a pager bottom inset of 96 with children reporting 96 and 0
            // passes on 0.
            7 -> {
                val pager = second as androidx.viewpager.widget.l_2
                var applied = ViewHelper.applyInsets(view, insets)
                if (!applied.impl.isConsumed()) {
                    // The rect starts from the applied insets, so a pager with no children passes
                    // them on unchanged.
                    val rect = first as Rect
                    rect.left = applied.left()
                    rect.top = applied.top()
                    rect.right = applied.right()
                    rect.bottom = applied.bottom()
                    val childCount = pager.childCount
                    for (i in 0 until childCount) {
                        val childInsets = ViewHelper.dispatchInsets(pager.getChildAt(i), applied)
                        rect.left = Math.min(childInsets.left(), rect.left)
                        rect.top = Math.min(childInsets.top(), rect.top)
                        rect.right = Math.min(childInsets.right(), rect.right)
                        rect.bottom = Math.min(childInsets.bottom(), rect.bottom)
                    }
                    applied = applied.replaceSystemInsets(rect.left, rect.top, rect.right, rect.bottom)
                }
                return applied
            }
            else -> {
                // Any kind other than 7 is the bottom-sheet role. The holder in first carries the
                // BottomSheetBehavior and a flag, and second holds the values a, b and c that are
                // added to the insets. Padding is always computed as stored value plus inset, so
                // repeated dispatches do not accumulate. For example, with a of 16 and a left
                // inset of 24, left padding is 40 every time.
                val holder = first as MultiRoleHolder
                val initialPadding = second as com.google.android.material.internal.p_2
                val initialStart = initialPadding.a
                val initialEnd = initialPadding.b
                val initialBottom = initialPadding.c
                val impl = insets.impl
                val systemInsets = impl.insetsOf(519)
                val gestureInsets = impl.insetsOf(32)
                val behavior = holder.second as BottomSheetBehavior<*>
                val insetTop = systemInsets.top
                val insetRight = systemInsets.right
                val insetLeft = systemInsets.left
                behavior.w = insetTop
                // On right-to-left layouts the stored start and end values swap sides, so left
                // padding uses b and right padding uses a.
                val isRtl = com.google.android.material.internal.n_2.c(view)
                var paddingBottom = view.paddingBottom
                var paddingLeft = view.paddingLeft
                var paddingRight = view.paddingRight
                val fitsBottom = behavior.o
                // When behavior.o is set, the bottom inset is both written to behavior.v and added
                // to c for the bottom padding. Otherwise the view keeps its current bottom
                // padding.
                if (fitsBottom) {
                    val insetBottom = insets.bottom()
                    behavior.v = insetBottom
                    paddingBottom = insetBottom + initialBottom
                }
                if (behavior.p) {
                    paddingLeft = (if (isRtl) initialEnd else initialStart) + insetLeft
                }
                if (behavior.q) {
                    paddingRight = (if (!isRtl) initialEnd else initialStart) + insetRight
                }
                // The view's layout params must be MarginLayoutParams, or this cast throws.
                val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
                var marginsChanged = false
                if (behavior.s && layoutParams.leftMargin != insetLeft) {
                    layoutParams.leftMargin = insetLeft
                    marginsChanged = true
                }
                if (behavior.t && layoutParams.rightMargin != insetRight) {
                    layoutParams.rightMargin = insetRight
                    marginsChanged = true
                }
                if (behavior.u) {
                    val topMargin = layoutParams.topMargin
                    val top = systemInsets.top
                    if (topMargin != top) {
                        layoutParams.topMargin = top
                        marginsChanged = true
                    }
                }
                // Layout params are reassigned only when a margin actually changed, because
                // setting them requests a new layout pass.
                if (marginsChanged) {
                    view.layoutParams = layoutParams
                }
                view.setPadding(paddingLeft, view.paddingTop, paddingRight, paddingBottom)
                val updateGestureInset = holder.flag
                if (updateGestureInset) {
                    behavior.m = gestureInsets.bottom
                }
                // behavior.I() runs only when v or m was just written, meaning o or the holder's
                // flag was set.
                if (fitsBottom || updateGestureInset) {
                    behavior.I()
                }
                return insets
            }
        }
    }

    /**
     * Same executor hop as the HttpCall failure callback, carrying the response instead of the
     * throwable.
     */
    override fun onResponse(call: HttpCall?, response: HttpResponse?) {
        val executor = (second as ExecutorBackedCall).callbackExecutor
        val callback = first as HttpCallback
        executor.execute(androidx.fragment.app.d_2(this, callback, response, 3))
    }

    /**
     * The wrapped callback is told first, then the delegate is torn down. When x is set, the y
     * runnable is removed from the decor view. When w is set, any animator in z is cancelled
     * before a fade of w to alpha 0 replaces it. The finish is reported with v, v is cleared,
     * insets on B are re-requested, and K runs last.
     */
    override fun onDestroyActionMode(mode: ActionModeHandle) {
        (first as ActionModeCallback).onDestroyActionMode(mode)
        val delegate = second as androidx.appcompat.app.j0_2
        if (delegate.x != null) {
            delegate.m.decorView.removeCallbacks(delegate.y)
        }
        if (delegate.w != null) {
            val running = delegate.z
            running?.cancel()
            val animator = ViewHelper.animate(delegate.w)
            animator.alpha(0.0f)
            delegate.z = animator
            animator.setListener(androidx.appcompat.app.v_2(this, 2))
        }
        (delegate.o as androidx.appcompat.app.n_2).onSupportActionModeFinished(delegate.v)
        delegate.v = null
        InsetsRequests.requestApplyInsets(delegate.B)
        delegate.K()
    }

    /**
     * Click logging needs a listener on the session, and the analytics event is sent only when the
     * controller has analytics.
     */
    override fun onAdClicked(clickedAd: MaxAd) {
        val listener = (first as InterstitialSession).listener as logging.Logger?
        if (listener != null) {
            val controller = listener.c_4 as HotInterstitialAdsController
            controller.logger.invoke("HotInterstitialAdsController", "Interstitial: clicked")
            if (controller.analytics != null) {
                EventLogger.log(AnalyticsEvent("ad_interstitial_clicked", arrayOf(), 1))
            }
        }
    }

    /**
     * The show callback is taken and cleared before it is invoked, so it reports at most once. A
     * failed display reports false, and the session is released afterwards.
     */
    override fun onAdDisplayFailed(failedAd: MaxAd, error: MaxError) {
        val session = first as InterstitialSession
        val listener = session.listener as logging.Logger?
        listener?.v(AdErrorMapper.toAdFailure(error))
        val showCallback = session.showCallback as ShowResultCallback?
        session.showCallback = null
        showCallback?.onResult(false)
        session.release()
    }

    /**
     * The group name is used only when the session's adsGroup pair has "UserGroup" as its first
     * element. With any other pair, or none, the log message shows null and an empty name is sent
     * as the group.
     */
    override fun onAdDisplayed(displayedAd: MaxAd) {
        val session = first as InterstitialSession
        val listener = session.listener as logging.Logger?
        if (listener != null) {
            val controller = listener.c_4 as HotInterstitialAdsController
            controller.logger.invoke("HotInterstitialAdsController", "Interstitial: shown")
        }
        val impressionListener = session.listener as logging.Logger?
        if (impressionListener != null) {
            var group: Pair<*, *>? = session.adsGroup
            val controller = impressionListener.c_4 as HotInterstitialAdsController
            var groupName: String? = null
            if (group != null) {
                if (group.first != "UserGroup") {
                    group = null
                }
                if (group != null) {
                    groupName = group.second as String?
                }
            }
            controller.logger.invoke("HotInterstitialAdsController", "Interstitial: impression; AdsGroup: " + groupName)
            val analytics = controller.analytics
            if (analytics != null) {
                TrackingHub.send(TrackedEvents.interstitialImpression)
                EventLogger.log(AnalyticsEvent("ad_interstitial_impression", arrayOf(), 1))
                (analytics.tracker as AdEventTracker).track(AdEvent(AdType.Interstitial, 0))
                TrackingHub.sendGroup(AdsGroupEvent(groupName ?: ""))
            }
        }
    }

    /**
     * The static isShowing flag is cleared only when a listener exists. A pending show callback
     * still always receives true, and the session is always released.
     */
    override fun onAdHidden(hiddenAd: MaxAd) {
        val session = first as InterstitialSession
        val listener = session.listener as logging.Logger?
        if (listener != null) {
            HotInterstitialAdsController.isShowing = false
            (listener.c_4 as HotInterstitialAdsController).logger.invoke(
                "HotInterstitialAdsController",
                "Interstitial: dismissed"
            )
        }
        val showCallback = session.showCallback as ShowResultCallback?
        session.showCallback = null
        showCallback?.onResult(true)
        session.release()
    }

    /**
     * The load callback is taken and cleared up front, so only the first load result for that
     * request updates the controller.
     */
    override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
        val session = first as InterstitialSession
        val loadCallback = session.loadCallback as MultiRoleHolder?
        session.loadCallback = null
        if (loadCallback != null) {
            val adError = AdErrorMapper.toAdFailure(error)
            val message = adError.message
            val code = adError.code
            val controller = loadCallback.second as HotInterstitialAdsController
            val logger = controller.logger
            val manualFailLimit = controller.manualFailLimit
            if (controller.analytics != null) {
                val codeText = code.toString()
                val params = arrayOf(Pair("code", codeText), Pair("message", message))
                EventLogger.log(AnalyticsEvent("ad_interstitial_load_failed", params, 1))
            }
            // Every failure clears isLoading, counts an attempt and marks the state failed. A
            // failure whose callback holder has its flag set also counts as a manual failure.
            controller.isLoading = false
            controller.attempts++
            if (loadCallback.flag) {
                controller.manualFailures++
            }
            val state = controller.state
            state.updateState(null, InterstitialState.Failed)
            val manualFailures = controller.manualFailures
            // Once manual failures reach manualFailLimit, loading is blocked: the backoff and the
            // retry flag are cleared. The limit message is logged only the first time, because
            // limitLogged stays set until onAdLoaded resets it. With a limit of 3, the third
            // manual failure logs both lines; a fourth logs only the attempt line.
            if (manualFailures >= manualFailLimit) {
                controller.backoffMs = 0L
                controller.isRetryScheduled = false
                val attempts = controller.attempts
                val builder = StringBuilders.start(code, "Interstitial: failed to load -> (", ") ", message, "; attempt ")
                StringHelpers.appendCounts(attempts, manualFailures, ", manualFailed=", "/", builder)
                logger.invoke("HotInterstitialAdsController", builder.append(manualFailLimit).append(", blocked").toString())
                val limitMessage = StringHelpers.wrapNumber(
                    manualFailLimit,
                    "Interstitial: manual failed load attempts limit (",
                    ") reached after manual extra fail, blocked until clear"
                )
                if (!controller.limitLogged) {
                    controller.limitLogged = true
                    logger.invoke("HotInterstitialAdsController", limitMessage)
                    return
                }
            } else {
                // Non-blocking failures stop retrying once hasReachedMaxRetries returns true. In
                // that case retriesExhausted is set and the backoff is left at zero.
                if (controller.hasReachedMaxRetries()) {
                    controller.backoffMs = 0L
                    controller.retriesExhausted = true
                    val attempts = controller.attempts
                    val failures = controller.manualFailures
                    val builder = StringBuilders.start(code, "Interstitial: failed to load -> (", ") ", message, "; attempt ")
                    StringHelpers.appendCounts(attempts, failures, ", manualFailed=", "/", builder)
                    logger.invoke("HotInterstitialAdsController", builder.append(manualFailLimit).append(", no retry").toString())
                    logger.invoke(
                        "HotInterstitialAdsController",
                        "Interstitial: max retries (" + controller.maxRetries + ") reached after load fail"
                    )
                    return
                }
                // Exponential backoff: 2s doubled per attempt, capped at 64s.
                val exponent = controller.attempts - 1
                // Worked values: attempt 1 gives 2000 ms, attempt 3 gives 8000 ms and attempt 6
                // reaches 64000 ms. Attempt 7 would give 128000 ms but is capped at 64000.
                // Clamping the shift at 16 keeps the product far below overflow for very large
                // attempt counts.
                val backoff = Math.min((1L shl (if (exponent > 16) 16 else exponent)) * 2000L, 64000L)
                controller.backoffMs = backoff
                val attempts = controller.attempts
                val failures = controller.manualFailures
                val builder = StringBuilders.start(code, "Interstitial: failed to load -> (", ") ", message, "; attempt ")
                StringHelpers.appendCounts(attempts, failures, ", manualFailed=", "/", builder)
                logger.invoke(
                    "HotInterstitialAdsController",
                    builder.append(manualFailLimit).append(", backoff ").append(backoff).append("ms").toString()
                )
            }
        }
    }

    /**
     * A successful load resets all failure bookkeeping, including limitLogged, so a later manual
     * block logs its limit message again.
     */
    override fun onAdLoaded(loadedAd: MaxAd) {
        val session = first as InterstitialSession
        val loadCallback = session.loadCallback as MultiRoleHolder?
        session.loadCallback = null
        if (loadCallback != null) {
            val ad = logging.Logger(second as MaxInterstitialAd)
            val controller = loadCallback.second as HotInterstitialAdsController
            val analytics = controller.analytics
            val loadedAds = controller.loadedAds
            if (analytics != null) {
                EventLogger.log(AnalyticsEvent("ad_interstitial_loaded", arrayOf(), 1))
                (analytics.tracker as AdEventTracker).track(AdEvent(AdType.Interstitial, 1))
            }
            controller.isLoading = false
            controller.resetAttempts()
            controller.manualFailures = 0
            controller.limitLogged = false
            // Each ad is appended with its load time in milliseconds, after any ads already
            // waiting in loadedAds.
            loadedAds.addLast(LoadedInterstitial(System.currentTimeMillis(), ad))
            val state = controller.state
            state.updateState(null, InterstitialState.Ready)
            controller.logger.invoke("HotInterstitialAdsController", "Interstitial: loaded; count=" + loadedAds.d)
        }
    }

    override fun onFailure(call: Call, e: IOException) {
        when (kind) {
            // Forwards the failure to the wrapped callback together with the OkHttpBackedCall from
            // second. A throwable from that callback goes through Throwables.throwIfFatal and is
            // otherwise only printed.
            13 -> {
                try {
                    (first as HttpCallback).onFailure(second as OkHttpBackedCall, e)
                } catch (t: Throwable) {
                    Throwables.throwIfFatal(t)
                    t.printStackTrace()
                }
                return
            }
            else -> {
                val continuation = second as ResumableContinuation
                // Other kinds resume the continuation only if it has not been cancelled.
                if (!continuation.isCancelled()) {
                    val requestData = first as RequestData
                    var error: Throwable = e
                    // The error is reshaped before resuming. A StreamAdapterIOException is
                    // replaced by its cause when it has one. A SocketTimeoutException whose
                    // message contains "connect", in any letter case, becomes a
                    // ConnectTimeoutException naming the URL and connect timeout. Other socket
                    // timeouts go through TimeoutErrors.socketTimeout, and all other IOExceptions
                    // pass through unchanged.
                    if (e is StreamAdapterIOException) {
                        val cause = e.cause
                        if (cause != null) {
                            error = cause
                        }
                    } else if (e is SocketTimeoutException) {
                        val message = e.message
                        if (message != null && message.contains("connect", true)) {
                            val builder = StringBuilder("Connect timeout has expired [url=")
                                .append(requestData.url).append(", connect_timeout=")
                            val timeoutConfig = requestData.timeoutConfig() as TimeoutConfig?
                            var connectTimeout: Any? = timeoutConfig?.connectTimeoutMillis
                            // Without a timeout config or a connect timeout, the message ends with
                            // connect_timeout=unknown ms.
                            if (connectTimeout == null) {
                                connectTimeout = "unknown"
                            }
                            val text = builder.append(connectTimeout).append(" ms]").toString()
                            error = ConnectTimeoutException(text, e)
                        } else {
                            error = TimeoutErrors.socketTimeout(requestData, e)
                        }
                    }
                    continuation.resumeWith(Result.failure(error))
                }
                return
            }
        }
    }

    override fun onResponse(call: Call, response: Response) {
        when (kind) {
            // The response is parsed before the callback runs, and a parse failure is routed to
            // callback.onFailure instead. The callback therefore gets exactly one of the two calls
            // per response. Throwables from the callback itself are only printed after the fatal
            // check.
            13 -> {
                val callback = first as HttpCallback
                val backedCall = second as OkHttpBackedCall
                val parsed = try {
                    backedCall.parseResponse(response)
                } catch (e: Throwable) {
                    Throwables.throwIfFatal(e)
                    try {
                        callback.onFailure(backedCall, e)
                    } catch (e2: Throwable) {
                        Throwables.throwIfFatal(e2)
                        e2.printStackTrace()
                    }
                    return
                }
                try {
                    callback.onResponse(backedCall, parsed)
                } catch (e: Throwable) {
                    Throwables.throwIfFatal(e)
                    e.printStackTrace()
                }
                return
            }
            else -> {
                // Other kinds resume with the raw response unless OkHttp reports the call as
                // cancelled. Unlike onFailure, this checks the call rather than the continuation.
                if (!call.isCanceled()) {
                    val continuation = second as ResumableContinuation
                    continuation.resumeWith(Result.success(response))
                }
                return
            }
        }
    }

    /**
     * Returns one request manager per lifecycle from the map in first. On a miss, a tracker, a
     * tree node and a manager are built, the manager is stored, and a removal listener is attached
     * to the tracker. The new manager is started immediately only when isParentVisible is true.
     */
    fun getOrCreateRequestManager(
        context: Context?,
        glide: com.bumptech.glide.b_2?,
        lifecycle: androidx.lifecycle.s_2?,
        fragmentManager: androidx.fragment.app.k1_2?,
        isParentVisible: Boolean
    ): com.bumptech.glide.m_2 {
        MainThread.assertMainThread()
        MainThread.assertMainThread()
        // The cache is a plain HashMap with no locking, so all access has to stay on one thread. A
        // null lifecycle is a valid key and gets its own entry.
        val managers = first as HashMap<Any?, Any?>
        val existing = managers.get(lifecycle) as com.bumptech.glide.m_2?
        if (existing == null) {
            val tracker = LifecycleTracker(lifecycle)
            val factory = second as RequestManagerFactory
            val treeNode = RequestManagerTreeNode(this, fragmentManager)
            val manager = factory.build(glide, tracker, treeNode, context)
            managers.put(lifecycle, manager)
            tracker.addListener(LifecycleRemovalListener(this, lifecycle))
            if (isParentVisible) {
                manager.onStart()
            }
            return manager
        }
        return existing
    }

    /**
     * Walks from the given entry up through parentIndex until it reaches -1, prepending each short
     * name so the lists read outermost first. Ordinal 1 goes to the package list, ordinals 0 and 2
     * go to the class list, and ordinal 2 also sets the local flag; other ordinals are skipped.
     * For example, Inner(0) to Outer(0) to b(1) to a(1) gives [a, b], [Outer, Inner] and false.
     */
    fun parseQualifiedName(index: Int): Triple<List<String>, List<String>, Boolean> {
        val packageNames = LinkedList<String>()
        val classNames = LinkedList<String>()
        var isLocal = false
        var current = index
        while (current != -1) {
            val qualifiedName = (second as QualifiedNameTable).names.get(current) as QualifiedName
            val strings = first as StringTable
            val shortName = strings.values.get(qualifiedName.shortNameIndex) as String
            // A null kind throws here through the !! operator.
            val kindOrdinal = qualifiedName.kind!!.ordinal
            if (kindOrdinal != 0) {
                if (kindOrdinal != 1) {
                    if (kindOrdinal == 2) {
                        classNames.addFirst(shortName)
                        isLocal = true
                    }
                } else {
                    packageNames.addFirst(shortName)
                }
            } else {
                classNames.addFirst(shortName)
            }
            current = qualifiedName.parentIndex
        }
        return Triple(packageNames, classNames, isLocal)
    }

    /**
     * The entry for scope in second must be a MutableItemList, or a ClassCastException is thrown,
     * and a null item in it raises a NullPointerException. For each item, the list stored in first
     * is filtered with a ScopeMatcher built for scope.
     */
    fun removeScope(scope: androidx.compose.runtime.e1_2?) {
        val scopeMap = first as HashedMap
        val value = (second as HashedMap).get(scope)
        if (value != null) {
            if (value !is MutableItemList) {
                throw ClassCastException()
            }
            val list = value as ItemList
            val items = list.content
            val size = list.size
            for (index in 0 until size) {
                val item = items[index]
                if (item == null) {
                    throw NullPointerException(
                        "null cannot be cast to non-null type V of androidx.compose.runtime.collection.MultiValueMap"
                    )
                }
                if (item !is Any) {
                    throw ClassCastException()
                }
                val matcher: (Any?) -> Any? = ScopeMatcher(scope, 19)
                val current = scopeMap.get(null)
                if (current != null) {
                    if (current is MutableItemList) {
                        val currentList = current as ItemList
                        val currentSize = currentList.size
                        val content = currentList.content
                        var removed = 0
                        val range = 0 until currentSize
                        var position = range.first
                        val last = range.last
                        // Compacts the kept entries towards the front.
                        if (position <= last) {
                            while (true) {
                                // Each element moves back by the number removed so far, so the
                                // kept items close the gaps in one pass. For example, content [a,
                                // b, c] with b matching becomes [a, c, c] after the loop.
                                content[position - removed] = content[position]
                                if (matcher.invoke(content[position]) as Boolean) {
                                    removed++
                                }
                                if (position == last) {
                                    break
                                }
                                position++
                            }
                        }
                        // Clearing the stale tail drops the leftover references, and the size
                        // shrinks by the match count: [a, c, c] becomes [a, c, null] with size 2.
                        content.fill(null, currentSize - removed, currentSize)
                        currentList.size -= removed
                        if (currentList.isEmpty()) {
                            scopeMap.remove(null)
                        }
                        if (currentList.size == 0) {
                            scopeMap.set(null, currentList.first())
                        }
                    } else if (matcher.invoke(current) as Boolean) {
                        // A single entry that is not a list is removed outright when the matcher
                        // accepts it.
                        scopeMap.remove(null)
                    }
                }
            }
        }
    }

    /**
     * Builds the lookup key from the method name and descriptor via StringHelpers.concat, then
     * returns a coordinator bound to this instance and that key.
     */
    fun visitMethod(name: SimpleName, desc: String): androidx.compose.foundation.lazy.layout.AppDataCoordinator {
        val nameText = name.asString()
        val signature = StringHelpers.concat(nameText, desc)
        val key = SignatureKey(signature)
        return androidx.compose.foundation.lazy.layout.AppDataCoordinator(this, key)
    }

    fun logEvent(event: zzjl?) {
        try {
            logFailureWithContext(event, first as zzkg?)
        } catch (e: Throwable) {
            zzc.zzo("BillingLogger", "Unable to log.", e)
        }
    }

    /**
     * The code is written into a copy of the stored context, and that copy replaces first. Every
     * later log entry carries this code until another code-setting call changes it.
     */
    fun logEventWithCode(event: zzjl?, code: Int) {
        try {
            val contextBuilder = (first as zzkg).zzq() as zzke
            contextBuilder.zzc(code)
            first = contextBuilder.zzi() as zzkg
            logEvent(event)
        } catch (e: Throwable) {
            zzc.zzo("BillingLogger", "Unable to log.", e)
        }
    }

    /**
     * The code is saved into first, but the duration is applied only to a local copy, so it never
     * carries over to later entries. A duration of 0 means no duration is set.
     */
    fun logEventWithCodeAndDuration(event: zzjl?, code: Int, duration: Long) {
        try {
            val contextBuilder = (first as zzkg).zzq() as zzke
            contextBuilder.zzc(code)
            var context = contextBuilder.zzi() as zzkg
            first = context
            if (duration != 0L) {
                val durationBuilder = context.zzq() as zzke
                durationBuilder.zze(duration)
                context = durationBuilder.zzi() as zzkg
            }
            logFailureWithContext(event, context)
        } catch (e: Throwable) {
            zzc.zzo("BillingLogger", "Unable to log.", e)
        }
    }

    /**
     * The flag is written into a rebuilt copy of the nested message from event.zze(). A null event
     * throws at the !! operator and lands in the catch, so nothing is logged. A duration of 0
     * keeps the stored context; any other duration uses a copy.
     */
    fun logExtendedEventWithFlag(event: zzjl?, duration: Long, flag: Boolean) {
        try {
            val eventBuilder = event!!.zzq() as zzjj
            val flagBuilder = event.zze().zzq() as zzko
            flagBuilder.zza(flag)
            eventBuilder.zzd(flagBuilder)
            val updatedEvent = eventBuilder.zzi() as zzjl
            val context: zzkg?
            if (duration == 0L) {
                context = first as zzkg?
            } else {
                val durationBuilder = (first as zzkg).zzq() as zzke
                durationBuilder.zze(duration)
                context = durationBuilder.zzi() as zzkg
            }
            logFailureWithContext(updatedEvent, context)
        } catch (e: Throwable) {
            zzc.zzo("BillingLogger", "Unable to log.", e)
        }
    }

    /**
     * The code is saved into first before the event is touched. So even when a null event makes
     * the !! below throw, the stored context already carries the new code.
     */
    fun logEventWithCodeDurationAndFlag(event: zzjl?, code: Int, duration: Long, flag: Boolean) {
        try {
            val contextBuilder = (first as zzkg).zzq() as zzke
            contextBuilder.zzc(code)
            first = contextBuilder.zzi() as zzkg
            val eventBuilder = event!!.zzq() as zzjj
            val flagBuilder = event.zze().zzq() as zzko
            flagBuilder.zza(flag)
            eventBuilder.zzd(flagBuilder)
            val updatedEvent = eventBuilder.zzi() as zzjl
            val context: zzkg?
            if (duration == 0L) {
                context = first as zzkg?
            } else {
                val durationBuilder = (first as zzkg).zzq() as zzke
                durationBuilder.zze(duration)
                context = durationBuilder.zzi() as zzkg
            }
            logFailureWithContext(updatedEvent, context)
        } catch (e: Throwable) {
            zzc.zzo("BillingLogger", "Unable to log.", e)
        }
    }

    /**
     * Success-event overload: the flag goes into the nested message from event.zzc(), and the
     * entry is sent through logSuccessWithContext.
     */
    fun logExtendedEventWithFlag(event: zzjp?, duration: Long, flag: Boolean) {
        try {
            val eventBuilder = event!!.zzq() as zzjn
            val flagBuilder = event.zzc().zzq() as zzko
            flagBuilder.zza(flag)
            eventBuilder.zzc(flagBuilder)
            val updatedEvent = eventBuilder.zzi() as zzjp
            val context: zzkg?
            if (duration == 0L) {
                context = first as zzkg?
            } else {
                val durationBuilder = (first as zzkg).zzq() as zzke
                durationBuilder.zze(duration)
                context = durationBuilder.zzi() as zzkg
            }
            logSuccessWithContext(updatedEvent, context)
        } catch (e: Throwable) {
            zzc.zzo("BillingLogger", "Unable to log.", e)
        }
    }

    /**
     * Builds an in-app billing result update action. When billingResult is null, the action is
     * sent without a response code or debug message. A non-zero duration goes only into a copy of
     * the context.
     */
    fun logBillingResult(billingResult: BillingResult?, duration: Long) {
        try {
            val action = zzkd.zza()
            action.zze(4)
            action.zza(zzjz.IN_APP_BILLING_RESULT_UPDATE_ACTION)
            if (billingResult != null) {
                val resultBuilder = zzju.zza()
                resultBuilder.zzp(billingResult.responseCode)
                resultBuilder.zzb(billingResult.debugMessage)
                action.zzb(resultBuilder)
            }
            val builder = zzkw.zza()
            val context: zzkg?
            if (duration == 0L) {
                context = first as zzkg?
            } else {
                val durationBuilder = (first as zzkg).zzq() as zzke
                durationBuilder.zze(duration)
                context = durationBuilder.zzi() as zzkg
            }
            builder.zzp(context)
            builder.zzd(action)
            val log = builder.zzi() as zzkw
            (second as MultiRoleHolder).log(log)
        } catch (e: Throwable) {
            zzc.zzo("BillingLogger", "Unable to log.", e)
        }
    }

    /**
     * Combines the context held by the logger in first with a dependency freshly requested from
     * the provider in second, and passes both to the j constructor.
     */
    override fun provide(): Any {
        val context = ((first as logging.Logger).c_4 as com.google.android.play.core.appupdate.f_2).c
        val dependency = (second as InstanceProvider).provide()
        return com.google.android.play.core.appupdate.j(context, dependency as com.google.android.play.core.appupdate.k_2)
    }
}
