/*
 * Shared collector that accepts each emitted UiEvent and returns Unit without acting on it; a
 * value that is not a UiEvent fails the cast.
 */
package app.chart5;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Unit;
import app.event.UiEvent;

public final class NoOpCollector implements FlowCollector {

    public static final NoOpCollector instance = new NoOpCollector();

    @Override
    public final Object emit(Object value, Continuation continuation) {
        UiEvent event = (UiEvent) value;
        return Unit.INSTANCE;
    }
}
