package app.adapter;

import android.view.View;

import app.tournament.jobs.LobbyNavigator2;
import app.tournament.jobs.CalnoTixEvent;

import java.util.concurrent.atomic.AtomicLong;

/**
 * One listener class for several tabs, selected by index.
 */
public final class ProfileTabClickListener implements View.OnClickListener {
    public final int index;

    public ProfileTabClickListener(int index) {
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        // Indices 0 to 3 all go to the profile tab with a null argument. Other values were another
        // merged listener's (a lost TabView.f with the clicked view), which no caller passes.
        switch (this.index) {
            case 0:
                AtomicLong nonceCounter = LobbyNavigator2.nonceCounter;
                LobbyNavigator2.navigate(CalnoTixEvent.PROFILE, null);
                return;
            case 1:
                AtomicLong nonceCounter2 = LobbyNavigator2.nonceCounter;
                LobbyNavigator2.navigate(CalnoTixEvent.PROFILE, null);
                return;
            case 2:
                AtomicLong nonceCounter3 = LobbyNavigator2.nonceCounter;
                LobbyNavigator2.navigate(CalnoTixEvent.PROFILE, null);
                return;
            case 3:
                AtomicLong nonceCounter4 = LobbyNavigator2.nonceCounter;
                LobbyNavigator2.navigate(CalnoTixEvent.PROFILE, null);
                return;
            default:
        }
    }
}
