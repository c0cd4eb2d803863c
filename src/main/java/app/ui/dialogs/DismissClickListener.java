/*
 * Handles the confirm and close buttons of ConfirmAdDialogFragment and logs an analytics event
 * before acting. Kind 0 tracks ViewedEvent, runs the confirm callback if one is set and dismisses.
 * Any other kind tracks ClosedEvent and dismisses.
 */
package app.ui.dialogs;

import android.view.View;

import analytics.events.ClosedEvent;
import analytics.events.ViewedEvent;
import tracking.CommonExtensions;

import kotlin.jvm.functions.Function0;

public final class DismissClickListener implements View.OnClickListener {
    public final int kind;
    public final ConfirmAdDialogFragment dialog;

    public DismissClickListener(ConfirmAdDialogFragment dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                CommonExtensions.track(ViewedEvent.INSTANCE);
                ConfirmAdDialogFragment target = dialog;
                Function0 onConfirm = target.getOnConfirm();
                // The confirm callback may be unset; the dialog is dismissed either way.
                if (onConfirm != null) {
                    onConfirm.invoke();
                }
                target.dismiss();
                return;
            default:
                CommonExtensions.track(ClosedEvent.INSTANCE);
                dialog.dismiss();
                return;
        }
    }
}
