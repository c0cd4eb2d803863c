/*
 * When an interstitial closes, starts CountdownFormatter for the LOBBY section with no second
 * argument.
 */
package app.tournament.jobs;

import app.interstitial.InterstitialCallback;

import java.util.concurrent.atomic.AtomicLong;

public final class LobbyNavigator implements InterstitialCallback {
    @Override
    public final void onInterstitialClosed() {
        AtomicLong counter = CountdownFormatter.counter;
        CountdownFormatter.start(CalnoTixEvent.LOBBY, null);
    }
}
