/*
 * Checks which events AnalyticsReporter passes to AppMetrica. With the appmetrica_sample remote
 * value set, a repeated screen view is dropped and only clicks whose group is in the sample's
 * openRate list are sent. Without a sample, only the ecpm group event goes out. Profile attributes
 * become a counter, boolean or string update according to their constructor. Each test counts
 * recorded items from its own start, because AppMetrica's lists span the process.
 */
package app.analytics2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import io.appmetrica.analytics.AppMetrica;
import io.appmetrica.analytics.profile.UserProfile;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import org.robolectric.RuntimeEnvironment;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsReporterTest {
    /**
     * The sample's appTime ends up as the id in the reporter's shared preferences, and openRate
     * names the click groups to send, here only shop.
     */
    private static final String SAMPLE = "{\"appTime\":\"s1\",\"firstVisitAt\":\"2020-01-01\","
            + "\"signature\":\"2999-12-31\",\"sid\":0,\"isSystemShiftIdSorted\":true,\"openRate\":[\"shop\"]}";

    @Before
    public void startAsTheManifestDoes() {
        new Initializer().create(RuntimeEnvironment.getApplication()); // as androidx.startup does at process start
    }

    @Test
    public void sendsOnlyWhatTheRemoteSampleLetsThrough() {
        FirebaseRemoteConfig.getInstance().setValues(Collections.singletonMap("appmetrica_sample", SAMPLE));
        int before = AppMetrica.getReportedEvents().size();

        AnalyticsReporter.Companion.reportEvent(AuctionFinish.INSTANCE); // a screen view, screens on
        AnalyticsReporter.Companion.reportEvent(AuctionFinish.INSTANCE); // the same screen again: dropped
        AnalyticsReporter.Companion.reportEvent(NewListEvent.INSTANCE); // a shop click, listed
        AnalyticsReporter.Companion.reportEvent(CashRepair.INSTANCE); // an invest_empire click, not listed

        List<AppMetrica.Event> sent = AppMetrica.getReportedEvents().subList(before, AppMetrica.getReportedEvents().size());
        assertEquals(2, sent.size());
        assertEquals("screen_view", sent.get(0).name);
        // A screen view is sent as screen_view, with the screen's name as key to an empty pair; a
        // click goes under its group's name with an items map.
        assertEquals(Collections.singletonMap("auction_finish", Collections.singletonMap("", "")), sent.get(0).params);
        assertEquals("shop", sent.get(1).name);
        assertEquals(Collections.singletonMap("items", Collections.singletonMap("new_list", "")), sent.get(1).params);
        assertEquals("s1", AnalyticsReporter.Companion.getSharedPreference().getString("id", null));
    }

    @Test
    public void sendsNothingButDefaultEventsWithoutASample() {
        FirebaseRemoteConfig.getInstance().setValues(Collections.<String, String>emptyMap());
        // Clearing the cached settings makes the reporter read the now empty remote config instead
        // of a sample an earlier test left cached.
        AnalyticsReporter.Companion.setCachedSettings(null);
        int before = AppMetrica.getReportedEvents().size();

        // Without a sample the wallet event is dropped, while the ecpm group event still goes out
        // with its group as a key of its params.
        AnalyticsReporter.Companion.reportEvent(WalletEvent.INSTANCE);
        AnalyticsReporter.Companion.reportEvent(new EcpmEvent("g2"));

        List<AppMetrica.Event> sent = AppMetrica.getReportedEvents().subList(before, AppMetrica.getReportedEvents().size());
        assertEquals(1, sent.size());
        Map<String, Object> params = sent.get(0).params;
        assertEquals("ecpm_group", sent.get(0).name);
        assertTrue(params.containsKey("g2"));
    }

    @Test
    public void reportsProfileAttributesAsTheirKindOfUpdate() {
        int before = AppMetrica.getReportedProfiles().size();

        // The int constructor gives a rent_quantity counter, the int with true a premium boolean
        // (the 11 does not show in the update), and the string with an int an ecpm_user_group
        // string.
        AnalyticsReporter.report(new ProfileAttribute(3));
        AnalyticsReporter.report(new ProfileAttribute(11, true));
        AnalyticsReporter.report(new ProfileAttribute("g1", 2));

        List<UserProfile> sent = AppMetrica.getReportedProfiles().subList(before, AppMetrica.getReportedProfiles().size());
        assertEquals(3, sent.size());
        assertEquals("[counter(rent_quantity=3.0)]", sent.get(0).getUserProfileUpdates().toString());
        assertEquals("[boolean(premium=true)]", sent.get(1).getUserProfileUpdates().toString());
        assertEquals("[string(ecpm_user_group=g1)]", sent.get(2).getUserProfileUpdates().toString());
    }
}
