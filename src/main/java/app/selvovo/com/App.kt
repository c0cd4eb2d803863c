package app.selvovo.com

import android.content.Context
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.work.Configuration
import app.ads.appopen2.AppOpenAdsController
import app.ads4.NativeLoadGate
import app.di.ActivityLifecycleTracker
import app.di.AppStartupObserver
import app.di.BaseApplication
import app.rewardedads.RewardedAdsController
import interstitial.InterstitialAdController
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The program's Application: BaseApplication injects the graph's singletons into these fields (it
 * casts itself to App), then this registers the activity counter and the process foreground observer.
 */
open class App : BaseApplication(), Configuration.Provider, lifecycle.AppLifecycleOwner {
    /** ServerClock reads the foreground flag through the app (AppLifecycleOwner). */
    override val foregroundState: MutableStateFlow<Boolean> get() = Companion.foregroundState

    lateinit var workerFactory: androidx.hilt.work.HiltWorkerFactory
    lateinit var maxNativeAdsCoordinator: NativeLoadGate
    lateinit var rewardedAdsController: RewardedAdsController
    lateinit var interstitialAdsController: InterstitialAdController
    lateinit var appOpenAdsController: AppOpenAdsController

    override fun getWorkManagerConfiguration(): Configuration =
        Configuration.Builder().setWorkerFactory(workerFactory).build()

    override fun onCreate() {
        super.onCreate()
        appContext = this
        registerActivityLifecycleCallbacks(ActivityLifecycleTracker())
        ProcessLifecycleOwner.get().lifecycle.addObserver(AppStartupObserver(this))
    }

    companion object {
        @JvmStatic var appContext: Context? = null
        @JvmField val foregroundState = MutableStateFlow(false)
        @JvmField val initializedState = MutableStateFlow(false)
        /** AppStartupObserver's onStart/onStop: the process came to (or left) the foreground. */
        @JvmStatic fun setAppForeground(app: App, foreground: Boolean) { foregroundState.value = foreground }
    }
}
