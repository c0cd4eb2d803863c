/*
 * Click handler for the deal-multiply success dialog that closes the dialog through navigation.
 */
package app.deals.multiply;

import android.view.View;

import app.selvovo.com.presentation.deals.close.multiply.DealMultiplySuccessDialog;

public final class DealMultiplyClickListener implements View.OnClickListener {
    public final int position;
    public final DealMultiplySuccessDialog dialog;

    public DealMultiplyClickListener(DealMultiplySuccessDialog dialog, int position) {
        this.position = position;
        this.dialog = dialog;
    }

    @Override  // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Position 0 and every other position take the same path: find the NavController hosting
        // the dialog and pop its back stack, which returns to the previous destination.
        switch (this.position) {
            case 0:
                androidx.navigation.fragment.NavHostFragment.findNavController(this.dialog).popBackStack();
                break;
            default:
                androidx.navigation.fragment.NavHostFragment.findNavController(this.dialog).popBackStack();
                break;
        }
    }
}
