/*
 * Checks the tournament link parser. Paths under tournament open the active tournament with the
 * next segment as its tab, an unknown segment falls back to trading, and other paths give null.
 */
package app.deeplink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.net.Uri;
import androidx.navigation.NavDirections;
import app.selvovo.com.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TournamentDeepLinkParserTest {
    @Test
    public void tournamentLinksOpenTheActiveTournamentOnTheirTab() {
        TournamentDeepLinkParser parser = new TournamentDeepLinkParser();

        NavDirections prizes = parser.match(Uri.parse("https://selvovo.app/tournament/prizes"));
        assertEquals(R.id.actionToActiveTournament, prizes.getActionId());
        assertEquals("prizes", prizes.getArguments().getString("tab"));
        // other is not a known tab, so the tab argument is trading.
        assertEquals("trading", parser.match(Uri.parse("https://selvovo.app/tournament/other")).getArguments().getString("tab"));
        // A path outside tournament is not matched, so match returns null.
        assertNull(parser.match(Uri.parse("https://selvovo.app/deals")));
    }
}
