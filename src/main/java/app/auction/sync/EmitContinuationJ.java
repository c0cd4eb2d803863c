/*
 * Holds the state of a suspended UiStateCollector.emit call, with fields for a FlowCollector, a
 * UserInfo and an int index next to label and result. A resume re-enters emit with this object.
 */
package app.auction.sync;

import app.selvovo.game.UserInfo;
import kotlinx.coroutines.flow.FlowCollector;
import certificates.UiStateCollector;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuationJ extends ContinuationImpl {

    public FlowCollector stage;
    public UserInfo picker;
    public int index;
    public int label;
    public final UiStateCollector owner;
    public Object result;

    public EmitContinuationJ(UiStateCollector uiStateCollector, ContinuationImpl completion) {
        super(completion);
        this.owner = uiStateCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is set on resume, so label 1 becomes -2147483647 while the step stays in
        // the low bits.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
