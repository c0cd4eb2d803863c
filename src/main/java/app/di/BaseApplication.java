/*
 * Hilt base for the App class that creates the AppComponent lazily through an
 * ApplicationComponentManager. In onCreate it injects the App instance once, before the parent
 * onCreate runs. That injection installs a HiltWorkerFactory for two worker class names and four
 * ad controllers read from app-wide providers.
 */
package app.di;

import android.app.Application;

import app.selvovo.com.App;
import interstitial.InterstitialAdController;
import app.rewardedads.RewardedAdsController;

public abstract class BaseApplication extends app.selvovo.com.AppController implements dagger.hilt.internal.GeneratedComponentManager<Object> {

    /**
     * Guards onCreate so that injection happens at most once per instance.
     */
    public boolean injected = false;

    /**
     * The lambda runs only when the manager first needs the component, so it creates one
     * AppComponent that later generatedComponent calls reuse.
     */
    public final dagger.hilt.android.internal.managers.ApplicationComponentManager componentManager =
            new dagger.hilt.android.internal.managers.ApplicationComponentManager(
            () -> new AppComponent(new module.AppModule(), new module.ProvidersModule(), new module.AppModule(),
                    new dagger.hilt.android.internal.modules.ApplicationContextModule(this), new module.ProvidersModule(),
                    new module.ProvidersModule(), new module.AppModule(), new support.SupportModule())
    );

    @Override
    public final Object generatedComponent() {
        return this.componentManager.generatedComponent();
    }

    @Override
    public void onCreate() {
        if (!this.injected) {
            this.injected = true;
            ApplicationEntryPoint generatedComponent = (ApplicationEntryPoint) this.componentManager.generatedComponent();
            // This assumes the object is an App; a BaseApplication subclass that is not App throws
            // ClassCastException here.
            App app = (App) this;
            AppComponent appComponent = (AppComponent) generatedComponent;

            // The NotifierWorker key gets adsPrefsHolder and the SyncRateWorker key gets
            // tradeHolder, as the map below pairs them.
            dagger.internal.Provider notifierProvider = appComponent.adsPrefsHolder;
            dagger.internal.Provider syncRateProvider = appComponent.tradeHolder;

            // Worker class names mapped to their providers.
            java.util.Map workerProviders = com.google.common.collect.ImmutableMap.of(
                            "app.selvovo.com.services.notifier.NotifierWorker", notifierProvider,
                            "app.selvovo.com.services.sync.SyncRateWorker", syncRateProvider
            );

            // The worker factory finds each worker by its class-name key, so renaming a worker
            // class means changing its key here too.
            app.workerFactory = new androidx.hilt.work.HiltWorkerFactory(workerProviders);

            app.maxNativeAdsCoordinator = (app.ads4.NativeLoadGate) appComponent.currencySource.get();
            app.rewardedAdsController = (RewardedAdsController) appComponent.countrySource.get();
            app.interstitialAdsController = (InterstitialAdController) appComponent.interstitialAdsController.get();
            app.appOpenAdsController = (app.ads.appopen2.AppOpenAdsController) appComponent.objectSource.get();
        }
        // This runs after injection, so the parent's onCreate already sees the worker factory and
        // the ad controllers.
        super.onCreate();
    }
}
