/*
 * Holds the state of a suspended UserRepository.loadLevelConfigs call. Resuming saves the
 * delivered value and re-enters loadLevelConfigs, passing only this object.
 */
package app.auction.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LevelConfigsContinuation extends ContinuationImpl {

    public int label;
    public final UserRepository owner;
    public Object result;

    public LevelConfigsContinuation(UserRepository repository, ContinuationImpl completion) {
        super(completion);
        this.owner = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this call as a resume at label.
        this.label |= Integer.MIN_VALUE;
        // For example, a frame at label 1 reaches this call with label -2147483647.
        return this.owner.loadLevelConfigs(this);
    }
}
