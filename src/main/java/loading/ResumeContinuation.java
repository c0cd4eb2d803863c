/*
 * Suspension state for AppLogger.load, holding two lists and a text value while the load is
 * paused.
 */
package loading;

import com.google.android.material.button.AppLogger;

import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation extends ContinuationImpl {
    public final AppLogger handler;
    public List entries;
    public List items;
    public String text;
    public int label;
    public Object result;

    public ResumeContinuation(AppLogger handler, ContinuationImpl continuation) {
        super(continuation);
        this.handler = handler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Saves the result and flags label's sign bit as a resumption. It then calls load again
        // with this continuation as its only argument.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return handler.load(this);
    }
}
