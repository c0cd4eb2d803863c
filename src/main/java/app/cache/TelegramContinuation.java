/*
 * Resume point for a suspended call on AppDataCoordinator: two booleans and a TestersTelegram stay
 * in fields across the suspension, next to the resumed value and the state label.
 */
package app.cache;

import androidx.compose.foundation.lazy.layout.AppDataCoordinator;

import app.selvovo.com.domain.models.remote.TestersTelegram;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TelegramContinuation extends ContinuationImpl {
    public boolean Z$0;
    public boolean Z$1;
    public TestersTelegram L$0;
    public Object result;
    public int label;
    public final AppDataCoordinator source;

    public TelegramContinuation(AppDataCoordinator source, ContinuationImpl continuation) {
        super(continuation);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Re-enters the coordinator's M with this same object after setting the sign bit of label.
        return this.source.M(this);
    }
}
