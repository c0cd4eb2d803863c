/*
 * Resume point for a suspended StateCollector.processUpdate call: its fields keep the key, flow,
 * user, view model, pending value and UserState across suspensions, and resumeState serves as the
 * state label.
 */
package app.lobby;

import app.selvovo.game.User;

import app.flow3.MutableStateFlow;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class BalanceLoadContinuation extends ContinuationImpl {
    public String key;
    public int resumeState;
    public MutableStateFlow stateFlow;
    public User store;
    public LobbyViewModel presenter;
    public Object pending;
    public UserState state;
    public Object result;
    public final StateCollector repository;
    public int index;
    public BalanceLoadContinuation(StateCollector repository, Continuation continuation) {
        super(continuation);
        this.repository = repository;
    }
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resumeState |= Integer.MIN_VALUE;
        // Re-enters processUpdate with this object after marking resumeState with the sign bit.
        return this.repository.processUpdate((Object)null, this);
    }
}
