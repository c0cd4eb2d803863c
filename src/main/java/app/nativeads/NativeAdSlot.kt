package app.nativeads

import com.applovin.mediation.MaxAd
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import java.util.Collections
import java.util.IdentityHashMap

/** One native ad loader and the ads it has loaded, compared by identity. */
class NativeAdSlot(val index: Int, val loader: MaxNativeAdLoader) {
    /**
     * Identity set: two ads that are equal by equals() are both kept, and removal needs the same
     * instance.
     */
    val ads: MutableSet<MaxAd> = Collections.newSetFromMap(IdentityHashMap())

    /** Requests started on this loader that have not had a callback yet; never below 0. */
    var pendingLoads = 0

    /** Set once the slot is given up; a later callback then drops its result. */
    var destroyed = false
}
