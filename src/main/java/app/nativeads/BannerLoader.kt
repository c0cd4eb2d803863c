/*
 * Loads one native ad for a placement and hands its view to a slot. request stores the container's
 * context, then either reuses the held ad or starts runLoadLoop on a main-thread scope. The loop
 * waits for the SDK to initialize and for awaitLoadAllowed, then calls requestAd, which triggers
 * the pool's current loader and waits up to 60 s on the deferred kept in pendingResult. A
 * no-answer result retries after a delay, and a Backoff waits its given time and resets the
 * attempt count. A view result goes once to onViewReady and ends the loop, while destroy cancels
 * the scope and frees the held ad and all loaders.
 */
package app.nativeads

import android.content.Context
import android.view.View
import android.view.ViewGroup
import adsdk.AdsSdk
import animation.MultiPurposeHolder
import app.logging.AdLogger
import app.ads4.WallClockReader
import android.widget.FrameLayout
import com.applovin.mediation.nativeAds.MaxNativeAdView
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import com.applovin.mediation.MaxAd
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withTimeoutOrNull
import java.util.Locale
import kotlin.coroutines.coroutineContext

class BannerLoader(val placement: String, val config: NativeAdsConfig, val priceFilter: NativeAdLoadScheduler,
                   val awaitLoadAllowed: suspend () -> Unit, val logger: AdLogger,
                   val analytics: MultiPurposeHolder?, val candidateRevenueOf: (Any?) -> Double) {
    val adUnitId: String = "YOUR_AD_UNIT_ID"
    val wallClock: () -> Long = WallClockReader
    /**
     * SupervisorJob keeps one failed child from cancelling the scope, and Main.immediate runs
     * launched code at once when already on the main thread.
     */
    val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    /**
     * The factory dereferences context, so loaders may only be created after request has stored a
     * container's context.
     */
    val loader = NativeAdLoaderPool({ }) { pool, index -> NativeAdLoader(pool, index, adUnitId, context!!) }
    var currentAd: LoadedNativeAd? = null
    var loadJob: Job? = null
    var onViewReady: ((View, Boolean) -> Unit)? = null
    var pendingResult: CompletableDeferred<LoadResult>? = null
    var context: Context? = null
    var isShowing: Boolean = false

    init {
        loader.onLoaded = ::handleLoaded
        loader.onFailed = { }
        loader.onClicked = { }
        loader.onRevenue = { }
    }

    suspend fun runLoadLoop() {
        var attempt = 1
        loop@ while (true) {
            if (!coroutineContext.isActive) return
            val sdkReady = AdsSdk.initialized
            if (!sdkReady.value) {
                logger.log("$placement: waiting for the ads SDK")
            }
            // Suspends until the initialized flow holds true, and returns at once if it already
            // does.
            sdkReady.first { it }
            awaitLoadAllowed()
            when (val res = requestAd()) {
                NoAnswer -> {
                    val delaySec = if (attempt % 1 == 0) 180 else 5
                    logger.log("$placement: error retry #$attempt in $delaySec s")
                    delay(delaySec * 1000L)
                    logger.log("$placement: cooldown over, a load has to be allowed again")
                    attempt++
                }
                is Backoff -> {
                    delay(res.delayMillis)
                    logger.log("$placement: backoff over, a load has to be allowed again")
                    attempt = 1
                }
                is NativeAdViewHolder -> {
                    logger.log("$placement: delivering the view to the slot")
                    onViewReady?.invoke(res.view, true)
                    // The callback is cleared after one delivery, and loadJob is reset so the next
                    // request can start a new loop.
                    onViewReady = null
                    loadJob = null
                    break@loop
                }
            }
        }
    }

    suspend fun requestAd(): LoadResult {
        val request = CompletableDeferred<LoadResult>()
        pendingResult = request
        analytics?.logBannerRequest(placement)
        logger.log("$placement: asking the SDK for an ad")
        // Reuses the pool's current loader, and makes and registers one only when none is set.
        var adLoader = loader.current
        if (adLoader == null) {
            adLoader = loader.newLoader()
            loader.current = adLoader
        }
        adLoader.requestCount++
        adLoader.maxLoader.loadAd()
        try {
            // withTimeoutOrNull yields null after 60000 ms; the loader is then dropped, so the
            // next attempt builds a fresh one.
            val res = withTimeoutOrNull(60000L) { request.await() }
            if (res == null) {
                logger.log("$placement: no SDK answer in 60000 ms, retrying")
                loader.dropCurrent()
                analytics?.logLoadFailure(-10060, placement, "no SDK answer in 60000 ms")
                return NoAnswer
            }
            return res
        } finally {
            // Runs on every exit, cancellation included, so no stale deferred stays reachable.
            pendingResult = null
        }
    }

    fun releaseCurrentAd() {
        val current = currentAd ?: return
        val v = current.view
        logger.log("$placement: releasing the current ad")
        loader.destroyAd(current.ad)
        val parent = v.parent
        // Detaches the view from whatever ViewGroup holds it before the reference is dropped.
        if (parent is ViewGroup) parent.removeView(v)
        currentAd = null
    }

    /**
     * Shows this slot's ad in [container] through [attach]: a held ad at once, else the load
     * loop starts (unless one runs) and hands its ad on when it has one.
     */
    fun request(container: FrameLayout, attach: (MaxNativeAdView, Boolean) -> Unit) {
        context = container.context
        val held = currentAd
        if (held != null) {
            attach(held.view, false)
            return
        }
        // Replaces any earlier callback, so only the latest container gets the loaded view.
        onViewReady = { view, fresh -> attach(view as MaxNativeAdView, fresh) }
        // At most one loop runs, and a repeat request while loading only swaps the callback.
        if (loadJob == null) {
            loadJob = scope.launch { runLoadLoop() }
        }
    }

    /** Ends the loads and destroys the held ad and the loaders. */
    fun destroy() {
        onViewReady = null
        // Cancelling stops runLoadLoop at its next suspension point, and coroutines launched in
        // this scope afterwards start already cancelled.
        scope.cancel()
        loadJob = null
        releaseCurrentAd()
        loader.destroyAll()
    }

    companion object {
        /**
         * Always uses a dot and six decimals whatever the device locale, so 1.5 becomes
         * "1.500000".
         */
        fun formatAmount(amount: Double): String = "%.6f".format(Locale.US, amount)
    }

    private fun handleLoaded(ad: MaxAd) {
    }
}
