package app.deeplink;

import android.net.Uri;

import androidx.navigation.NavDirections;

import util.BuilderHelper;

import org.jetbrains.annotations.NotNull;

public final class CertificatesLinkResolver implements LinkMatcher {
    @NotNull
    public static final CountdownFormatter Companion = new CountdownFormatter();

    /**
     * Returns null unless BuilderHelper.matches accepts the link for "certificates". A match
     * always yields code 3.
     */
    @Override
    public NavDirections match(Uri uri) {
        if (!BuilderHelper.matches(uri, "uri", "certificates")) {
            return null;
        }
        return new AppComponents(3);
    }
}
