/*
 * Click listener that dismisses a re-auth dialog; the variant picks a branch, but every value ends
 * in dismiss.
 */
package app.reauth;

import android.view.View;

public final class ClickDismissListener implements View.OnClickListener {
    public final int variant;
    public final ReAuthDialogFragment dialog;

    public ClickDismissListener(ReAuthDialogFragment reAuthDialogFragment, int i) {
        this.variant = i;
        this.dialog = reAuthDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        // Case 0 and the default branch do the same thing, so any int passed to the constructor
        // behaves alike.
        switch (this.variant) {
            case 0:
                this.dialog.dismiss();
                break;
            default:
                this.dialog.dismiss();
                break;
        }
    }
}
