/*
 * Text watcher shared by three kinds of screen. The mode set in the constructor fixes both the
 * type the stored target is cast to and what happens after each edit. The edit may report the new
 * name, update an edit text's has-text flag, or wrap the parsed input in Bounds for a bet view
 * model. Only afterTextChanged does work; the other two callbacks are empty.
 */
package changenamedialog;

import android.text.Editable;
import android.text.TextWatcher;

import app.selvovo.com.presentation.auction.dialogs.bet.AuctionBetDialogFragment;
import app.selvovo.com.presentation.home.profile.changename.ChangeNameDialog;
import app.selvovo.com.presentation.view.AppEditText;

import auction.bet.Bounds;
import auction.bet.SellDealViewModel;

import kotlin.text.q_2;

public final class InputTextWatcher implements TextWatcher {

    public final int mode;
    /**
     * Typed as Object because its real type depends on mode; a mode that does not match the
     * target's type throws ClassCastException on the first edit.
     */
    public final Object target;

    public InputTextWatcher(Object dialog, int switching_field) {
        this.mode = switching_field;
        this.target = dialog;
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i2, int i3, int i4) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        switch (this.mode) {
            // String.valueOf turns a null editable into the four-letter text null instead of
            // throwing.
            case 0 -> ((ChangeNameViewModel) ((ChangeNameDialog) this.target).viewModel.getValue()).handleAction(new NameChangedAction(String.valueOf(editable)));
            case 1 -> AppEditText.updateHasText((AppEditText) this.target, editable != null && editable.length() != 0);
            // Any mode other than 0 or 1 lands here and expects an AuctionBetDialogFragment
            // target.
            default -> ((SellDealViewModel) ((AuctionBetDialogFragment) this.target).viewModel.getValue()).onAction(new Bounds(q_2.f(String.valueOf(editable))));
        }
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
