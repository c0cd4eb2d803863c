package app.di;

import android.app.Application;

import app.selvovo.com.App;
import interstitial.InterstitialAdController;
import app.rewardedads.RewardedAdsController;

/**
 * Application base that injects dependencies once in onCreate, before Application.onCreate runs.
 */
public abstract class BaseApplication extends app.selvovo.com.AppController implements nq.b_2 {

    public boolean injected = false;

    public final lq.f_2 componentManager = new lq.f_2(
            new logging.Logger(this, 27)
    );

    @Override
    public final Object a() {
        return this.componentManager.a();
    }

    @Override
    public void onCreate() {
        // The flag stops a second onCreate call from injecting again.
        if (!this.injected) {
            this.injected = true;
            // The same object from componentManager is used both as ApplicationEntryPoint and as
            // AppComponent.
            ApplicationEntryPoint generatedComponent = (ApplicationEntryPoint) this.componentManager.a();
            // The running application must be App; any other subclass throws ClassCastException
            // here.
            App app = (App) this;
            AppComponent appComponent = (AppComponent) generatedComponent;

            dagger.internal.Provider notifierProvider = appComponent.adsPrefsHolder;
            dagger.internal.Provider syncRateProvider = appComponent.tradeHolder;

            v5.s_2.a("app.selvovo.com.services.notifier.NotifierWorker", notifierProvider);
            v5.s_2.a("app.selvovo.com.services.sync.SyncRateWorker", syncRateProvider);

            // Worker class names mapped to their providers.
            nk.n_2 workerProviders = nk.n_2.a(
                    2,
                    new Object[]{
                            "app.selvovo.com.services.notifier.NotifierWorker", notifierProvider,
                            "app.selvovo.com.services.sync.SyncRateWorker", syncRateProvider
                    },
                    null
            );

            app.workerFactory = new d4.a_2(workerProviders);

            app.maxNativeAdsCoordinator = (app.ads4.NativeLoadGate) appComponent.currencySource.get();
            app.rewardedAdsController = (RewardedAdsController) appComponent.countrySource.get();
            app.interstitialAdsController = (InterstitialAdController) appComponent.interstitialAdsController.get();
            app.appOpenAdsController = (app.ads.appopen2.AppOpenAdsController) appComponent.objectSource.get();
        }
        // Runs after injection, so the fields set above are already assigned.
        super.onCreate();
    }
}
