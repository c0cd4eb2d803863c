/*
 * Lazy factory for MainActivity's activity-bound reward-ad, interstitial and link objects.
 * ActivityComponent creates seven instances with ids 0 to 6 and wraps each in DoubleCheck. On get,
 * the id picks which object to build, taking the rewarded controller, interstitial controller and
 * result store from the app component and the activity from the activity component. It keeps no
 * cache itself, so each call on an unwrapped instance builds a new object.
 */
package app.di;

import app.activityhelper.ActivityHelper;
import app.selvovo.com.presentation.main.Hilt_MainActivity;

import app.deeplink.DeepLinkHandler;
import app.deeplink.LinkParams;
import app.interstitial.InterstitialAdsManager;
import interstitial.InterstitialAdController;
import app.rewardedads.RewardedAdsController;
import ads.reward.RewardAdDispatcher;
import ads.reward.RewardAdManager;
import ads.reward.RewardFacade;
import ads.reward.RewardResultStore;

public final class ServiceProvider implements dagger.internal.Provider {

    public final AppComponent appComponent;

    public final ActivityComponent activityComponent;

    /**
     * Valid ids are 0 to 6; the switch in get has a case for each of these and for no other value.
     */
    public final int providerId;

    public ServiceProvider(AppComponent appComponent, ActivityComponent activityComponent, int providerId) {
        this.appComponent = appComponent;
        this.activityComponent = activityComponent;
        this.providerId = providerId;
    }

    // Builds the binding selected by providerId.
    @Override
    public final Object get() {
        // This is read at call time, so the activity component must already hold its activity;
        // ActivityComponent sets the activity before creating these providers.
        Hilt_MainActivity activity = this.activityComponent.activity;

        AppComponent appComponent = this.appComponent;

        switch (this.providerId) {
            case 0:
                // Cases 0, 2 and 3 all take the rewarded controller from countrySource and the
                // result store from deviceTokenSource; cases 0 and 3 also take the activity.
                dagger.internal.Provider controller = appComponent.countrySource;
                return new RewardAdManager((RewardedAdsController) controller.get(),
                        (RewardResultStore) appComponent.deviceTokenSource.get(), activity);
            case 1:
                return new InterstitialAdsManager((InterstitialAdController) appComponent.interstitialAdsController.get());
            case 2:
                return new RewardAdDispatcher((RewardedAdsController) appComponent.countrySource.get(),
                        (RewardResultStore) appComponent.deviceTokenSource.get());
            case 3:
                return new RewardFacade((RewardedAdsController) appComponent.countrySource.get(),
                        (RewardResultStore) appComponent.deviceTokenSource.get(), activity);
            case 4:
                // Id 4 needs no dependencies.
                return new LinkParams();
            case 5:
                return new DeepLinkHandler(activity);
            case 6:
                return new ActivityHelper(activity);
            default:
                // An id outside 0 to 6 fails here with an AssertionError carrying that id, on the
                // first get rather than at construction.
                throw new AssertionError(this.providerId);
        }
    }
}
