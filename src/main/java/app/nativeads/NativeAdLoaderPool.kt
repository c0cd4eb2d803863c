package app.nativeads

import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError

/**
 * The native ad loaders of one banner slot, made by [create] as they are needed (each with its
 * own index), with the callbacks their listeners hand the answers to. Once [closed] is set, late
 * answers are dropped and their ads destroyed.
 */
class NativeAdLoaderPool(
    val log: (String) -> Unit,
    private val create: (NativeAdLoaderPool, Int) -> NativeAdLoader,
) {
    var closed = false
    var onLoaded: ((MaxAd) -> Unit)? = null
    var onFailed: ((MaxError) -> Unit)? = null
    var onClicked: ((MaxAd) -> Unit)? = null
    var onRevenue: ((MaxAd) -> Unit)? = null

    /** The loader that requests go through; a new one once it has been dropped. */
    var current: NativeAdLoader? = null

    private val loaders = mutableListOf<NativeAdLoader>()

    fun newLoader(): NativeAdLoader = create(this, loaders.size).also { loaders += it }

    /** Gives up the current loader (its answer is overdue); the next request makes a new one. */
    fun dropCurrent() {
        current?.let { release(it.slot) }
        current = null
    }

    /** Destroys [ad] through the loader that loaded it. */
    fun destroyAd(ad: MaxAd) {
        loaders.firstOrNull { ad in it.slot.ads }?.let { loader ->
            loader.slot.ads.remove(ad)
            loader.slot.loader.destroy(ad)
            if (loader.slot.destroyed) release(loader.slot)
        }
    }

    /** Releases [slot]'s loader once no answer is pending and it holds no ad. */
    fun release(slot: NativeAdSlot) {
        slot.destroyed = true
        if (slot.pendingLoads == 0 && slot.ads.isEmpty()) {
            slot.loader.destroy()
            loaders.removeAll { it.slot === slot }
        }
    }

    /** Closes the pool: every loader and the ads they hold are destroyed. */
    fun destroyAll() {
        closed = true
        current = null
        loaders.forEach { loader ->
            loader.slot.ads.forEach(loader.slot.loader::destroy)
            loader.slot.ads.clear()
            loader.slot.destroyed = true
            loader.slot.loader.destroy()
        }
        loaders.clear()
    }
}
