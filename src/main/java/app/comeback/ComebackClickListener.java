/*
 * Click listener that turns a tap into a ComebackAction constant and dispatches it to the
 * fragment's RewardViewModel, choosing the constant by index.
 */
package app.comeback;

import android.view.View;

import app.selvovo.com.presentation.comeback_bonus.ComebackBonusFragment;

public final class ComebackClickListener implements View.OnClickListener {

    public final ComebackBonusFragment fragment;
    /**
     * Index 0 sends ComebackAction.third and any other value sends ComebackAction.second; this
     * listener does not send ComebackAction.first.
     */
    public final int index;

    public ComebackClickListener(ComebackBonusFragment comebackBonusFragment, int index) {
        this.index = index;
        this.fragment = comebackBonusFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0:
                // The view model is fetched from the fragment on each click, not stored at
                // construction.
                RewardViewModel viewModel = this.fragment.getViewModel();
                viewModel.dispatch(ComebackAction.third);
                break;
            default:
                RewardViewModel viewModel2 = this.fragment.getViewModel();
                viewModel2.dispatch(ComebackAction.second);
                break;
        }
    }
}
