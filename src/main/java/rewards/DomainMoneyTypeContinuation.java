/*
 * Suspension state for owner.A: fields hold a domain, a money type and an amount across a
 * suspension, together with the last result and a label. invokeSuspend records the result and then
 * calls A again.
 */
package rewards;

import androidx.compose.foundation.lazy.layout.AppDataCoordinator;

import app.selvovo.com.domain.models.Domain;
import app.selvovo.com.domain.models.MoneyType;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DomainMoneyTypeContinuation extends c_2 {
    public Domain domain;
    public MoneyType moneyType;
    public double amount;
    public Object result;
    public final AppDataCoordinator owner;
    public int label;

    public DomainMoneyTypeContinuation(AppDataCoordinator owner, c_2 completion) {
        this.owner = owner;
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit marks the call as a resumption
        label |= 0x80000000;
        // Resumes by calling owner.A again and passing this object, which carries the saved
        // fields, the result and the label.
        return owner.A(null, 0.0, null, this);
    }
}
