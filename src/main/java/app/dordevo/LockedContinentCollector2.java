/*
 * Continuation used by LockedContinentViewModel.checkBalance. When resumed, it stores the result,
 * sets the sign bit of label and calls checkBalance again with itself.
 */
package app.dordevo;

import coroutines.Continuation2;

public final class LockedContinentCollector2 extends Continuation2 {
    /**
     * A double carried across suspension; this class never assigns it.
     */
    public double progress;
    public final LockedContinentViewModel owner;
    public Object data;
    public int label;

    public LockedContinentCollector2(LockedContinentViewModel lockedContinentViewModel, Continuation2 continuation2) {
        super(continuation2);
        this.owner = lockedContinentViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.data = obj;
        // flag the continuation as being resumed
        this.label |= Integer.MIN_VALUE;
        return this.owner.checkBalance(0.0, this);
    }
}
