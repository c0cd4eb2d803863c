/*
 * A click handler for the notification permission screen's buttons. On each click, the id given at
 * construction picks the action sent to the fragment's view model.
 */
package notification;

import android.view.View;

import app.selvovo.com.presentation.settings.notification.permission.NotificationPermissionFragment;

public final class NotificationClickListener implements View.OnClickListener {
   public final int id;
   public final NotificationPermissionFragment fragment;

   public NotificationClickListener(NotificationPermissionFragment fragment, int id) {
      this.id = id;
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      // The id tells which of the screen's buttons was clicked.
      switch (this.id) {
         // Only id 0 means LATER; every other id sends DENY. This listener never sends ALLOW.
         case 0:
            this.fragment.getViewModel().onAction(NotificationAction.LATER);
            return;
         default:
            this.fragment.getViewModel().onAction(NotificationAction.DENY);
            return;
      }
   }
}
