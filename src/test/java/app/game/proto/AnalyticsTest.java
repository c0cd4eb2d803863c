/*
 * Sends two events through the Analytics singleton under Robolectric and reads what
 * FirebaseAnalytics recorded. The test checks the event name and bundle parameters each event is
 * mapped to, plus the text line the test logger receives. Only events logged after the recorded
 * count are compared, so anything sent during initialization is ignored.
 */
package app.game.proto;

import static org.junit.Assert.assertEquals;

import analytics.events.AvatarEvent;
import analytics.events.TutorialTradingBalanceEvent;
import android.os.Bundle;
import app.analytics2.Initializer;
import com.google.firebase.analytics.FirebaseAnalytics;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsTest {
    @Test
    public void sendsScreenViewsAndActionsToFirebaseUnderTheirNames() {
        new Initializer().create(RuntimeEnvironment.getApplication()); // as androidx.startup does at process start
        List<String> lines = new ArrayList<>();
        // The lambda returns kotlin.Unit because Java is implementing a Kotlin function type here.
        Analytics.INSTANCE.setLogger(line -> { lines.add(line); return kotlin.Unit.INSTANCE; });
        FirebaseAnalytics firebase = FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication());
        // This count marks where the test's own events start in Firebase's recorded list.
        int before = firebase.getLoggedEvents().size();

        Analytics.INSTANCE.logEvent(TutorialTradingBalanceEvent.TUTORIAL_TRADING_BALANCE);
        Analytics.INSTANCE.logEvent(AvatarEvent.AVATAR);

        List<FirebaseAnalytics.Event> sent = firebase.getLoggedEvents().subList(before, firebase.getLoggedEvents().size());
        assertEquals(2, sent.size());
        // The tutorial event goes out as a screen view, carrying its screen name, screen class and
        // content group.
        Bundle screen = sent.get(0).params;
        assertEquals("screen_view", sent.get(0).name);
        assertEquals("tutorial_trading_balance", screen.getString("screen_name"));
        assertEquals("tutorial_trading", screen.getString("screen_class"));
        assertEquals("tutorial", screen.getString("content_group"));
        // The avatar event is sent as private_profile with a decoration parameter.
        assertEquals("private_profile", sent.get(1).name);
        assertEquals("avatar", sent.get(1).params.getString("decoration"));
        // The logger's second line belongs to the avatar event: the event name, then key=value.
        assertEquals("private_profile decoration=avatar", lines.get(1));
    }
}
