package app.deeplink;

import android.net.Uri;

import androidx.navigation.NavDirections;

import util.BuilderHelper;

import org.jetbrains.annotations.NotNull;

public final class ReferrerLinkResolver implements LinkMatcher {
    @NotNull
    public static final RequestHost Companion = new RequestHost();

    /**
     * Returns null unless BuilderHelper.matches accepts the link for "referrer". A match always
     * yields code 17.
     */
    @Override
    public NavDirections match(Uri uri) {
        if (!BuilderHelper.matches(uri, "uri", "referrer")) {
            return null;
        }
        return new AppComponents(17);
    }
}
