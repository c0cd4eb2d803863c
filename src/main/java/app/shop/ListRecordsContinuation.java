package app.shop;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ListRecordsContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final CoroutineGameStub this$0;

    public ListRecordsContinuation(CoroutineGameStub coroutineGameStub, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = coroutineGameStub;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit is set; the lower 31 bits of label keep their value.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.listRecords(null, this);
    }
}
