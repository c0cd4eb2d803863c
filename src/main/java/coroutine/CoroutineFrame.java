/*
 * Frame holding one call's owner, argument, callbacks, context and handler, plus a mutable state
 * and pending object; release decides how to free pending by its runtime type.
 */
package coroutine;

import callbacks.CallbackWrapper;

import navigation.DealsTabDirections;

import functions.TriFunction;

public final class CoroutineFrame {
    public final AppData owner;
    public final Object argument;

    public final TriFunction onSuccess;
    public final TriFunction onFailure;
    public final Object context;
    public final continuation.SuspendBlock handler;
    public final TriFunction onCancel;

    /**
     * Starts at -1 and is handed to onRelease when pending is a DealsTabDirections.
     */
    public int state = -1;
    public Object pending;

    public CoroutineFrame(AppData owner, Object argument, TriFunction onSuccess, TriFunction onFailure,
                          symbols.NamedSymbol context, continuation.SuspendBlock handler,
                          TriFunction onCancel) {
        this.owner = owner;
        this.argument = argument;
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
        this.context = context;
        this.handler = handler;
        this.onCancel = onCancel;
    }

    public final void release() {
        Object r = this.pending;
        if (r instanceof DealsTabDirections) {
            ((DealsTabDirections) r).onRelease(state, owner.context);
        } else {
            // Otherwise only a CallbackWrapper is disposed; a null or any other pending object is
            // left alone.
            CallbackWrapper d = (r instanceof CallbackWrapper) ? (CallbackWrapper) r : null;
            if (d != null) d.dispose();
        }
    }
}
