package app.deeplink;

import android.net.Uri;

import androidx.navigation.NavDirections;

import util.BuilderHelper;

import org.jetbrains.annotations.NotNull;

public final class PremiumLinkResolver implements LinkMatcher {
    @NotNull
    public static final CallbackWrapper Companion = new CallbackWrapper();

    /**
     * Returns null unless BuilderHelper.matches accepts the link for "premium". A match always
     * yields code 14.
     */
    @Override
    public NavDirections match(Uri uri) {
        if (!BuilderHelper.matches(uri, "uri", "premium")) {
            return null;
        }
        return new AppComponents(14);
    }
}
