/*
 * Click listener for the prolong dialog; it sends one of two HoursChoice actions to the fragment's
 * view model, chosen by kind.
 */
package app.deals;

import android.view.View;

import app.selvovo.com.presentation.deals.prolong.ProlongDealDialogFragment;

public final class ProlongClickListener implements View.OnClickListener {
	public final int kind;
	public final ProlongDealDialogFragment fragment;

	public ProlongClickListener(ProlongDealDialogFragment fragment, int kind) {
		this.kind = kind;
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View v) {
		// Only kind 2 sends the short option; kinds 0 and 1, and any other value, send the long
		// one.
		switch (kind) {
			case 2:
				fragment.getViewModel().handleAction(HoursChoice.shortOption);
				break;
			case 0, 1:
			default:
				fragment.getViewModel().handleAction(HoursChoice.longOption);
		}
	}
}
