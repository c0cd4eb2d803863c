package app.deeplink;

import android.net.Uri;

import androidx.navigation.NavDirections;

import app.functions.TextHelpers;

import org.jetbrains.annotations.NotNull;

public final class ProModeLinkResolver implements LinkMatcher {
    @NotNull
    public static final AdIdFetchContinuation Companion = new AdIdFetchContinuation();

    /**
     * Returns null unless the link's first path segment is "promode". A match always
     * yields code 16.
     */
    @Override
    public NavDirections match(Uri uri) {
        if (!TextHelpers.firstSegmentIs(uri, "uri", "promode")) {
            return null;
        }
        return TabDestination.Referral.INSTANCE;
    }
}
