/*
 * Compose content callback that draws the fragment's ScratchContent with the given composer; the
 * one-argument constructor sets kind 1 and the two-argument constructor sets kind 0.
 */
package app.scratch;

import app.selvovo.com.presentation.scratch.ScratchFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScratchContentLambda implements Function2 {
    public final int kind;
    public final ScratchFragment fragment;
    public ScratchContentLambda(ScratchFragment fragment) {
        this.kind = 1;
        this.fragment = fragment;
    }
    public ScratchContentLambda(ScratchFragment fragment, int kind) {
        this.kind = 0;
        this.fragment = fragment;
    }
    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        int kind = this.kind;
        androidx.compose.runtime.r_2 composer = (androidx.compose.runtime.r_2) composerValue;
        Integer changed = (Integer) changedValue;
        switch (kind) {
            case 0:
                // Calling getClass makes a null changed argument throw here, before anything is
                // drawn.
                changed.getClass();
                int x = androidx.compose.runtime.b_2.x(1);
                // Kind 0 always renders, passing the value from b_2.x(1) as the first argument
                // instead of the incoming changed value.
                fragment.ScratchContent(x, composer);
                return Unit.INSTANCE;
            default:
                int intValue = changed;
                // The test passes bit 0 of changed and whether its two low bits differ from 2;
                // e.g. changed 2 gives L(0, false), changed 3 gives L(1, true).
                if (composer.L(intValue & 1, (intValue & 3) != 2)) {
                    fragment.ScratchContent(0, composer);
                } else {
                    // When L returns false, O is called and ScratchContent is not invoked.
                    composer.O();
                }
                return Unit.INSTANCE;
        }
    }
}
