/*
 * Pushes numbers typed into a deal-close field into DealCloseViewModel.mutableState. Mode 0 feeds
 * the text into the price argument of DealState.copy, and any other mode feeds it into the amount
 * argument. Only afterTextChanged does work; the other two callbacks switch on mode with no cases.
 */
package app.deal;

import android.text.Editable;
import android.text.TextWatcher;

import app.selvovo.com.presentation.deals.close.DealCloseFragment;

import kotlin.text.StringsKt;

import app.flow3.s1_2;

public final class DealCloseAmountWatcher implements TextWatcher {
    /**
     * 0 selects the price argument; every other value selects amount.
     */
    public final int mode;
    public final DealCloseFragment fragment;

    public DealCloseAmountWatcher(DealCloseFragment dealCloseFragment, int i) {
        this.mode = i;
        this.fragment = dealCloseFragment;
    }

    private final void onChangeCancel(int i, int i3, int i4, CharSequence charSequence) {
    }

    private final void onChangeEnd(int i, int i3, int i4, CharSequence charSequence) {
    }

    private final void onChangeStart(int i, int i3, int i4, CharSequence charSequence) {
    }

    private final void onChangeUpdate(int i, int i3, int i4, CharSequence charSequence) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        Long parsed;
        s1_2 state;
        Object value;
        DealState dealStateCopy;
        switch (this.mode) {
            case 0:
                DealCloseViewModel dealViewModel = this.fragment.getDealViewModel();
                String string = String.valueOf(editable);
                // Text that is not a whole number is stored as 0; this covers an empty field,
                // "12a" or a value past the long range, while "250" is stored as 250. A null
                // Editable becomes the string "null" and also yields 0.
                parsed = StringsKt.toLongOrNull(string);
                long price = parsed != null ? parsed.longValue() : 0L;
                state = dealViewModel.mutableState;
                // Rebuilds the copy from a fresh getValue on every pass and repeats until state.i
                // accepts the value read together with its copy.
                do {
                    value = state.getValue();
                    dealStateCopy = DealState.copy((DealState) value, false, null, 0L, 0L, 0L, price, 0.0, null, 0.0, false, false, 262015);
                } while (!state.i(value, dealStateCopy));
                break;
            default:
                DealCloseViewModel dealViewModel2 = this.fragment.getDealViewModel();
                String string2 = String.valueOf(editable);
                parsed = StringsKt.toLongOrNull(string2);
                long amount = parsed != null ? parsed.longValue() : 0L;
                state = dealViewModel2.mutableState;
                do {
                    value = state.getValue();
                    dealStateCopy = DealState.copy((DealState) value, false, null, 0L, 0L, amount, 0L, 0.0, null, 0.0, false, false, 262079);
                } while (!state.i(value, dealStateCopy));
                break;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int before, int count) {
        switch (this.mode) {
        }
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        switch (this.mode) {
        }
    }
}
