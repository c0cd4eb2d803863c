/*
 * Receives flow values in one of two modes chosen at construction. Mode 0 expects a TimedNotice,
 * and any other mode expects a ChangeAction. Both modes return Unit right away without suspending.
 */
package app.tournament.jobs;

import app.selvovo.game.TimedNotice;

import app.event.ChangeAction;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.Unit;

public final class ListenerSink implements pv.j {
    public static final ListenerSink discarding = new ListenerSink(0);
    public static final ListenerSink recording = new ListenerSink(1);
    public final int mode;

    public ListenerSink(int i) {
        this.mode = i;
    }

    @Override
    public final Object emit(Object obj, ContinuationImpl continuation) {
        // Only mode 0 takes the first branch. Every other mode value falls to the default.
        switch (this.mode) {
            case 0: {
                // The cast throws ClassCastException for any other type, while null passes
                // through.
                TimedNotice timedNotice = (TimedNotice) obj;
                return Unit.INSTANCE;
            }
            default: {
                ChangeAction value = (ChangeAction) obj;
                return Unit.INSTANCE;
            }
        }
    }
}
