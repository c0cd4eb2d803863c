/*
 * Holds the values a suspending call on androidx.appcompat.app.j keeps across suspension points.
 * When resumed, invokeSuspend stores the value and calls the static o on host, passing null and
 * this continuation.
 */
package app.json;

import java.util.LinkedHashMap;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import core.Serializer;

public final class SuspendContinuation extends ContinuationImpl {
    public Serializer serializer;
    public androidx.appcompat.app.j owner;
    public LinkedHashMap entries;
    public int position;
    public String key;
    public final androidx.appcompat.app.j host;
    public Object result;
    public int state;

    public SuspendContinuation(androidx.appcompat.app.j host, ContinuationImpl completion) {
        super(completion);
        this.host = host;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // 1 << 31 is Integer.MIN_VALUE, so this sets only the sign bit and keeps the lower bits of
        // state.
        this.state |= 1 << 31;
        return androidx.appcompat.app.j.o(this.host, null, this);
    }
}
