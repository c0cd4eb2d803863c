/*
 * Resume frame for GenericDelegate.checkSameClass that carries an FcmState and a NotificationMode
 * and re-enters that static method with the owner, null and itself.
 */
package app.auction.sync;

import app.adapter2.GenericDelegate;
import app.fcm.FcmState;
import app.fcm.NotificationMode;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TradeEstimateContinuation extends ContinuationImpl {
    public FcmState fcmState;
    public NotificationMode notificationMode;
    public Object result;
    public int resumeState;
    public final GenericDelegate owner;

    public TradeEstimateContinuation(GenericDelegate owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resumeState |= Integer.MIN_VALUE;
        // A static call, so the delegate is passed explicitly as the first argument.
        return GenericDelegate.checkSameClass(this.owner, null, this);
    }
}
