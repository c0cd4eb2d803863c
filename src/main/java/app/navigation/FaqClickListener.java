/*
 * Click handler bound to a FaqFragment that forwards each click to the fragment's view model as a
 * FaqAction event, choosing the branch by mode.
 */
package app.navigation;

import android.view.View;

import app.selvovo.com.presentation.settings.faq.FaqFragment;

public final class FaqClickListener implements View.OnClickListener {

    /**
     * Picks the onClick branch: 0 takes the first case, and any other value falls to default.
     */
    public final int mode;
    public final FaqFragment fragment;

    public FaqClickListener(FaqFragment faqFragment, int mode) {
        this.mode = mode;
        this.fragment = faqFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                this.fragment.getViewModel().onEvent(FaqAction.FIRST);
                return;
            default:
                this.fragment.getViewModel().onEvent(FaqAction.FIRST);
                return;
        }
    }
}
