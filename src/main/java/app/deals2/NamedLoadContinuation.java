/*
 * Keeps TradeSettingsStore.loadSettings suspended, with a name saved for when it resumes.
 */
package app.deals2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class NamedLoadContinuation extends ContinuationImpl {
    public final TradeSettingsStore loader;
    public String name;
    public int label;
    public Object result;

    public NamedLoadContinuation(TradeSettingsStore loader, ContinuationImpl continuation) {
        super(continuation);
        this.loader = loader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Records the value, flags label as a resumption through its sign bit, and re-enters
        // loadSettings with a null first argument.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return loader.loadSettings(null, this);
    }
}
