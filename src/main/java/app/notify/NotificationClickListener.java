/*
 * Handles clicks in NotificationFragment according to type. Types 0 and 1 both make the same
 * c(fragment).q() call, and any other type sends LOAD to the fragment's
 * NotificationSettingsViewModel.
 */
package app.notify;

import android.view.View;

import app.selvovo.com.presentation.settings.notification.NotificationFragment;

public final class NotificationClickListener implements View.OnClickListener {
    public final NotificationFragment fragment;
    public final int type;

    public NotificationClickListener(NotificationFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        switch (this.type) {
            case 0:
                NotificationFragment it = this.fragment;
                com.bumptech.glide.d_2.c(it).q();
                return;
            case 1:
                NotificationFragment fragment = this.fragment;
                com.bumptech.glide.d_2.c(fragment).q();
                return;
            default:
                // The view model comes from the fragment's lazy holder, so a click can be the
                // first thing that creates it.
                NotificationSettingsViewModel notificationSettingsViewModel = (NotificationSettingsViewModel) this.fragment.viewModelLazy.getValue();
                notificationSettingsViewModel.onAction(LoadAction.LOAD);
                return;
        }
    }
}
