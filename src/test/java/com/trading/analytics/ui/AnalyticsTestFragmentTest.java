/*
 * Shows the analytics test screen in a bare FragmentActivity after running the analytics
 * Initializer, then drives its enable and disable buttons by tapping. While testing is enabled, a
 * reported AuctionRule event must appear in the raw log view. After disabling, the log must be
 * empty even when the same event is reported again.
 */
package com.trading.analytics.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import org.robolectric.RuntimeEnvironment;
import app.analytics2.AnalyticsReporter;
import app.analytics2.AuctionRule;
import app.analytics2.Initializer;
import app.selvovo.com.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import static app.start.MainLooperKt.idleUntil;
import static app.start.MainLooperKt.tap;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsTestFragmentTest {
    @Test
    public void logsReportedEventsWhileEnabledAndClearsThem() {
        new Initializer().create(RuntimeEnvironment.getApplication()); // as androidx.startup does at process start
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AnalyticsTestFragment fragment = new AnalyticsTestFragment();
        // commitNow attaches the fragment at once, so requireView works on the following lines.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        TextView log = fragment.requireView().findViewById(R.id.tv_raw_log);
        // the screen is laid out before a finger can find its buttons
        View enable = fragment.requireView().findViewById(R.id.btn_enable_test);
        // A tap needs a laid-out button, so the looper is idled until the enable button has a
        // width.
        idleUntil(10_000, () -> enable.getWidth() > 0);

        tap(fragment.requireView().findViewById(R.id.btn_enable_test));
        AnalyticsReporter.Companion.reportEvent(AuctionRule.INSTANCE);
        tap(fragment.requireView().findViewById(R.id.btn_enable_test));
        // The log text doubles as the failure message, so a miss shows what was logged.
        assertTrue(log.getText().toString(), log.getText().toString().contains("[AppMetrica] Screen: isDefault: false screen_view: auction_rule"));

        tap(fragment.requireView().findViewById(R.id.btn_disable_test));
        AnalyticsReporter.Companion.reportEvent(AuctionRule.INSTANCE);
        // An empty log shows both that the earlier line was cleared and that the report made while
        // disabled was not logged.
        assertEquals("", log.getText().toString());
    }
}
