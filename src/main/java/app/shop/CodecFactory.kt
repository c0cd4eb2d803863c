package app.shop

import android.app.Activity

/**
 * R8 merged several helpers under this name (the shop's gRPC method holders, the renderer's image
 * lookup, the typeface reader); only MainActivity's call is written so far. register(activity) is
 * called once per onCreate; nothing in the tree reads what it registered, so it keeps the activity
 * weakly for the time it lives and nothing more.
 */
object CodecFactory {
    private var registered: java.lang.ref.WeakReference<Activity>? = null

    @JvmStatic
    fun register(activity: Activity) {
        registered = java.lang.ref.WeakReference(activity)
    }
}
