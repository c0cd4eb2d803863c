/*
 * Resume frame for ShopRepository.findItem that also carries an email string, and on resume it
 * calls findItem with null and itself.
 */
package app.auction.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoginContinuation extends ContinuationImpl {
    public Object result;
    /**
     * Null in a new frame and never set by this class.
     */
    public String email;
    public final ShopRepository owner;
    public int resumeState;

    public LoginContinuation(ShopRepository owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resumeState |= Integer.MIN_VALUE;
        return this.owner.findItem(null, this);
    }
}
