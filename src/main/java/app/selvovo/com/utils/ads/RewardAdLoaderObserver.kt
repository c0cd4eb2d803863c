/*
 * On the owner's destroy, detaches itself and removes one fixed key from the reward loader's ads.
 */
package app.selvovo.com.utils.ads

import adloaders.RewardAdLoader

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class RewardAdLoaderObserver(
    private val loader: RewardAdLoader,
) : DefaultLifecycleObserver {

    override fun onDestroy(owner: LifecycleOwner) {
        // Remove this observer.
        owner.lifecycle.removeObserver(this)

        loader.ads.remove("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX")
    }
}
