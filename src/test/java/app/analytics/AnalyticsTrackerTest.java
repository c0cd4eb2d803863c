/*
 * Initializes analytics as at process start, enables the tracker and checks what reaches the
 * client behind AnalyticsBridge: an event goes on under its snake_case name with its params, a
 * screen under its snake_case name, and of two ad revenues only the finite one is recorded.
 */
package app.analytics;

import static org.junit.Assert.assertEquals;

import app.analytics2.Initializer;
import app.analytics3.AdFormat;
import app.analytics3.AnalyticsBridge;
import app.marketplace.chest.AnalyticsClient;
import java.util.Collections;
import java.util.Map;
import kotlin.Pair;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsTrackerTest {
    @Test
    public void handsTrackedActionsAndScreensToTheSdkClientAndDropsBadRevenue() {
        new Initializer().create(RuntimeEnvironment.getApplication()); // as androidx.startup does at process start
        AnalyticsBridge.INSTANCE.initialize(RuntimeEnvironment.getApplication(), "sdk-key");
        AnalyticsTracker.enabled = true;
        Map<String, Object> params = Collections.singletonMap("value", "coins_100");
        AnalyticsClient client = AnalyticsBridge.holder.getClient();
        // Revenues are counted from here because the client lives for the process and may already
        // hold entries from earlier tests.
        int revenuesBefore = client.getAdRevenues().size();

        AnalyticsTracker.INSTANCE.trackEvent(ActionName.ShopCoinsBought, params);
        AnalyticsTracker.INSTANCE.trackScreen(RatingEvent.TutorialInvestPointRepairNeeded);
        // This NaN revenue is dropped, so only the next call adds an entry.
        AnalyticsTracker.INSTANCE.trackAdRevenue(AdFormat.Rewarded, Double.NaN, "shop", "chest", "network");
        AnalyticsTracker.INSTANCE.trackAdRevenue(AdFormat.Rewarded, 0.02, "", "chest", "network");

        assertEquals(new Pair<>("shop_coins_bought", params), client.getEvents().get(client.getEvents().size() - 1));
        assertEquals("tutorial_invest_point_repair_needed", client.getScreenViews().get(client.getScreenViews().size() - 1));
        assertEquals(revenuesBefore + 1, client.getAdRevenues().size());
        assertEquals(null, client.getAdRevenues().get(revenuesBefore).getAdPlatform()); // a blank screen goes on as none
    }
}
