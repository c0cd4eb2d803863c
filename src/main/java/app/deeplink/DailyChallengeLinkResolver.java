package app.deeplink;

import android.net.Uri;

import androidx.navigation.NavDirections;

import util.BuilderHelper;

import org.jetbrains.annotations.NotNull;

public final class DailyChallengeLinkResolver implements LinkMatcher {
    @NotNull
    public static final ChangeTriggersRequest Companion = new ChangeTriggersRequest();

    /**
     * Returns null unless BuilderHelper.matches accepts the link for "daily_challenge". A match
     * always yields code 4.
     */
    @Override
    public NavDirections match(Uri uri) {
        if (!BuilderHelper.matches(uri, "uri", "daily_challenge")) {
            return null;
        }
        return new AppComponents(4);
    }
}
