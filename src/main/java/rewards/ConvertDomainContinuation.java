/*
 * Suspension state for owner.B: fields hold a domain, an amount, a trade type and an item across a
 * suspension, together with the last result and a label. invokeSuspend records the result and then
 * calls B again.
 */
package rewards;

import androidx.compose.foundation.lazy.layout.AppDataCoordinator;

import app.selvovo.com.domain.models.Domain;

import app.selvovo.game.TradeType;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ConvertDomainContinuation extends c_2 {
    public Domain domain;
    public double amount;
    public TradeType type;
    public Object item;
    public Object result;
    public int label;
    public final AppDataCoordinator owner;

    public ConvertDomainContinuation(AppDataCoordinator owner, c_2 completion) {
        this.owner = owner;
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit marks the call as a resumption
        label |= 0x80000000;
        // Resumes by calling owner.B again and passing this object, which carries the saved
        // fields, the result and the label.
        return owner.B(null, 0.0, null, this);
    }
}
