/*
 * Ties a native banner listener to a lifecycle: on destroy it detaches itself, unregisters the
 * listener from the controller and then runs the given callback.
 */
package app.selvovo.com.utils.ads

import adloaders.NativeAdListener
import adloaders.NativeBannerAdController

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class NativeBannerLoadObserver(
    private val adController: NativeBannerAdController,
    private val listener: NativeAdListener,
    private val onDestroyCallback: () -> Unit,
) : DefaultLifecycleObserver {

    override fun onDestroy(owner: LifecycleOwner) {
        // Remove this observer.
        owner.lifecycle.removeObserver(this)

        // Remove `NativeAdListener` from the list of listeners.
        adController.removeListener(listener)

        // Runs last, after both removals are done.
        onDestroyCallback()
    }
}
