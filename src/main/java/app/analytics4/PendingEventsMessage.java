/*
 * Lazily logs a pending-event count; kind 0 reports the events resolved as anonymous, any other
 * kind reports a resolved customer identity with that many events ready.
 */
package app.analytics4;

import kotlin.jvm.functions.Function0;
import app.functions.TextHelpers;

public final class PendingEventsMessage implements Function0 {
    public final int kind;
    public final int count;

    public PendingEventsMessage(int count, int kind) {
        this.kind = kind;
        this.count = count;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return TextHelpers.concatIntStrStr(this.count, "Resolved ", " pending events as anonymous");
            default:
                return TextHelpers.concatIntStrStr(this.count, "Customer identity resolved: ", " pending events are ready for delivery");
        }
    }
}
