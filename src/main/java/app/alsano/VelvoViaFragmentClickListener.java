/*
 * Click handler for a VelvoViaFragment that forwards one of two actions to the fragment's view
 * model, chosen by a mode fixed at construction, so one class can serve differently configured
 * views.
 */
package app.alsano;

import android.view.View;

import app.selvovo.com.presentation.velvovia.VelvoViaFragment;

public final class VelvoViaFragmentClickListener implements View.OnClickListener {

    /**
     * Only 0 is singled out; every other value, negative or large, takes the default branch.
     */
    public final int mode;
    public final VelvoViaFragment fragment;

    public VelvoViaFragmentClickListener(VelvoViaFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view2) {

        // Mode 0 sends SkipAction.INSTANCE; every other mode sends StartAfterAd with afterAd false.
        switch (this.mode) {
            case 0 -> this.fragment.getViewModel().onAction(SkipAction.INSTANCE);
            default ->
                    this.fragment.getViewModel().onAction(new StartAfterAd(false));
        }
    }
}
