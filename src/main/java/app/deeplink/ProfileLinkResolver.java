package app.deeplink;

import android.net.Uri;

import androidx.navigation.NavDirections;

import util.BuilderHelper;

import org.jetbrains.annotations.NotNull;

public final class ProfileLinkResolver implements LinkMatcher {
    @NotNull
    public static final StringUtils Companion = new StringUtils();

    /**
     * Returns null unless BuilderHelper.matches accepts the link for "profile". A match always
     * yields code 15.
     */
    @Override
    public NavDirections match(Uri uri) {
        if (!BuilderHelper.matches(uri, "uri", "profile")) {
            return null;
        }
        return new AppComponents(15);
    }
}
