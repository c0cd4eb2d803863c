package app.deeplink;

import android.net.Uri;

import androidx.navigation.NavDirections;

import app.functions.TextHelpers;

import org.jetbrains.annotations.NotNull;

public final class PremiumLinkResolver implements LinkMatcher {
    @NotNull
    public static final CallbackWrapper Companion = new CallbackWrapper();

    /**
     * Returns null unless the link's first path segment is "premium". A match always
     * yields code 14.
     */
    @Override
    public NavDirections match(Uri uri) {
        if (!TextHelpers.firstSegmentIs(uri, "uri", "premium")) {
            return null;
        }
        return TabDestination.Premium.INSTANCE;
    }
}
