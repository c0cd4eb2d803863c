/*
 * A flow collector that accepts only null emissions and returns Unit at once.
 */
package app.flow4;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class NullOnlyCollector implements FlowCollector {

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        // Any non-null value throws ClassCastException, which ends the collection.
        if (!(obj == null)) {
            throw new ClassCastException();
        }
        return Unit.INSTANCE;
    }
}
