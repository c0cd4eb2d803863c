package app.deeplink;

import android.net.Uri;

import androidx.navigation.NavDirections;

import app.functions.TextHelpers;

import org.jetbrains.annotations.NotNull;

public final class CertificatesLinkResolver implements LinkMatcher {
    @NotNull
    public static final CountdownFormatter Companion = new CountdownFormatter();

    /**
     * Returns null unless the link's first path segment is "certificates". A match
     * always yields code 3.
     */
    @Override
    public NavDirections match(Uri uri) {
        if (!TextHelpers.firstSegmentIs(uri, "uri", "certificates")) {
            return null;
        }
        return TabDestination.Certificates.INSTANCE;
    }
}
