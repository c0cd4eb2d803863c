/*
 * Resume state for ShopController.prepareUpload, saving a String, Credentials and an int; on
 * resume it keeps the value and calls prepareUpload again with itself.
 */
package app.analytics4;

import coroutine.ContinuationBase;

public final class ConfigContinuation extends ContinuationBase {
    public String L$0;
    public Credentials L$1;
    public int I$0;
    public Object result;
    public int label;
    public final ShopController this$0;

    public ConfigContinuation(ShopController shopController, ContinuationBase continuation) {
        super(continuation);
        this.this$0 = shopController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label marks a resume.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.prepareUpload(null, this);
    }
}
