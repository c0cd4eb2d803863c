/*
 * Zero-argument callback bound to a ScratchFragment: kind 0 returns the fragment's vibrator, kind
 * 1 sends ScratchAction3 to the view model, and any other kind sends ScratchAction2.
 */
package app.scratch;

import app.selvovo.com.presentation.scratch.ScratchFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ScratchActionThunk implements Function0 {
    public final int kind;
    public final ScratchFragment fragment;
    public ScratchActionThunk(ScratchFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }
    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                // Only this branch returns something other than Unit, so callers of kind 0 expect
                // the vibrator as the result.
                return ScratchFragment.getVibrator(fragment);
            case 1:
                fragment.getViewModel().onAction(ScratchAction3.INSTANCE);
                return Unit.INSTANCE;
            default:
                fragment.getViewModel().onAction(ScratchAction2.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
