package app.analytics4;

import kotlin.jvm.functions.Function0;
import app.functions.TextHelpers;

/**
 * Lazily builds a count message. kind 0 reports anonymous resolution, and any other kind reports
 * events ready for delivery.
 */
public final class PendingEventsMessage implements Function0 {
    public final int kind;
    public final int count;

    public PendingEventsMessage(int count, int kind) {
        this.kind = kind;
        this.count = count;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        int i2 = this.count;
        switch (i) {
            case 0:
                return TextHelpers.concatIntStrStr(i2, "Resolved ", " pending events as anonymous");
            default:
                return TextHelpers.concatIntStrStr(i2, "Customer identity resolved: ", " pending events are ready for delivery");
        }
    }
}
