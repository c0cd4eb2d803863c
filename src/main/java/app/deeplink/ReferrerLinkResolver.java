package app.deeplink;

import android.net.Uri;

import androidx.navigation.NavDirections;

import app.functions.TextHelpers;

import org.jetbrains.annotations.NotNull;

public final class ReferrerLinkResolver implements LinkMatcher {
    @NotNull
    public static final RequestHost Companion = new RequestHost();

    /**
     * Returns null unless the link's first path segment is "referrer". A match always
     * yields code 17.
     */
    @Override
    public NavDirections match(Uri uri) {
        if (!TextHelpers.firstSegmentIs(uri, "uri", "referrer")) {
            return null;
        }
        return TabDestination.Trading.INSTANCE;
    }
}
