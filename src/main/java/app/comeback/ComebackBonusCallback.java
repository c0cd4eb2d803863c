/*
 * Wraps the fragment in a one-argument Kotlin function: each call casts its argument to Boolean,
 * wraps it in an ActionType, dispatches that to the fragment's RewardViewModel and returns Unit.
 */
package app.comeback;

import app.selvovo.com.presentation.comeback_bonus.ComebackBonusFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ComebackBonusCallback implements Function1 {

    public final ComebackBonusFragment fragment;
    /**
     * Picks the branch in invoke: 0 takes the first case and any other value takes the default.
     */
    public final int index;

    public ComebackBonusCallback(ComebackBonusFragment comebackBonusFragment, int index) {
        this.index = index;
        this.fragment = comebackBonusFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.index) {
            case 0:
                RewardViewModel viewModel = this.fragment.getViewModel();
                viewModel.dispatch(new ActionType((Boolean) obj));
                return Unit.INSTANCE;
            default:
                RewardViewModel viewModel2 = this.fragment.getViewModel();
                viewModel2.dispatch(new ActionType((Boolean) obj));
                return Unit.INSTANCE;
        }
    }
}
