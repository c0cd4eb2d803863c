/*
 * Maps a URI whose first path segment is video_reward to the shared Roulette tab destination
 * singleton. Any other URI returns null, which signals no match.
 */
package app.deeplink;

import android.net.Uri;

import app.functions.TextHelpers;
import androidx.navigation.NavDirections;

import org.jetbrains.annotations.NotNull;

public final class VideoRewardLinkMatcher implements LinkMatcher {
   @NotNull
   public static final VideoRewardCompanion Companion = new VideoRewardCompanion();

   @Override
   public final NavDirections match(Uri uri) {
      return TextHelpers.firstSegmentIs(uri, "uri", "video_reward") ? (NavDirections)(TabDestination.Roulette.INSTANCE) : null;
   }
}
