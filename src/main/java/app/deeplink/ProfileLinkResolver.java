package app.deeplink;

import android.net.Uri;

import androidx.navigation.NavDirections;

import app.functions.TextHelpers;

import org.jetbrains.annotations.NotNull;

public final class ProfileLinkResolver implements LinkMatcher {
    @NotNull
    public static final StringUtils Companion = new StringUtils();

    /**
     * Returns null unless the link's first path segment is "profile". A match always
     * yields code 15.
     */
    @Override
    public NavDirections match(Uri uri) {
        if (!TextHelpers.firstSegmentIs(uri, "uri", "profile")) {
            return null;
        }
        return TabDestination.Promocode.INSTANCE;
    }
}
