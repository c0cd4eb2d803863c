package app.deeplink;

import android.net.Uri;

import androidx.navigation.NavDirections;

import app.functions.TextHelpers;

import org.jetbrains.annotations.NotNull;

public final class DailyRewardLinkResolver implements LinkMatcher {
    @NotNull
    public static final AdEvent Companion = new AdEvent();

    /**
     * Returns null unless the link's first path segment is "daily_reward". A match
     * always yields code 5.
     */
    @Override
    public NavDirections match(Uri uri) {
        if (!TextHelpers.firstSegmentIs(uri, "uri", "daily_reward")) {
            return null;
        }
        return TabDestination.DailyReward.INSTANCE;
    }
}
