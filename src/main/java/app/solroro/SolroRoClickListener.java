/*
 * Click listener that dispatches a screen state action to the SolroRo view model held by its
 * fragment.
 */
package app.solroro;

import android.view.View;

import app.selvovo.com.presentation.dialogs.testers.SolroRoFragment;

public final class SolroRoClickListener implements View.OnClickListener {
    public final int action;
    public final SolroRoFragment fragment;

    public SolroRoClickListener(SolroRoFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Action 0 dispatches Loaded, 1 dispatches Initial, and any other value dispatches Error;
        // the view model is fetched through fragment.viewModel.getValue on each click.
        switch (action) {

            case 0:
                ((SolroRoViewModel) fragment.viewModel.getValue()).dispatch(ScreenStateKey.Loaded);
                return;
            case 1:
                ((SolroRoViewModel) fragment.viewModel.getValue()).dispatch(ScreenStateKey.Initial);
                return;
            default:
                ((SolroRoViewModel) fragment.viewModel.getValue()).dispatch(ScreenStateKey.Error);
                return;
        }
    }
}
