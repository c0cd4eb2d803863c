/*
 * Supplies a new array sized to the number of stored flows on each invoke call: kind 0 yields a
 * Boolean array, and any other kind yields a Slot array.
 */
package app.trading;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.Flow;
import slots.Slot;

public final class ArrayFactory implements Function0 {
    public final int kind;
    public final Flow[] $flows;

    public ArrayFactory(Flow[] flowArr, int kind) {
        this.kind = kind;
        this.$flows = flowArr;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return new Boolean[this.$flows.length];
            default:
                return new Slot[this.$flows.length];
        }
    }
}
