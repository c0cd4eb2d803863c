/*
 * Kotlin Function0 bound to a RouletteFragment. Type 0 answers whether the fragment's arguments
 * hold a true from_not_enough_money flag. Any other type sends BackAction to the view model and
 * returns Unit.
 */
package ads;

import android.os.BaseBundle;

import app.selvovo.com.presentation.home.lobby.dialogs.reward.roulette.RouletteFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RouletteInvokeFunction implements Function0 {
    public final int type;
    public final RouletteFragment fragment;

    public RouletteInvokeFunction(RouletteFragment rouletteFragment, int i) {
        this.type = i;
        this.fragment = rouletteFragment;
    }

    @Override
    public final Object invoke() {
        int invokeType = this.type;
        RouletteFragment rouletteFragment = this.fragment;
        switch (invokeType) {
            case 0: {
                BaseBundle arguments = rouletteFragment.getArguments();
                // Null arguments give false, and getBoolean also returns false when the key is
                // missing. The result is boxed to a Boolean to fit the Object return type.
                return arguments != null && arguments.getBoolean("from_not_enough_money");
            }
            default: {
                rouletteFragment.getViewModel().onAction(BackAction.INSTANCE);
                return Unit.INSTANCE;
            }
        }
    }
}
