package changenamedialog;

import android.view.View;

import app.selvovo.com.presentation.home.profile.changename.ChangeNameDialog;

public final class ChangeNameClickListener implements View.OnClickListener {

    public final int mode;
    public final ChangeNameDialog dialog;

    public ChangeNameClickListener(ChangeNameDialog fragment, int mode) {
        this.mode = mode;
        this.dialog = fragment;
    }

    @Override
    public final void onClick(View view2) {
        // Mode 0 makes the com.bumptech.glide.d_2 call on the dialog; every other mode sends
        // ClearNameAction to the view model.
        switch (this.mode) {
            case 0 -> com.bumptech.glide.d_2.c(this.dialog).q();
            default -> ((ChangeNameViewModel) this.dialog.viewModel.getValue()).handleAction(ClearNameAction.INSTANCE);
        }
    }
}
