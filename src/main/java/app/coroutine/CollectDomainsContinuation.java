/*
 * Lets TaskCompletionChecker.checkTasks pick up again after a suspension. invokeSuspend records
 * the resumed value, sets the sign bit of label and calls checkTasks with nothing but this object.
 * Anything checkTasks needs across the pause must therefore be kept in these fields: the
 * collections, iterator, counters, reward task and domain.
 */
package app.coroutine;

import app.selvovo.com.domain.models.Domain;

import app.selvovo.game.RewardTask;

import kotlin.coroutines.Continuation;

import java.util.Collection;
import java.util.Iterator;

public final class CollectDomainsContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Collection collected;
    public int count;
    public int index;
    public Collection items;
    public Iterator iterator;
    public final TaskCompletionChecker owner;
    public RewardTask target;
    public Domain domain;
    public int total;
    public int label;
    public Object result;

    public CollectDomainsContinuation(TaskCompletionChecker taskCompletionChecker, Continuation continuation) {
        super(continuation);
        this.owner = taskCompletionChecker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.checkTasks(this);
    }

}
