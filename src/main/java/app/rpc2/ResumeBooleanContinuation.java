/*
 * Keeps the config builder, boolean flag and resumed value of a suspended AccountClient.list call
 * across a suspension.
 */
package app.rpc2;

import app.shop.OwnerConfigBuilder;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeBooleanContinuation extends ContinuationImpl {
    public final AccountClient owner;
    public OwnerConfigBuilder builder;
    public boolean flag;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flag marks a resumed call
        this.label |= Integer.MIN_VALUE;
        // Passes false, so the caller's original choice survives only in the flag field.
        return owner.list(false, this);
    }

    public ResumeBooleanContinuation(AccountClient owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }
}
