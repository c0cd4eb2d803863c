/*
 * Starts rewarded, interstitial and banner ad loads for Unity's SCAR adapter interface e_2. Each
 * entry point builds a loader from the context, the request info, the shared adConfig and
 * scarHandler. It then attaches a callback that pairs the caller's handler with that loader and
 * passes the work to AdExecutor, so the call returns without waiting for the load. adType, fixed
 * at construction, chooses between two families of loader and callback classes and decides how
 * adConfig is cast.
 */
package ads2;

import app.functions2.DeferredTask;

import android.content.Context;

import androidx.appcompat.app.p0_2;

import com.google.android.gms.ads.AdView;
import com.unity3d.scar.adapter.common.c_2;
import com.unity3d.scar.adapter.common.e_2;
import com.unity3d.services.ads.gmascar.handlers.ScarBannerAdHandler;
import com.unity3d.services.ads.gmascar.handlers.ScarInterstitialAdHandler;
import com.unity3d.services.ads.gmascar.handlers.ScarRewardedAdHandler;
import com.unity3d.services.banners.BannerView;

import java.util.concurrent.ConcurrentHashMap;

import adconfig.AdConfig;

import adinfo.AdRequestInfo;

import io.AdFormatConfig;

import app.net.url.AdExecutor;

public final class ScarAdLoader implements e_2 {

    /**
     * Set after construction. It must be an AdConfig when adType is 0 and an AdFormatConfig
     * otherwise, or the casts in a, b and c throw ClassCastException.
     */
    public Object adConfig;
    public final ConcurrentHashMap adCache;
    public analytics2.ClickHandler loader;
    public adinfo.AdRequest adRequest;
    public final c_2 scarHandler;
    /**
     * 0 selects AdConfig and the adapter1 callbacks. Any other value selects AdFormatConfig and
     * the adapter2 and app.adapter2 classes.
     */
    public final int adType;

    public ScarAdLoader(c_2 scarHandler, int adType)
    {
        this.adType = adType;
        this.adCache = new ConcurrentHashMap();
        this.scarHandler = scarHandler;
    }

    @Override
    public final void a(final Context context, final AdRequestInfo requestInfo, final ScarRewardedAdHandler handler) {
        // Rewarded loads pass 1 as the loader's last argument, while interstitial loads in b pass
        // 0, so one RewardedAdLoader class serves both formats.
        switch (adType) {
            case 0:
                final app.adapter2.RewardedAdLoader rewardedAdLoader = new app.adapter2.RewardedAdLoader(context, requestInfo, (AdConfig) adConfig, scarHandler, 1);
                // The callback is set before the loader is queued, so it is already in place when
                // the deferred task runs.
                rewardedAdLoader.callback = new adapter1.RewardedCallback(handler, rewardedAdLoader);
                // DeferredTask receives this object, the loader, the request and a separate
                // integer tag for each format and adType: 2 and 5 for rewarded, 1 and 4 for
                // interstitial.
                AdExecutor.execute(new DeferredTask(this, rewardedAdLoader, requestInfo, false, 2));
                break;
            default:
                final app.adapter2.RewardedAdLoader rewardedAdLoader1 = new app.adapter2.RewardedAdLoader(context, requestInfo, (AdFormatConfig) adConfig, scarHandler, 1);
                rewardedAdLoader1.callback = new adapter2.RewardedCallback(handler, rewardedAdLoader1);
                AdExecutor.execute(new DeferredTask(this, rewardedAdLoader1, requestInfo, false, 5));
        }
    }

    @Override
    public final void b(final Context context, final AdRequestInfo requestInfo, final ScarInterstitialAdHandler handler) {
        switch (adType) {
            case 0:
                final app.adapter2.RewardedAdLoader interstitialAdLoader = new app.adapter2.RewardedAdLoader(context, requestInfo, (AdConfig) adConfig, scarHandler, 0);
                interstitialAdLoader.callback = new adapter1.InterstitialCallback(handler, interstitialAdLoader);
                AdExecutor.execute(new DeferredTask(this, interstitialAdLoader, requestInfo, false, 1));
                break;
            default:
                final app.adapter2.RewardedAdLoader interstitialAdLoader1 = new app.adapter2.RewardedAdLoader(context, requestInfo, (AdFormatConfig) adConfig, scarHandler, 0);
                interstitialAdLoader1.callback = new app.adapter2.InterstitialAdHandler(handler, interstitialAdLoader1);
                AdExecutor.execute(new DeferredTask(this, interstitialAdLoader1, requestInfo, false, 4));
        }
    }

    @Override
    public final void c(final Context context, final BannerView bannerView, final AdRequestInfo requestInfo, final int n, final int n2, final ScarBannerAdHandler handler) {
        // Before it is queued, a banner loader gets the BannerView, width n, height n2 and a new
        // AdView for this context. It runs through p0_2 with tag 4 or 7 instead of DeferredTask.
        switch (adType) {
            case 0:
                final adapter1.BannerAdLoader bannerAdLoader = new adapter1.BannerAdLoader(context, requestInfo, (AdConfig) adConfig, scarHandler, 0);
                bannerAdLoader.bannerView = bannerView;
                bannerAdLoader.width = n;
                bannerAdLoader.height = n2;
                bannerAdLoader.adView = new AdView(context);
                bannerAdLoader.callback = new adapter1.BannerCallback(handler, bannerAdLoader);
                AdExecutor.execute(new p0_2(bannerAdLoader, 4));
                break;
            default:
                final app.adapter2.BannerLoader bannerAdLoader1 = new app.adapter2.BannerLoader(context, requestInfo, (AdFormatConfig) adConfig, scarHandler, 1);
                bannerAdLoader1.bannerView = bannerView;
                bannerAdLoader1.width = n;
                bannerAdLoader1.height = n2;
                bannerAdLoader1.adView = new AdView(context);
                bannerAdLoader1.callback = new app.adapter2.BannerAdHandler(handler, bannerAdLoader1);
                AdExecutor.execute(new p0_2(bannerAdLoader1, 7));
        }
    }
}
