/*
 * Contract for deep-link matchers that map a URI to navigation directions; every implementation
 * here returns null when it does not handle the URI.
 */
package app.deeplink;

import android.net.Uri;

import androidx.navigation.NavDirections;

public interface LinkMatcher {
	NavDirections match(Uri uri);
}
