/*
 * Resume state for ShopController.runUploadLoop, keeping an UploadLoopState, a Function0, a Mutex
 * and an int between suspensions; on resume it calls runUploadLoop again with itself.
 */
package app.analytics4;

import coroutine.ContinuationBase;
import kotlin.jvm.functions.Function0;
import sync.Mutex;

public final class ProcessContinuation extends ContinuationBase {
    public UploadLoopState L$0;
    public Function0 L$1;
    public Mutex L$2;
    public int I$0;
    public Object result;
    public int label;
    public final ShopController this$0;

    public ProcessContinuation(ShopController shopController, ContinuationBase continuation) {
        super(continuation);
        this.this$0 = shopController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label tells runUploadLoop this is a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.runUploadLoop(null, null, this);
    }
}
