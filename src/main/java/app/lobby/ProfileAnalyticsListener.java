package app.lobby;

import app.interstitial.Action;
import app.tournament.jobs.CalnoTixEvent;
import app.tournament.jobs.LobbyNavigator2;

import java.util.concurrent.atomic.AtomicLong;

/**
 * This action is stateless. Every perform call makes the same navigate call with
 * CalnoTixEvent.PROFILE.
 */
public final class ProfileAnalyticsListener implements Action {
    @Override
    public final void perform() {
        AtomicLong atomicLong = LobbyNavigator2.nonceCounter;
        LobbyNavigator2.navigate(CalnoTixEvent.PROFILE, null);
    }
}
