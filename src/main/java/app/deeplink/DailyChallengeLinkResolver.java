package app.deeplink;

import android.net.Uri;

import androidx.navigation.NavDirections;

import app.functions.TextHelpers;

import org.jetbrains.annotations.NotNull;

public final class DailyChallengeLinkResolver implements LinkMatcher {
    @NotNull
    public static final ChangeTriggersRequest Companion = new ChangeTriggersRequest();

    /**
     * Returns null unless the link's first path segment is "daily_challenge". A match
     * always yields code 4.
     */
    @Override
    public NavDirections match(Uri uri) {
        if (!TextHelpers.firstSegmentIs(uri, "uri", "daily_challenge")) {
            return null;
        }
        return TabDestination.Challenge.INSTANCE;
    }
}
