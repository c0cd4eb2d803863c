/*
 * Resumption state for ProfileStateCollector.updateDaysWithUs. invokeSuspend stores the resumed
 * value, sets the sign bit of label and calls updateDaysWithUs again with null and this object.
 * The state and stage fields carry a User and an int between those entries.
 */
package app.domain;

import app.selvovo.game.User;

import is.a_2;

import kotlin.coroutines.Continuation;

public final class ProfileLoadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public final ProfileStateCollector loader;
    public Object result;
    public User state;
    public int stage;

    public ProfileLoadContinuation(ProfileStateCollector profileStateCollector, a_2 continuation) {
        super(continuation);
        this.loader = profileStateCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.loader.updateDaysWithUs(null, this);
    }
}
