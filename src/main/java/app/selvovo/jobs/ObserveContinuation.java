/*
 * Resumes a RepairCooldownSaver.saveRepairCooldown call that suspended by storing the outcome and
 * calling saveRepairCooldown again with itself; only the result and step label are kept.
 */
package app.selvovo.jobs;

import app.cache.RepairCooldownSaver;

import kotlin.coroutines.Continuation;

public final class ObserveContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final RepairCooldownSaver gate;
    public Object result;
    public int resultState;
    public ObserveContinuation(RepairCooldownSaver gate, Continuation continuation) {
        super(continuation);
        this.gate = gate;
    }
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumption; the lower bits keep the step label.
        this.resultState |= Integer.MIN_VALUE;
        return this.gate.saveRepairCooldown((Continuation)this);
    }
}
