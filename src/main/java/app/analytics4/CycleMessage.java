/*
 * Lazily builds a delivery-cycle log line about a QueueItem, picking the text by kind.
 */
package app.analytics4;

import kotlin.jvm.functions.Function0;

public final class CycleMessage implements Function0 {
    public final int kind;
    public final QueueItem item;

    public CycleMessage(QueueItem queueItem, int kind) {
        this.kind = kind;
        this.item = queueItem;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return "Background delivery cycle finished: " + this.item;
            case 1:
                return "Background flush finished: " + this.item;
            // Kinds other than 0 and 1 cast the item to Stopped to read its reason, so they need a
            // Stopped item or a ClassCastException follows.
            default:
                return "Delivery cycle stopped: " + ((Stopped) this.item).getReason();
        }
    }
}
