/*
 * Click handler for an InformationDialogFragment that pops its navigation back stack; mode 0 and
 * every other mode run the same code, so mode does not change behaviour.
 */
package viewbinding.information;

import android.view.View;

import app.selvovo.com.presentation.dialogs.InformationDialogFragment;

public final class DialogClickListener implements View.OnClickListener {
    public final int mode;
    public final InformationDialogFragment fragment;
    public DialogClickListener(InformationDialogFragment informationDialogFragment, int i) {
        this.mode = i;
        this.fragment = informationDialogFragment;
    }
    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                // findNavController throws IllegalStateException when the fragment has no
                // NavController to find.
                androidx.navigation.fragment.NavHostFragment.findNavController(this.fragment).popBackStack();
                break;
            default:
                androidx.navigation.fragment.NavHostFragment.findNavController(this.fragment).popBackStack();
                break;
        }
    }
}
