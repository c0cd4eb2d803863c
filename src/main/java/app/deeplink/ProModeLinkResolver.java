package app.deeplink;

import android.net.Uri;

import androidx.navigation.NavDirections;

import util.BuilderHelper;

import org.jetbrains.annotations.NotNull;

public final class ProModeLinkResolver implements LinkMatcher {
    @NotNull
    public static final AdIdFetchContinuation Companion = new AdIdFetchContinuation();

    /**
     * Returns null unless BuilderHelper.matches accepts the link for "promode". A match always
     * yields code 16.
     */
    @Override
    public NavDirections match(Uri uri) {
        if (!BuilderHelper.matches(uri, "uri", "promode")) {
            return null;
        }
        return new AppComponents(16);
    }
}
