package app.deeplink;

import android.net.Uri;

import androidx.navigation.NavDirections;

import util.BuilderHelper;

import org.jetbrains.annotations.NotNull;

public final class DailyRewardLinkResolver implements LinkMatcher {
    @NotNull
    public static final AdEvent Companion = new AdEvent();

    /**
     * Returns null unless BuilderHelper.matches accepts the link for "daily_reward". A match
     * always yields code 5.
     */
    @Override
    public NavDirections match(Uri uri) {
        if (!BuilderHelper.matches(uri, "uri", "daily_reward")) {
            return null;
        }
        return new AppComponents(5);
    }
}
