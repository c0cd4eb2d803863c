package app.deeplink;

import android.net.Uri;

import app.functions.TextHelpers;
import androidx.navigation.NavDirections;

/**
 * Lost: the widget notification's disable link (selvovo://app/disable_widget, one of the widget links AppStartup2
 * names): tab destination 7, the disable-widget dialog.
 */
public final class DisableWidgetLinkMatcher implements LinkMatcher {
   @Override
   public final NavDirections match(Uri uri) {
      return TextHelpers.firstSegmentIs(uri, "uri", "disable_widget") ? (NavDirections)(TabDestination.EditWidget.INSTANCE) : null;
   }
}
